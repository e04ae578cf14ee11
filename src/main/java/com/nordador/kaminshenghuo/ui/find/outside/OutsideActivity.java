/*
 * Screen listing overseas cashback offers that can be filtered by bank and by merchant type.
 * onCreate asks the presenter for the merchant options, the bank options and the first page of
 * offers, and the presenter's callbacks fill the two option lists and the adapter. The fields
 * bank_id, merchant_id and index hold the current filters and page, and refresh, load-more, both
 * filter popups and item clicks all share them. Choosing a filter or pulling to refresh resets
 * index to 1 and replaces the list, while load-more increments index and appends. An empty id
 * means no filter and matches the "all" entry at position 0 of each option list.
 */
package com.nordador.kaminshenghuo.ui.find.outside;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.OutsideAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftDetailActivity;
import com.nordador.kaminshenghuo.view.Select9singleView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OutsideActivity extends BaseMvpActivity<OutsidePresenter> implements OutsideContract.View {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_merchant_way)
    LinearLayout llMerchantWay;
    @BindView(R.id.tv_merchant_title)
    TextView tvMerchantTitle;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.ll_bank_type)
    LinearLayout llBankType;
    @BindView(R.id.ll_label_list)
    LinearLayout llLabelList;
    private OutsideAdapter outsideAdapter;
    private Select9singleView popupBankView;
    private Select9singleView popupMerchantView;
    /**
     * The current page number, starting at 1. Refresh and filter changes reset it to 1, and each
     * load-more adds one before its request.
     */
    private int index = 1;
    /**
     * Bank options for the bank popup. showBankList puts a "全部银行" placeholder at index 0, so popup
     * positions line up with list indexes.
     */
    private List<HotBank> hotBanks = new ArrayList<>();
    /**
     * Merchant options for the merchant popup, with a "全部商户" placeholder at index 0 added by
     * showSelectMerchantList.
     */
    private List<HotBank> selectMerchants = new ArrayList<>();
    /**
     * Empty means all banks. Otherwise it holds the chosen bank's id as text, which is sent with
     * every list request and passed to the detail screen.
     */
    private String bank_id = "";
    private String merchant_id="";


    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three requests are issued together and answer independently, so the option lists may
        // still be empty when the first page arrives.
        mPresenter.getSelectMerchantList();
        mPresenter.getBankList();
        // Every list request in this class passes 10 as the last argument.
        mPresenter.getOutsideList(bank_id, merchant_id, index, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("境外返现");
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and reused for the whole screen; setNewData replaces its
        // rows and addData appends to them.
        outsideAdapter = new OutsideAdapter(this);
        rcvList.setAdapter(outsideAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        outsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because this adapter only ever receives OutsideBean lists from
                // the presenter callbacks.
                OutsideBean item = (OutsideBean) adapter.getItem(position);
                Intent intent = new Intent(OutsideActivity.this, GiftDetailActivity.class);
                intent.putExtra("id", item.getId());
                // The detail screen gets the offer id, type 5 and the currently selected bank
                // filter, which is an empty string when all banks are selected.
                intent.putExtra("type", 5);
                intent.putExtra("bank_id",String.valueOf( bank_id));
                startActivity(intent);
            }
        });
        outsideAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so with index at 1 the first load-more
                // asks for page 2.
                index++;
                mPresenter.getMoreList(bank_id, merchant_id, index, 10);
            }
        });
        // This layout appears whenever the adapter holds no rows, including after a filter returns
        // an empty first page.
        outsideAdapter.setEmptyView(R.layout.empty_huicard);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 lets showOutsideList replace the rows and stop the refresh
                // spinner.
                index = 1;
                mPresenter.getOutsideList(bank_id, merchant_id, index, 10);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a refresh spinner left running when the screen goes to the background.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    protected OutsidePresenter createPresenter() {
        return new OutsidePresenter();
    }


    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showBankList(List<HotBank> datas) {
        // The placeholder keeps position 0 for "all banks", which the popup maps to an empty
        // bank_id. Each call adds another placeholder, and onCreate requests the bank list once.
        HotBank bank = new HotBank();
        bank.setShorter_name("全部银行");
        hotBanks.add(bank);
        hotBanks.addAll(datas);
    }



    @Override
    public void showMoreList(List<OutsideBean> datas) {
        // An empty page marks loading as finished and ends load-more so no further pages are
        // requested; a non-empty page is appended and loading is re-armed.
        if (datas.isEmpty()) {
            outsideAdapter.getLoadMoreModule().loadMoreComplete();
            outsideAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            outsideAdapter.addData(datas);
            outsideAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showSelectMerchantList(List<HotBank> datas) {
        HotBank bank = new HotBank();
        bank.setName("全部商户");
        selectMerchants.add(bank);
        selectMerchants.addAll(datas);
    }

    @Override
    public void showOutsideList(List<OutsideBean> datas) {
        // Replaces all rows with the first page, so filters and refresh never mix old results with
        // new ones.
        outsideAdapter.setNewData(datas);
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    /**
     * The popup is built on the first tap and reused afterwards, and its listener reads the option
     * list passed in at that point. For example, picking position 2 sets bank_id to the text of
     * hotBanks.get(2).getId(), shows that name in the bank title, and reloads from page 1.
     */
    private void showBankPopup(View view, List<HotBank> hotBanks) {
        if (popupBankView == null) {
            popupBankView = (Select9singleView) new XPopup.Builder(this).atView(view).autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this, hotBanks, 0,0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            // Position 0 is the placeholder with no id, so it clears the bank
                            // filter instead of reading an id.
                            if (position == 0) {
                                bank_id = "";
                            } else {
                                HotBank bank = hotBanks.get(position);
                                bank_id = String.valueOf(bank.getId());

                            }
                            tvBankTitle.setText(text);
                            mPresenter.getOutsideList(bank_id, merchant_id, index, 10);
                        }
                    }));
        }
        popupBankView.show();
    }

    /**
     * Works like showBankPopup but sets merchant_id and the merchant title, keeping the current
     * bank filter in the reload.
     */
    private void showMerchantPopup(View view,List<HotBank>hotBanks){
        if (popupMerchantView == null) {
            popupMerchantView = (Select9singleView) new XPopup.Builder(this).atView(view).autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this, hotBanks, 0,1 ,new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            if (position == 0) {
                                merchant_id = "";
                            } else {
                                HotBank bank = hotBanks.get(position);
                                merchant_id= String.valueOf(bank.getId());

                            }
                            tvMerchantTitle.setText(text);
                            mPresenter.getOutsideList(bank_id, merchant_id, index, 10);
                        }
                    }));
        }
        popupMerchantView.show();
    }

    /**
     * The two filter bars share one handler, which picks the popup by the clicked view's id and
     * passes the matching option list.
     */
    @OnClick({ R.id.ll_bank_type,R.id.ll_merchant_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_merchant_way:
                showMerchantPopup(view,selectMerchants);
                break;
            case R.id.ll_bank_type:
                showBankPopup(view, hotBanks);
                break;
            default:
        }
    }
}
