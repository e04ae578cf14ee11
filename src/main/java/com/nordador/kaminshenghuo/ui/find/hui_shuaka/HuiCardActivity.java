/*
 * Lists bank card activities in a paged, pull-to-refresh list that can be narrowed by bank,
 * activity type, prize type and difficulty. Four string filter ids, empty meaning "all", plus a
 * 1-based page index are kept as activity state and sent with every list request, always with a
 * page size of 10. Choosing an option in any of the four drop-down popups updates its id and
 * title, resets the page to 1 and reloads; scrolling to the end increments the page and appends
 * results. The bank options arrive from the presenter and get an "all banks" entry at the front,
 * while the other three option lists are built locally.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HuiCardAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HuiCard;
import com.nordador.kaminshenghuo.enety.SearchMallSelectBean;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.view.SearchMallSelectView;
import com.nordador.kaminshenghuo.view.Select9singleView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HuiCardActivity extends BaseMvpActivity<HuiCardPresenter>implements HuiCardContract.View {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bank_select)
    LinearLayout llBankSelect;
    @BindView(R.id.ll_activity_way)
    LinearLayout llActivityWay;
    @BindView(R.id.ll_prize_type)
    LinearLayout llPrizeType;
    @BindView(R.id.ll_hard_level)
    LinearLayout llHardLevel;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.tv_prize_title)
    TextView tvPrizeTitle;
    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;
    /**
     * Option lists for the three local filters, filled in initData; each is captured by its popup
     * the first time that popup is built.
     */
    private List<SearchMallSelectBean> activityList;
    private List<SearchMallSelectBean> prizeList;
    private List<SearchMallSelectBean> hardLevelList;
    private BaseQuickAdapter<HuiCard, BaseViewHolder> baseQuickAdapter;
    /**
     * Current page number, starting at 1; reset to 1 by refresh and by every filter change,
     * incremented before each load-more request.
     */
    private int index = 1;
    /**
     * Filter ids sent to the presenter; an empty string stands for the "all" choice in each
     * drop-down.
     */
    private String bank_id = "";
    private String activityId = "";
    private String hardLevelId = "";
    private String prizeId = "";
    /**
     * Bank options for the bank popup; index 0 is the "all banks" entry added in showBankList, so
     * list positions match popup positions.
     */
    private List<HotBank> hotBanks;
    /**
     * Labels for the three local drop-downs; the array position of each label matches its position
     * in the corresponding option list.
     */
    String[] activity = {"全部分类", "积分活动", "消费活动", "联名卡活动"};
    String[] hardLevel = {"全部级别", "一级难度", "二级难度", "三级难度", "四级难度", "五级难度"};
    String[] prize = {"全部奖品", "积分奖励", "现金奖励", "虚拟物品", "实物奖励"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hui_card;
    }

    @Override
    protected HuiCardPresenter createPresenter() {
        return new HuiCardPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests the bank options and the first page of activities with all filters empty; both
        // replies arrive later through showBankList and the list callbacks.
        super.onCreate(savedInstanceState);
        //刷卡活动获取银行列表
        mPresenter.getBankList();
        //获取刷卡活动列表
        mPresenter.getHuiCardList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);
    }

    @Override
    protected void initView() {
        tvTitle.setText("银行活动");
        // Must exist before the bank list arrives, because showBankList appends into this list
        // rather than replacing it.
        hotBanks = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvList.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new HuiCardAdapter(R.layout.item_hui_card);
        rcvList.setAdapter(baseQuickAdapter);
        // Shown whenever the adapter holds no items, for example when the first page comes back
        // empty.
        baseQuickAdapter.setEmptyView(R.layout.empty_huicard);
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
    }

    @Override
    protected void initListener() {
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items with type 0 open the native detail screen with their id; any other type
                // opens the common web view with the item's URL under "content_url".
                HuiCard item = (HuiCard) adapter.getItem(position);
                if (item != null) {
                    if (item.getType() == 0) {
                        Intent intent = new Intent(HuiCardActivity.this, HuiCardDetailActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HuiCardActivity.this, CommonWebviewActivity.class);
                        intent.putExtra("content_url", item.getUrl());
                        startActivity(intent);
                    }

                }
            }
        });
        baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so it stays advanced even if
                // that page comes back empty.
                index++;
                mPresenter.getMoreList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1 with the current filters; showList
                // stops the spinner when the data arrives.
                index = 1;
                mPresenter.getHuiCardList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a refresh spinner that is still running when the screen is left, so it is not
        // spinning on return.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        activityList = new ArrayList<>();
        // Each option pairs a label with a sort code: the first entry gets "" and the rest get
        // "1", "2" and so on in order, for example 虚拟物品 at position 3 in the prize list carries
        // code "3".
        SearchMallSelectBean activityAll = new SearchMallSelectBean(activity[0], "", false);
        SearchMallSelectBean activity1 = new SearchMallSelectBean(activity[1], "1", false);
        SearchMallSelectBean activity2 = new SearchMallSelectBean(activity[2], "2", false);
        SearchMallSelectBean activity3 = new SearchMallSelectBean(activity[3], "3", false);
        activityList.add(activityAll);
        activityList.add(activity1);
        activityList.add(activity2);
        activityList.add(activity3);

        prizeList = new ArrayList<>();
        SearchMallSelectBean prizeAll = new SearchMallSelectBean(prize[0], "", false);
        SearchMallSelectBean prize1 = new SearchMallSelectBean(prize[1], "1", false);
        SearchMallSelectBean prize2 = new SearchMallSelectBean(prize[2], "2", false);
        SearchMallSelectBean prize3 = new SearchMallSelectBean(prize[3], "3", false);
        SearchMallSelectBean prize4 = new SearchMallSelectBean(prize[4], "4", false);
        prizeList.add(prizeAll);
        prizeList.add(prize1);
        prizeList.add(prize2);
        prizeList.add(prize3);
        prizeList.add(prize4);

        hardLevelList = new ArrayList<>();
        SearchMallSelectBean hardLevelAll = new SearchMallSelectBean(hardLevel[0], "", false);
        SearchMallSelectBean hardLevel1 = new SearchMallSelectBean(hardLevel[1], "1", false);
        SearchMallSelectBean hardLevel2 = new SearchMallSelectBean(hardLevel[2], "2", false);
        SearchMallSelectBean hardLevel3 = new SearchMallSelectBean(hardLevel[3], "3", false);
        SearchMallSelectBean hardLevel4 = new SearchMallSelectBean(hardLevel[4], "4", false);
        SearchMallSelectBean hardLevel5 = new SearchMallSelectBean(hardLevel[5], "5", false);
        hardLevelList.add(hardLevelAll);
        hardLevelList.add(hardLevel1);
        hardLevelList.add(hardLevel2);
        hardLevelList.add(hardLevel3);
        hardLevelList.add(hardLevel4);
        hardLevelList.add(hardLevel5);


    }

    @Override
    public void showError(String error) {

    }

    /**
     * Popups are created on first use and then reused, so their option list and listener are fixed
     * from that first call.
     */
    private SearchMallSelectView popupActivityView;
    private SearchMallSelectView popupLevelView;

    @OnClick({R.id.ll_back, R.id.ll_bank_select, R.id.ll_activity_way, R.id.ll_prize_type, R.id.ll_hard_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_bank_select:
                showBankPopup(view, hotBanks);
                break;
            case R.id.ll_activity_way:
                showActivityPopup(view, activityList);
                break;
            case R.id.ll_prize_type:
                showPrizePopup(view, prizeList);
                break;
            case R.id.ll_hard_level:
                showLevelPopup(view, hardLevelList);
                break;

            default:
                break;
        }
    }

    private void showActivityPopup(View view, List<SearchMallSelectBean> list) {
        // Built only once; later clicks just show the cached popup again.
        if (popupActivityView == null) {
            //点击title弹出分类 - 带有搜索框
            popupActivityView = (SearchMallSelectView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)//是否弹出输入法
                    .asCustom(new SearchMallSelectView(this, list, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Any new filter choice restarts paging from page 1.
                            index = 1;
                            // Position 0 is the "all" entry, which clears the filter; any other
                            // position takes the option's sort code, e.g. 消费活动 at position 2 sets
                            // activityId to "2".
                            if (position == 0) {
                                activityId = "";
                            } else {
                                SearchMallSelectBean bean = list.get(position);
                                activityId = bean.getSort();
                            }
                            tvActivityTitle.setText(text);
                            // Sends all four current filter values, so each choice combines with
                            // those already made in the other drop-downs.
                            mPresenter.getHuiCardSelectBankList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);
                        }
                    }));

        }
        popupActivityView.show();

    }

    private SearchMallSelectView popupPrizeView;

    private void showPrizePopup(View view, List<SearchMallSelectBean> list) {
        if (popupPrizeView == null) {
            //点击title弹出分类 - 带有搜索框
            popupPrizeView = (SearchMallSelectView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)//是否弹出输入法
                    .asCustom(new SearchMallSelectView(this, list, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            if (position == 0) {
                                prizeId = "";
                            } else {
                                SearchMallSelectBean bean = list.get(position);
                                // Choosing 现金奖励 at position 2 gives prizeId "2".
                                prizeId = bean.getSort();
                            }
                            tvPrizeTitle.setText(text);
                            mPresenter.getHuiCardSelectBankList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);
                        }
                    }));

        }
        popupPrizeView.show();

    }

    private void showLevelPopup(View view, List<SearchMallSelectBean> list) {
        if (popupLevelView == null) {
            //点击title弹出分类 - 带有搜索框
            popupLevelView = (SearchMallSelectView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)//是否弹出输入法
                    .asCustom(new SearchMallSelectView(this, list, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            if (position == 0) {
                                hardLevelId = "";
                            } else {
                                SearchMallSelectBean bean = list.get(position);
                                // Difficulty options map the same way: 三级难度 at position 3 sets
                                // hardLevelId to "3".
                                hardLevelId = bean.getSort();
                            }
                            tvLevelTitle.setText(text);
                            mPresenter.getHuiCardSelectBankList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);

                        }
                    }));

        }
        popupLevelView.show();

    }

    private Select9singleView popupBankView;

    //弹出银行选择
    private void showBankPopup(View view, List<HotBank> list) {
        if (popupBankView == null) {
            // Receives the same hotBanks list object that showBankList fills, not a copy made at
            // this point.
            popupBankView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)//是否弹出输入法
                    .asCustom(new Select9singleView(this, list, 0, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            // Position 0 is the prepended "all banks" entry and clears the bank
                            // filter; otherwise the bank's numeric id becomes the filter string,
                            // e.g. a bank with id 12 gives "12".
                            if (position == 0) {
                                bank_id = "";
                            } else {
                                HotBank bean = list.get(position);
                                bank_id = String.valueOf(bean.getId());
                            }
                            tvBankTitle.setText(text);
                            mPresenter.getHuiCardSelectBankList(activityId, prizeId, hardLevelId, bank_id, "", index, 10);

                        }
                    }));

        }
        popupBankView.show();

    }


    @Override
    public void showBankList(List<HotBank> bankList) {
        // Prepends a placeholder bank labelled 全部银行, which has no id set, so that position 0 in
        // the popup means "all banks" and the server banks start at position 1.
        HotBank bank = new HotBank();
        bank.setShorter_name("全部银行");
        hotBanks.add(bank);
        hotBanks.addAll(bankList);

    }

    @Override
    public void showList(List<HuiCard> bankList) {
        // Replaces the whole list with a fresh first page and ends any pull-to-refresh in
        // progress.
        baseQuickAdapter.setNewData(bankList);
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }

    }

    @Override
    public void showSelectList(List<HuiCard> bankList) {
        // Replaces the list after a filter change; the refresh indicator is not touched here.
        baseQuickAdapter.setNewData(bankList);

    }

    @Override
    public void showMoreList(List<HuiCard> bankList) {
        // An empty page marks the current load as finished and then ends loading, so no further
        // load-more requests fire; a non-empty page is appended and loading stays enabled.
        if (bankList.isEmpty()) {
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
            baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            baseQuickAdapter.addData(bankList);
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();

        }
    }


}
