/*
 * Shows the user's auction records as a paged list with pull-to-refresh and load-more. Pages are
 * asked for through MyAuctionPresenter, ten rows at a time. Results come back asynchronously:
 * showAuctionList replaces the rows and showAuctionListMore appends them. The field index is
 * shared by the refresh and load-more listeners and always holds the last page requested.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_auction;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;

import java.util.List;

public class MyAuctionActivity extends BaseMvpActivity<MyAuctionPresenter> implements MyAuctionContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Last page requested. Refresh sets it back to 1 and each load-more adds one, so after a
     * refresh and two load-mores it is 3.
     */
    private int index = 1;
    private MyAuctionAdapter myAuctionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_auction;
    }

    @Override
    protected void getIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page is requested as soon as the activity is created, and its rows arrive
        // later through showAuctionList.
        mPresenter.getAuctionList(index, 10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的竞拍");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
        myAuctionAdapter = new MyAuctionAdapter(this);
        rcvList.setAdapter(myAuctionAdapter);
        // This layout is displayed whenever the adapter holds no rows, including when the first
        // page comes back empty.
        myAuctionAdapter.setEmptyView(R.layout.empty_order);
    }

    @Override
    protected void initListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 means the next load-more asks for page 2 again rather than
                // continuing from a stale page count.
                index = 1;
                mPresenter.getAuctionList(index, 10);
            }
        });
        myAuctionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is bumped before the call, so with index at 1 this requests page 2.
                index += 1;
                mPresenter.getAuctionListMore(index, 10);
            }
        });
    }

    @Override
    protected MyAuctionPresenter createPresenter() {
        return new MyAuctionPresenter();
    }

    @Override
    public void showError(String msg) {
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showAuctionList(List<OrderDetailBean> list) {
        // setNewData drops every row already loaded, so pages appended earlier are lost after a
        // refresh. The spinner is stopped only here, when a first page succeeds.
        myAuctionAdapter.setNewData(list);
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showAuctionListMore(List<OrderDetailBean> list) {
        // An empty page means there is nothing further. loadMoreComplete ends the current load,
        // then loadMoreEnd stops later load-more triggers.
        if (list.isEmpty()) {
            myAuctionAdapter.getLoadMoreModule().loadMoreComplete();
            myAuctionAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            myAuctionAdapter.addData(list);
            myAuctionAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A refresh whose request never calls back would otherwise leave the spinner running, so
        // it is stopped whenever the screen pauses.
        if (srlRefresh.isRefreshing()){
            srlRefresh.setRefreshing(false);
        }
    }
}
