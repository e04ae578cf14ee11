/*
 * Shows the cards that match a card number, card type name and bank name taken from the Intent,
 * and lets the user pick one and go on to add it. onCreate asks the presenter for matches, and the
 * presenter replies through showInfo. showInfo fills the banner, the "current/total" counter, the
 * label strip and four tabbed fragments, all for the first card. Swiping the banner updates
 * current, the counter and the labels, and posts a SearchCardEvent so subscribed fragments reload
 * for the chosen card. goAddCreditCard sends the card at position current to
 * AddCreditCardActivity, and an "add_credit_card_success" String event closes this screen.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.adapter.LabelAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.event.CardInfoEvent;
import com.nordador.kaminshenghuo.enety.event.SearchCardEvent;
import com.nordador.kaminshenghuo.glide.transform.RoundTransformation;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.CreditDialog;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquityActivity extends BaseMvpActivity<EquityPresenter> implements EquityContract.View {

    private static final String TAG = EquityActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stl_main)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_main)
    ViewPager mViewPager;
    @BindView(R.id.tv_not_my_card)
    TextView tvNotMyCard;
    @BindView(R.id.tv_confirm_add)
    TextView tvConfirmAdd;
    @BindView(R.id.banner_top)
    MZBannerView bannerTop;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_card_title)
    TextView tvCardTitle;
    @BindView(R.id.rcv_color_list)
    RecyclerView rcvColorList;

    /**
     * The card number goes into the search request, the first CardInfoEvent and the Intent for
     * AddCreditCardActivity.
     */
    public String cardNumber;
    public String bankName;
    public String cardTypeName;
    /**
     * Read from the Intent and used only as the last argument of the presenter's search.
     */
    private String key;
    private List<Fragment> mFragments;
    /**
     * The list starts empty, so goAddCreditCard shows its toast instead of indexing when no result
     * has arrived. showInfo replaces the list with a copy of the matches.
     */
    public List<CreditCardInfo> cardList = new ArrayList<>();
    private BaseQuickAdapter<CreditCardInfo.LableListBean,BaseViewHolder> adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Expects getIntent to have set the four search fields already. The empty string is passed
        // as the fourth search parameter.
        mPresenter.requestSearchForImage(cardNumber,cardTypeName,bankName,"",key);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getIntent(Intent intent) {
        key = intent.getStringExtra("key");
        cardNumber = intent.getStringExtra("card_number");
        cardTypeName = intent.getStringExtra("card_type_name");
        bankName = intent.getStringExtra("bank_name");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加信用卡");
        tvRightTitle.setVisibility(View.VISIBLE);
        // The list is empty here; showInfo adds the four tab fragments to it.
        mFragments = new ArrayList<>();
        bannerTop.setIndicatorVisible(false);
        // The label list for the selected card scrolls horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvColorList.setLayoutManager(manager);
        adapter = new LabelAdapter(R.layout.item_credit_lable2,this);
        rcvColorList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        bannerTop.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected: "+position);
                // position counts from zero and the counter counts from one: page 0 of 3 shows
                // "1/3". goAddCreditCard later reads cardList at current-1.
                current = position+1;
                tvRightTitle.setText(current+"/"+total);
                CreditCardInfo itemsBeans = cardList.get(position);
                // Subscribed fragments, such as CreditCardIntegralFragment, reload their data with
                // this card's id.
                EventBus.getDefault().post(new SearchCardEvent(String.valueOf(itemsBeans.getId())));
                tvCardTitle.setText(itemsBeans.getName());
                adapter.setNewData(cardList.get(position).getLableList());
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected EquityPresenter createPresenter() {
        return new EquityPresenter();
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Holder for each banner page. createView inflates item_equity_card and keeps its icon view.
     * onBind loads the card's original image into that view through Glide, with
     * RoundTransformation at 10.
     */
    public static class BannerViewHolder implements MZViewHolder<CreditCardInfo> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_equity_card, null);
            mImageView = (ImageView) view.findViewById(R.id.iv_card_icon);
            return view;
        }

        @Override
        public void onBind(Context context, int position, CreditCardInfo data) {
            // 数据绑定
            Glide.with(context).load(data.getOriginal_img()).apply(RequestOptions.bitmapTransform(new RoundTransformation(context,10))).into(mImageView);
        }
    }

    /**
     * Because current starts at 1, the counter reads "1/n" before any swipe.
     */
    int current = 1;//当前Banner页码，从1开始
    private int total;//轮播图总数

    @Override
    public void showInfo(List<CreditCardInfo> items) {
        // When the result is empty, only a toast is shown; cardList, the banner and the tabs stay
        // as they were.
        if (!items.isEmpty()){
            cardList = new ArrayList<>(items);
            // Posts the first card with type 0; EquityInfoFragment shows only events of type 0.
            EventBus.getDefault().post(new CardInfoEvent(cardList.get(0),cardNumber,0));
            bannerTop.setPages(cardList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // total is the denominator of the counter text.
            total = items.size();
            tvRightTitle.setText(current+"/"+total);
            tvCardTitle.setText(cardList.get(0).getName());
            adapter.setNewData(cardList.get(0).getLableList());
            // All four tabs start with the first card's id. After that, they learn of banner
            // swipes only through SearchCardEvent.
            mFragments.add(CardEquityFragment.newInstance(String.valueOf(cardList.get(0).getId())));
            mFragments.add(CreditCardIntegralFragment.newInstance(String.valueOf(cardList.get(0).getId())));
            mFragments.add(CreditCardFeeFragment.newInstance(String.valueOf(cardList.get(0).getId())));
            mFragments.add(CreditCardBasicInfoFragment.newInstance(String.valueOf(cardList.get(0).getId())));
            HomeAdapter homeAdapter = new HomeAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(homeAdapter);
            // The limit equals the fragment count (4), so every tab stays created and can receive
            // events.
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.setCurrentItem(0);
            // The titles match, in order, the four fragments added above.
            String[] title = new String[]{"卡片权益","积分政策","费用详情","基本信息"};
            slidingTabLayout.setViewPager(mViewPager, title);

        }else {
            ToastUtils.showShort("没有可匹配的数据");
        }

    }

    @OnClick({R.id.ll_back, R.id.tv_confirm_add, R.id.tv_not_my_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm_add:
                goAddCreditCard();
                break;
            case R.id.tv_not_my_card:
                // The positive button still goes on to add the current card and then closes the
                // dialog. The negative button only closes it.
                CreditDialog creditDialog = new CreditDialog(EquityActivity.this);
                creditDialog.setOnclickBottonListener(new CreditDialog.OnclickBottonListener() {
                    @Override
                    public void onPositiveClick() {
                        goAddCreditCard();
                        creditDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        creditDialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    private void goAddCreditCard() {
        // Covers clicks that arrive before showInfo has stored any matches.
        if (cardList.isEmpty()) {
            ToastUtils.showShort("没有可匹配的数据");
            return;
        }
        Intent intent = new Intent(EquityActivity.this, AddCreditCardActivity.class);
        Bundle bundle = new Bundle();
        // current counts from one, so current-1 picks the card on screen: with current 2, this is
        // cardList.get(1).
        bundle.putSerializable("save_item",cardList.get(current-1));
        intent.putExtras(bundle);
        intent.putExtra("card_number",cardNumber);
        intent.putExtra("bank_name",bankName);
        intent.putExtra("type",0);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void  EventBusReceiver(String message){
        if (message.equals("add_credit_card_success")){
            finish();
        }
    }
}
