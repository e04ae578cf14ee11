/*
 * Shows a date strip, category tabs and a bank filter, and keeps the chosen date, category and
 * bank in public fields. onCreate asks the presenter for banks and categories. showBankList
 * receives the banks and fills the popup's list; showLabel receives the categories and builds the
 * tab pages. Each change of date, tab or bank updates its field and posts an OnBankSelectEvent
 * carrying bank_id on the default EventBus. The date and category travel only in the fields.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MiaoshaSelectFragmentAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.MiaoshaDateItem;
import com.nordador.kaminshenghuo.enety.event.OnBankSelectEvent;
import com.nordador.kaminshenghuo.utils.DateUtils;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;
import com.nordador.kaminshenghuo.view.Select9singleView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiaoshaActivity extends BaseMvpActivity<MiaoshaPresenter> implements MiaoshaContract.View {

    @BindView(R.id.rcv_date_list)
    RecyclerView rcvDateList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_miaosha_title)
    ImageView ivMiaoshaTitle;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    /**
     * Filled from DateUtils.getWeekDay; its first entry supplies the starting date.
     */
    private List<MiaoshaDateItem> dateList;
    /**
     * Adapter position of the highlighted date cell; starts at the first cell and changes only on
     * a click.
     */
    private int checkedPosition = 0;
    private BaseQuickAdapter<MiaoshaDateItem, BaseViewHolder> dateAdapter;
    /**
     * After showBankList, index 0 holds the "全部银行" placeholder and real banks start at 1, matching
     * the popup positions handled in onSelect.
     */
    private List<HotBank> hotBanks = new ArrayList<>();
    /**
     * Built on the first tap of tvChoose and reused afterwards.
     */
    private Select9singleView popupBankView;
    /**
     * An empty string means no bank filter; this value is sent in every OnBankSelectEvent.
     */
    public String bank_id = "";
    public String date = "";
    /**
     * Empty for the first tab, otherwise that tab's id as text.
     */
    public String type = "";
    private int index = 1;
    private ArrayList<String> bank = new ArrayList<>();
    /**
     * Index 0 is the "全部" entry with id -1, so tab positions equal list indexes.
     */
    private ArrayList<HotBank> labelList = new ArrayList<>();
    private String[] strings = new String[0];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miaosha;
    }

    @Override
    protected MiaoshaPresenter createPresenter() {
        return new MiaoshaPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getBankList();
        // Categories are requested with an empty keyword type and bank id, index 1 and count 15.
        mPresenter.getColumn("", "", 1, 15);
    }


    @Override
    protected void initView() {
        ivMiaoshaTitle.setVisibility(View.VISIBLE);
        ivMiaoshaTitle.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_xsms_title));
        // Seven columns, so the date cells sit seven to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7, RecyclerView.VERTICAL, false);
        dateList = DateUtils.getWeekDay();
        // dateList must not be empty here, or get(0) throws.
        date = dateList.get(0).getDate();
        rcvDateList.setLayoutManager(layoutManager);
        dateAdapter = new BaseQuickAdapter<MiaoshaDateItem, BaseViewHolder>(R.layout.item_miaosha_date) {
            @Override
            protected void convert(BaseViewHolder helper, MiaoshaDateItem item) {
                TextView tvWeekDay = helper.getView(R.id.tv_week_day);
                TextView tvDate = helper.getView(R.id.tv_date_day);
                helper.setText(R.id.tv_week_day, item.getWeekDay());
                helper.setText(R.id.tv_date_day, item.getDate_day());
                LinearLayout linearLayout = helper.getView(R.id.ll_content);
                // Only the cell at checkedPosition is drawn at full opacity with its underline;
                // the others are dimmed to 0.8 and the underline is hidden.
                if (checkedPosition == helper.getLayoutPosition()) {
                    tvWeekDay.setAlpha(1f);
                    tvDate.setAlpha(1f);
                    helper.setVisible(R.id.tv_under_line, true);
                } else {
                    tvWeekDay.setAlpha(0.8f);
                    tvDate.setAlpha(0.8f);
                    helper.setVisible(R.id.tv_under_line, false);
                }
            }
        };
        rcvDateList.setAdapter(dateAdapter);
        dateAdapter.setNewData(dateList);


    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                index = 1;
                checkedPosition = position;
                // Redraws every cell so convert moves the highlight from the old position to the
                // new one.
                adapter.notifyDataSetChanged();
                MiaoshaDateItem item = dateList.get(position);
                date = item.getDate();
                Log.i(TAG, "initView: " + date);
                // The event carries only bank_id; the new date is held in the public date field.
                EventBus.getDefault().post(new OnBankSelectEvent(bank_id));
            }
        });

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 is the "全部" entry with id -1, so it maps to an empty type rather than
                // "-1". For example, tab 2 gives String.valueOf(labelList.get(2).getId()).
                if (position == 0) {
                    type = "";
                } else {
                    type = String.valueOf(labelList.get(position).getId());
                }
                EventBus.getDefault().post(new OnBankSelectEvent(bank_id));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * ll_back closes the screen; tv_choose opens the bank popup anchored at that view.
     */
    @OnClick({R.id.ll_back, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_choose:
                showBankPopup(view, hotBanks);
                break;
        }
    }

    private void showBankPopup(View view, List<HotBank> popupList) {
        // The popup keeps the list passed on the first tap; later taps just show it again.
        if (popupBankView == null) {
            popupBankView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this, popupList, 0, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            // Position 0 is the placeholder and clears the filter. Any other
                            // position reads the bank at the same index of hotBanks; for example,
                            // position 3 gives hotBanks.get(3).getId() as text.
                            if (position == 0) {
                                bank_id = "";
                            } else {
                                HotBank item = hotBanks.get(position);
                                bank_id = String.valueOf(item.getId());
                            }
                            tvChoose.setText(text);
                            EventBus.getDefault().post(new OnBankSelectEvent(bank_id));
                        }
                    }));
        }
        popupBankView.show();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showBankList(List<HotBank> data) {
        // Puts a "全部银行" placeholder in front of the server's banks so popup positions and hotBanks
        // indexes line up. Each call appends to the same list.
        HotBank bank = new HotBank();
        bank.setShorter_name("全部银行");
        hotBanks.add(bank);
        hotBanks.addAll(data);
    }

    @Override
    public void showLabel(List<HotBank> data) {
        // The "全部" tab with id -1 goes first, so it is tab 0.
        HotBank bank = new HotBank();
        bank.setName("全部");
        bank.setId(-1);
        labelList.add(bank);
        labelList.addAll(data);

        MiaoshaSelectFragmentAdapter adapter = new MiaoshaSelectFragmentAdapter(getSupportFragmentManager(), labelList);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // The pager's adapter is set first because the tab layout reads its tabs from it.
        tablayout.setViewPager(viewPager);
    }
}
