/*
 * Shows a paged list of the user's bill records. onCreate asks the presenter for page 1 with 10
 * rows, and showBillList replaces the adapter's data with that page. When the adapter's load-more
 * module fires, index advances and the next page is requested. showBillListMore appends the rows,
 * or ends paging when a page comes back empty. showError rolls index back after a failed
 * load-more, so the same page is fetched again on the next pull.
 */
package com.nordador.kaminshenghuo.ui.cash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.CashDetailAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

public class BalanceDetailActivity extends BaseMvpActivity<BalanceDetailPresenter> implements BalanceDetailContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    /**
     * Number of the last page requested, starting at 1. It is incremented before each load-more
     * request and decremented when that request fails.
     */
    private int index = 1;
    private CashDetailAdapter mAdapter;

    @Override
    protected BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page size of 10 matches the one used for load-more, so the page numbers line up.
        mPresenter.getBillRecordList(index, 10);
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("收支明细");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("结算说明");

        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CashDetailAdapter(this);
        MyEmptyView myEmptyView = new MyEmptyView(this);
        myEmptyView.setImageView(R.mipmap.img_empty_order);
        myEmptyView.setmTitleText("暂无更多结果");
        // The empty view appears whenever the adapter holds no rows, for example after page 1
        // returns an empty list.
        mAdapter.setEmptyView(myEmptyView);
        rcvList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request is sent. For example, index 1 becomes 2 and page 2
                // is requested; if that fails, showError returns index to 1, so the next pull asks
                // for page 2 again.
                ++index;
                mPresenter.getBillRecordListMore(index, 10);
            }
        });
    }

    /**
     * Only the back row is handled. A click on the right title falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The page is rolled back only while a load-more is in progress. The null check skips this
        // when no adapter exists yet.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            --index;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showBillList(List<KabiBill> lists) {
        mAdapter.setNewData(lists);
    }

    @Override
    public void showBillListMore(List<KabiBill> lists) {
        // An empty page means there is no more data: the loading state is completed, and
        // loadMoreEnd stops further load-more calls.
        if (lists.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(lists);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
