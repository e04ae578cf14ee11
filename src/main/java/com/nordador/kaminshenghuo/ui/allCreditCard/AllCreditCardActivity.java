/*
 * Drives the credit card catalogue screen. On creation it asks the presenter for today's
 * recommendations, hot banks, card themes, good cards and banners, and each answer comes back
 * through its own show method, which fills an adapter, the two left theme slots or the banner. The
 * toolbar fades from transparent to opaque white as the NestedScrollView scrolls, and taps open
 * bank, theme, card or web pages. The scan path asks for permissions, checks the OCR token,
 * captures and recognizes a card photo, then hands number, type and bank name to the equity screen
 * in showResult.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.GoodCardAdapter;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.ui.allCreditCard.bank.AllBankActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.center.CardCenterActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.center.HotbankDetailActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.CreditCardDetailActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.EquityActivity;
import com.nordador.kaminshenghuo.ui.baiduOCR.FileUtil;
import com.nordador.kaminshenghuo.ui.baiduOCR.RecognizeService;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.GlideRounderImageLoader;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.share.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/***
 *@des信用卡大全
 */
public class AllCreditCardActivity extends BaseMvpActivity<CreditCardPresenter> implements CreditCardContract.View {
    /**
     * Used only as the tag for the OCR failure log line.
     */
    private static final String TAG = AllCreditCardActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left1_icon)
    ImageView ivLeft1Icon;
    @BindView(R.id.tv_left1_title)
    TextView tvLeft1Title;
    @BindView(R.id.tv_left1_subtitle)
    TextView tvLeft1Subtitle;
    @BindView(R.id.ll_left1)
    LinearLayout llLeft1;
    @BindView(R.id.iv_left2_icon)
    ImageView ivLeft2Icon;
    @BindView(R.id.tv_left2_title)
    TextView tvLeft2Title;
    @BindView(R.id.tv_left2_subtitle)
    TextView tvLeft2Subtitle;
    @BindView(R.id.ll_left2)
    LinearLayout llLeft2;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rcv_today)
    RecyclerView rcvToday;
    @BindView(R.id.rcv_bank)
    RecyclerView rcvBank;
    @BindView(R.id.rcv_topic_right)
    RecyclerView rcvTopicRight;
    @BindView(R.id.tv_all_bank)
    TextView tvAllBank;
    @BindView(R.id.rcv_good_cards)
    RecyclerView rcvGoodCards;
    @BindView(R.id.tv_card_more)
    TextView tvCardMore;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    /**
     * The four adapters are built in initView and filled by the show callbacks; initListener
     * attaches click listeners to them, so it needs them to exist first.
     */
    private BaseQuickAdapter<HotBank, BaseViewHolder> bankAdapter;
    private BaseQuickAdapter<CardThemeBean, BaseViewHolder> themeAdapter;
    private BaseQuickAdapter<GoodCard, BaseViewHolder> goodCardAdapter;
    private BaseQuickAdapter<GoodCard, BaseViewHolder> recommendAdapter;
    /**
     * Holds the themes from index 2 onward, the ones shown in the right-hand list.
     */
    private List<CardThemeBean> cardThemeBeans;
    /**
     * Full copy of the last theme list, read by the two left-slot clicks; after showCardTheme it
     * is never null, only possibly empty.
     */
    private List<CardThemeBean> cardThemeBeansAll;
    /**
     * Parallel to urlList by index: banner position i maps to bannerList entry i.
     */
    private List<CardThemeBean> bannerList;
    private List<String> urlList;
    /**
     * Permission subscription from the most recent scan; each scan replaces it, and onDestroy
     * disposes it.
     */
    private Disposable disposable;
    /**
     * Card recognized by OCR, stored for showResult to read the number, type and bank name.
     */
    private BankCardResult bankCardResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The five requests are independent, and each answer arrives through its matching show
        // method in any order.
        mPresenter.getTodayRecommend();
        mPresenter.getHotBank();
        mPresenter.getCardTheme();
        mPresenter.getGoodCards();
        mPresenter.getBanner();
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_credit_card;
    }

    @Override
    protected CreditCardPresenter createPresenter() {
        return new CreditCardPresenter();
    }

    @Override
    protected void initView() {
        tvTitle.setText("信用卡大全");
        tvRightTitle.setVisibility(View.VISIBLE);

        //透明化标题栏
        ivBack.setImageResource(R.mipmap.icon_gback_white);
        // 26dp converted to pixels, used further down as the spacing of the three-column
        // recommendation grid.
        int width = DisplayUtil.dip2px(this, 26);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_js_xykdq_white);
        tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Toolbar and title start fully transparent, matching the scrollY <= 0 branch of the
        // scroll listener.
        relativeToobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));

        GridLayoutManager recommendLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rcvToday.setLayoutManager(recommendLayoutManager);
        recommendAdapter = new BaseQuickAdapter<GoodCard, BaseViewHolder>(R.layout.item_today_recommend) {
            @Override
            protected void convert(BaseViewHolder helper, GoodCard item) {
                ImageView imageView = helper.getView(R.id.iv_icon);
                helper.setText(R.id.tv_title, item.getCard_name());
                helper.setText(R.id.tv_title2, item.getSubtitle());
                Glide.with(AllCreditCardActivity.this).load(item.getCard_pic()).into(imageView);

            }
        };
        rcvToday.addItemDecoration(new GridSpacingItemDecoration(3, width, true));
        rcvToday.setAdapter(recommendAdapter);
        //预设数据
        List<GoodCard> list2 = new ArrayList<>();
        // Six empty GoodCard placeholders fill the three-column grid with two rows until
        // showTodayRecommend replaces them.
        for (int i = 0; i < 6; i++) {
            list2.add(new GoodCard());
        }
        recommendAdapter.setNewData(list2);

        GridLayoutManager bankLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rcvBank.setLayoutManager(bankLayoutManager);
        bankAdapter = new BaseQuickAdapter<HotBank, BaseViewHolder>(R.layout.item_home_bus8) {
            @Override
            protected void convert(BaseViewHolder helper, HotBank item) {
                ImageView imageView = (ImageView) helper.getView(R.id.iv_bus8_img);
                // Bank logos are drawn with a circular crop.
                Glide.with(AllCreditCardActivity.this).load(item.getImg_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.tv_bus8_label, item.getShorter_name());
            }
        };
        rcvBank.setAdapter(bankAdapter);
        //预设数据
        List<HotBank> list1 = new ArrayList<>();
        // Eight empty placeholders fill two rows of the four-column bank grid until showHotBank
        // replaces them.
        for (int i = 0; i < 8; i++) {
            list1.add(new HotBank());
        }
        bankAdapter.setNewData(list1);
        LinearLayoutManager topicLayoutManager = new LinearLayoutManager(this);
        rcvTopicRight.setLayoutManager(topicLayoutManager);
        themeAdapter = new BaseQuickAdapter<CardThemeBean, BaseViewHolder>(R.layout.item_credit_topic) {
            @Override
            protected void convert(BaseViewHolder helper, CardThemeBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_subtitle, item.getSubtitle());
                ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
                // Rounded theme image, with a blank placeholder resource shown until the image
                // loads.
                GlideUtils.loadRoundImage(AllCreditCardActivity.this, imageView, item.getImg_url(), R.mipmap.img_blank_zt01_sy);
            }
        };
        rcvTopicRight.setAdapter(themeAdapter);
        rcvGoodCards.setLayoutManager(new LinearLayoutManager(this));
        // Good cards use the project's GoodCardAdapter with its own item layout.
        goodCardAdapter = new GoodCardAdapter(R.layout.item_good_card, this);
        rcvGoodCards.setAdapter(goodCardAdapter);
    }

    @Override
    protected void initListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Three bands of scroll position: transparent at the top, a linear fade over the
                // first 300 pixels, and solid white with dark icons beyond that.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    relativeToobar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int) 0, 255, 255, 255));
                    //白色返回和右侧图标
                    ivBack.setImageResource(R.mipmap.icon_gback_white);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_js_xykdq_white);
                    tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                } else if (scrollY > 0 && scrollY <= 300) {
                    //滑动距离在300以内时，设置背景和字体颜色透明度渐变
                    float scale = (float) scrollY / 300;
                    float alpha = (255 * scale);
                    tvTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));
                    relativeToobar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    //白色返回和右侧图标
                    ivBack.setImageResource(R.mipmap.icon_gback_white);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_js_xykdq_white);
                    tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    //滑动超过300后设置普通颜色
                    relativeToobar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb((int) 255, 0, 0, 0));
                    ivBack.setImageResource(R.mipmap.icon_gback_black);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_js_xykdq_black);
                    tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

            }
        });
        //银行点击
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotBank item = (HotBank) adapter.getItem(position);
            // getItem can return null for a position outside the data, so navigation is skipped
            // then.
            if (item != null) {
                int bankId = item.getId();
                Intent intent = new Intent(AllCreditCardActivity.this, HotbankDetailActivity.class);
                intent.putExtra("bank_id", bankId);
                startActivity(intent);
            }
        });
        //专题点击
        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CardThemeBean item = (CardThemeBean) adapter.getItem(position);
                Intent intent = new Intent(AllCreditCardActivity.this, CardCenterActivity.class);
                // Right-list themes pass their id as theme_id, while the left slots below pass the
                // title as type instead.
                intent.putExtra("theme_id", item.getId());
                intent.putExtra("parameter", item.getParameter());
                startActivity(intent);
            }
        });
        //信用卡点击
        goodCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodCard bean = (GoodCard) adapter.getItem(position);
                Intent intent = new Intent(AllCreditCardActivity.this, CreditCardDetailActivity.class);
                // The whole GoodCard travels as the credit_card extra, with type 1 in both card
                // lists.
                intent.putExtra("credit_card", bean);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodCard bean = (GoodCard) adapter.getItem(position);
                Intent intent = new Intent(AllCreditCardActivity.this, CreditCardDetailActivity.class);
                intent.putExtra("credit_card", bean);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        //轮播图点击
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Real banner data exists only when urlList is non-empty; with the default image
                // showing, a click gives a toast instead of indexing bannerList.
                if (urlList != null && urlList.size() > 0) {
                    CardThemeBean themeBean = bannerList.get(position);
                    BannerHelper.getInstance().dealBanner(themeBean, AllCreditCardActivity.this);
                } else {
                    ToastUtils.showLong("暂无轮播数据");
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTodayRecommend(List<GoodCard> list) {
        recommendAdapter.setNewData(list);
    }

    @Override
    public void showHotBank(List<HotBank> list) {
        bankAdapter.setNewData(list);
    }

    @Override
    public void showCardTheme(List<CardThemeBean> list) {
        // The copy is taken before the empty check, so a left-slot click after an empty or null
        // answer finds an empty list rather than null or older data.
        cardThemeBeansAll = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (list == null || list.isEmpty()) {
            return;
        }
        // The first two themes fill the fixed left slots and the rest go to the right list; for
        // example five themes give slot 1 index 0, slot 2 index 1, and three rows on the right.
        tvLeft1Title.setText(list.get(0).getTitle());
        tvLeft1Subtitle.setText(list.get(0).getSubtitle());
        GlideUtils.loadRoundImage(this, ivLeft1Icon, list.get(0).getImg_url(), R.mipmap.img_blank_zt_sy);
        if (list.size() > 1) {
            tvLeft2Title.setText(list.get(1).getTitle());
            tvLeft2Subtitle.setText(list.get(1).getSubtitle());
            GlideUtils.loadRoundImage(this, ivLeft2Icon, list.get(1).getImg_url(), R.mipmap.img_blank_zt_sy);
        }
        // A fresh list is built on each call, so repeated answers replace the right list instead
        // of adding to it.
        cardThemeBeans = new ArrayList<>();
        for (int i = 2; i < list.size(); i++) {
            cardThemeBeans.add(list.get(i));
        }
        themeAdapter.setNewData(cardThemeBeans);
    }

    @Override
    public void showBanner(List<CardThemeBean> list) {
        // The list must not be null here, because it is copied before any size check.
        bannerList = new ArrayList<>(list);
        urlList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // URLs are added in list order, which keeps banner position i aligned with
                // bannerList entry i for the click handler.
                urlList.add(list.get(i).getImg_url());
            }
            // 设置图片加载器
            banner.setImages(urlList)
                    .setImageLoader(new GlideRounderImageLoader())
                    .start();
        } else {
            // With no banners, one local placeholder drawable is shown through the plain
            // GlideImageLoader, and urlList stays empty so clicks only toast.
            List<Integer> bannerDefaultList = new ArrayList<>();
            bannerDefaultList.add(R.mipmap.img_blank_banner02_sy);
            banner.setImages(bannerDefaultList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    @Override
    public void showGoodCards(List<GoodCard> list) {
        goodCardAdapter.setNewData(list);
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.tv_all_bank, R.id.ll_left1, R.id.ll_left2, R.id.tv_right_title, R.id.ll_back, R.id.tv_card_more, R.id.ll_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_left1:
                // Left slot 1 does nothing until at least one theme has arrived.
                if (cardThemeBeansAll == null || cardThemeBeansAll.isEmpty()) {
                    break;
                }
                Intent intent1 = new Intent(this, CardCenterActivity.class);
                // These clicks pass the theme title as type plus its parameter, not theme_id.
                intent1.putExtra("type", cardThemeBeansAll.get(0).getTitle());
                intent1.putExtra("parameter", cardThemeBeansAll.get(0).getParameter());
                startActivity(intent1);
                break;
            case R.id.ll_left2:
                // Left slot 2 needs at least two themes before it can open anything.
                if (cardThemeBeansAll == null || cardThemeBeansAll.size() < 2) {
                    break;
                }
                Intent intent2 = new Intent(this, CardCenterActivity.class);
                intent2.putExtra("type", cardThemeBeansAll.get(1).getTitle());
                intent2.putExtra("parameter", cardThemeBeansAll.get(1).getParameter());
                startActivity(intent2);
                break;
            case R.id.tv_right_title:
                Intent intent = new Intent(this, CommonWebviewActivity.class);
                // Opens a fixed help page in the in-app web view.
                intent.putExtra("content_url", "http://app.example/help/#/camera");
                startActivity(intent);
                break;
            case R.id.ll_scan:
                scan();
                break;
            case R.id.tv_all_bank:
                startActivity(AllBankActivity.class);
                break;
            case R.id.tv_card_more:
                startActivity(CardCenterActivity.class);
                break;
        }
    }

    /**
     * 拍照扫银行卡
     */
    private void scan() {

        // RxPermissions emits one boolean, which is true only when both camera and storage access
        // are granted.
        disposable = new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // checkTokenStatus shows its own toast when the OCR token is missing, so
                        // no message is needed here.
                        if (!checkTokenStatus()) {
                            return;
                        }
                        Intent intent2 = new Intent(AllCreditCardActivity.this, CameraActivity.class);
                        // The camera writes the photo to this path, and onActivityResult later
                        // reads the same path from FileUtil.getSaveFile.
                        intent2.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                        intent2.putExtra("contentType",
                                "bankCard");
                        startActivityForResult(intent2, Constant.REQUEST_CODE_BANKCARD);
                    } else {
                        ToastUtils.showLong("请检查相机和读取文件权限是否开启");
                    }
                });
    }

    /**
     * 此方法主要用于接收从其他Activity跳回到该Activity中的数据
     *
     * @param requestCode 来自哪个Activity的标识
     * @param resultCode  被调用的Activity执行完后返回的结果码
     * @param data        携带返回数据的intent源
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the bank-card camera is handled; a cancelled capture or
        // any other request code is ignored.
        if (requestCode == Constant.REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // The loading dialog is closed by each failure branch below, or later by showResult on
            // success.
            showLoadingDialog("正在识别中...");
            RecognizeService.recBankCard(this, filePath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Log.i(TAG, "onResult111: " + result);
                    hideLoadingDialog();
                    ToastUtils.showShort("无法识别，请重新再试");
                }
            }, new RecognizeService.BankListener() {

                @Override
                public void onResult(BankCardResult result) {
                    // Card types are compared by enum name, so cards recognized as Unknown or
                    // Debit stop here with a toast.
                    if ("Unknown".equals(result.getBankCardType().name())) {
                        hideLoadingDialog();
                        ToastUtils.showLong("未成功识别，请对准区域扫描");
                        return;
                    } else if ("Debit".equals(result.getBankCardType().name())) {
                        hideLoadingDialog();
                        ToastUtils.showLong("暂不支持借记卡业务");
                        return;
                    }
                    // An accepted credit card sends the photo path to the presenter and keeps the
                    // result for showResult.
                    mPresenter.request7niuToken(filePath);
                    bankCardResult = new BankCardResult();
                    bankCardResult = result;
                }
            });
        }
    }

    /**
     * 判断OCR token是否已获取，未获取时提示
     *
     * @return true 已获取 false 未获取
     */
    public boolean checkTokenStatus() {
        // The OCR token flag is kept on BaseApplication.
        boolean hasGotToken = ((BaseApplication) getApplication()).getOcrToken();
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the permission subscription from the latest scan so it cannot call back into a
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public void showResult(String key) {
        // Closes the recognition dialog, then sends the key together with the stored card's
        // number, type name and bank name to the equity screen.
        hideLoadingDialog();
        Intent intent = new Intent(this, EquityActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("card_number", bankCardResult.getBankCardNumber());
        intent.putExtra("card_type_name", bankCardResult.getBankCardType().name());
        intent.putExtra("bank_name", bankCardResult.getBankName());
        startActivity(intent);

    }
}
