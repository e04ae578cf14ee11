/*
 * Shows a pull-to-refresh list of loan officers that can be filtered by area and by bank through
 * two dropdown popups. On creation it asks the presenter for the area list, the bank list and the
 * first page of officers. The filter lists arrive through showAreaList and showBankList and are
 * kept in fields that the popups read. Each filter change or refresh resets the page to 1 and
 * requests 10 items with the current bank_id and area_id; the result replaces the adapter's data.
 * Tapping an officer opens LoanOfficerActivity with that officer's id.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanOfficerAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.MyEmptyView;
import com.nordador.kaminshenghuo.view.Select9singleView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 信贷员大厅
 */
public class LoanOfficerSelectActivity extends BaseMvpActivity<LoanOfficerSelectPresenter> implements LoanOfficerSelectContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_area_type)
    LinearLayout llAreaType;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.ll_bank_type)
    LinearLayout llBankType;
    @BindView(R.id.ll_label_list)
    LinearLayout llLabelList;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tv_merchant_title)
    TextView tvMerchantTitle;


    private LoanOfficerAdapter mAdapter;
    /**
     * Page number sent to the presenter. It starts at 1 and is set back to 1 on every refresh or
     * filter change.
     */
    private int index = 1;//页码
    /**
     * Filter values sent with every list request. Both start empty and return to that value when
     * the first popup entry is picked.
     */
    private String bank_id = "";//银行id
    private String area_id = "";//地区id

    /**
     * Each list gets an extra entry at index 0 ahead of the fetched items, so popup position n
     * maps to list index n.
     */
    private List<HotBank> hotBanks = new ArrayList<>();//银行列表
    private List<HotBank> areaList = new ArrayList<>();//区域列表
    /**
     * Each popup is built on its first open and the same object is shown on later opens.
     */
    private Select9singleView popupBankView;
    private Select9singleView popupAreaView;


    @Override
    protected void initData() {

    }

    @Override
    protected LoanOfficerSelectPresenter createPresenter() {
        return new LoanOfficerSelectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_officer_select;
    }

    @Override
    protected void getIntent(Intent getIntent) {


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is used right after super.onCreate, so the base class has to create it there.
        // The three requests use empty filters and page 1 of 10.
        mPresenter.getSelectAreaList();
        mPresenter.getBankList();
        mPresenter.getLoanOfficerList(bank_id, area_id, index, 10);
    }

    @Override
    protected void initView() {
        tvTitle.setText("信贷员");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LoanOfficerAdapter(LoanOfficerSelectActivity.this);
        rcvList.setAdapter(mAdapter);
        // The adapter shows this view whenever its data is empty, for example when the presenter
        // returns no officers.
        MyEmptyView myEmptyView = new MyEmptyView(this);
        myEmptyView.setmTitleText("暂无相关信贷员");
        myEmptyView.setImageView(R.mipmap.icon_black_empty);
        mAdapter.setEmptyView(myEmptyView);
    }

    @Override
    protected void initListener() {

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row item is cast to LoanOfficer, and only its id is passed on, under the
                // extra key "id".
                LoanOfficer loanOfficer = (LoanOfficer) adapter.getItem(position);
                Intent intent = new Intent(LoanOfficerSelectActivity.this, LoanOfficerActivity.class);
                intent.putExtra("id", loanOfficer.getId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //咨询
                LoanOfficer loanOfficer = (LoanOfficer) adapter.getItem(position);
                // Child-view taps on a row only show a short toast with the officer's name; no
                // screen is opened.
                ToastUtils.showShort("咨询:" + loanOfficer.getName());
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //请求数据
                index = 1;
                // Reloads the first page with the filters currently chosen. showLoanOfficerList
                // stops the spinner when the result arrives.
                mPresenter.getLoanOfficerList(bank_id, area_id, index, 10);
            }
        });
    }

    /**
     * The callback captures the list passed on the first open. That list is the areaList field
     * that showAreaList appends to, so areas added later can still be reached by list.get.
     */
    private void showAreaPopup(View view, List<HotBank> list) {
        if (popupAreaView == null) {
            popupAreaView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this, list, 0, 1, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            // Position 0 is the all-entry added by showAreaList and clears the
                            // area filter. Any other position reads that area's id; for example,
                            // position 3 uses areaList.get(3), the third fetched area.
                            if (position == 0) {
                                area_id = "";
                            } else {
                                HotBank bank = list.get(position);
                                area_id = String.valueOf(bank.getId());
                            }

                            tvMerchantTitle.setText(text);
                            mPresenter.getLoanOfficerList(bank_id, area_id, index, 10);

                        }
                    }));

        }
        popupAreaView.show();
    }

    private void showBankPopup(View view, List<HotBank> list) {
        if (popupBankView == null) {
            // Built the same way as the area popup, but over hotBanks; only the fourth constructor
            // argument differs.
            popupBankView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this, list, 0, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            index = 1;
                            // Picking position 0, the all-banks entry, clears bank_id. Any other
                            // position takes that bank's id, turned into text with String.valueOf.
                            if (position == 0) {
                                bank_id = "";
                            } else {
                                HotBank bank = list.get(position);
                                bank_id = String.valueOf(bank.getId());
                            }
                            tvBankTitle.setText(text);
                            mPresenter.getLoanOfficerList(bank_id, area_id, index, 10);

                        }
                    }));


        }
        popupBankView.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops a running refresh spinner when the screen is left, so it is not found still
        // spinning on return.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }


    @OnClick({R.id.ll_back, R.id.ll_area_type, R.id.ll_bank_type})
    public void onViewClicked(View view) {
        // Dispatches the three clicks bound by the annotation. Back closes the screen; the other
        // two open the area or bank popup anchored at the clicked row.
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_area_type:
                showAreaPopup(view, areaList);
                break;
            case R.id.ll_bank_type:
                showBankPopup(view, hotBanks);
                break;
        }
    }

    @Override
    public void showLoanOfficerList(List<LoanOfficer> items) {
        // Replaces all adapter data with the new page, so a filter change or refresh never mixes
        // old and new results. It then ends any running refresh.
        mAdapter.setNewData(items);
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoanOfficerListMore(List<LoanOfficer> items) {

        // An empty page ends loading for good through loadMoreEnd. A non-empty page is appended
        // and marked complete so the next page can be requested.
        if (items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            //加载完所有数据
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(items);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showAreaList(List<HotBank> list) {
        // Puts a name-only "all merchants" entry in front of the fetched areas; onSelect handles
        // position 0 without reading this entry's id.
        HotBank hotBank = new HotBank();
        hotBank.setName("全部商户");
        areaList.add(hotBank);
        areaList.addAll(list);
    }

    @Override
    public void showBankList(List<HotBank> list) {
        // Same scheme for banks, except the all-banks label goes into shorter_name rather than
        // name.
        HotBank hotBank = new HotBank();
        hotBank.setShorter_name("全部银行");
        hotBanks.add(hotBank);
        hotBanks.addAll(list);
    }
}
