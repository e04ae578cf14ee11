/*
 * Shows a paged, two-column list of auction goods for one category, which comes from a serialized
 * HotBank argument, and opens the goods detail screen when an item is tapped. initView must run
 * before initListener, because the listeners are attached to the adapter that initView creates.
 * initData asks the presenter for page one. The presenter answers through showAuctionList,
 * showAuctionListMore or showError, and these share the page counter index with the load-more
 * listener.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KabiMallAuctionAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

public class AuctionSelectFragment extends BaseFragment<AuctionSelectPresenter> implements AuctionSelectContract.View {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    private KabiMallAuctionAdapter kabiMallAuctionAdapter;
    private String id;
    /**
     * The page number starts at 1. The load-more listener raises it before each request, and
     * showError lowers it again if that request fails, so a retry asks for the same page.
     */
    private int index = 1;
    private HotBank bean;
    private KabiMallActivity activity;

    /**
     * The bean is stored under the key "info", which is the key initView reads back.
     */
    public static AuctionSelectFragment newInstance(HotBank bean) {
        AuctionSelectFragment rushSoonFragment = new AuctionSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bean);
        rushSoonFragment.setArguments(bundle);
        return rushSoonFragment;
    }

    @Override
    protected void initView() {
        activity = (KabiMallActivity) getActivity();
        bean = (HotBank) getArguments().getSerializable("info");

        // A category id of -1 is sent to the presenter as an empty string. Any other id is sent as
        // its decimal text, so 7 becomes "7".
        if (bean.getId() == -1) {
            id = "";
        } else {
            id = String.valueOf(bean.getId());
        }

        rcvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        kabiMallAuctionAdapter = new KabiMallAuctionAdapter(getActivity());
        rcvList.setAdapter(kabiMallAuctionAdapter);
        MyEmptyView emptyView = new MyEmptyView(getActivity());
        emptyView.setImageView(R.mipmap.img_empty_search_mall);
        emptyView.setmTitleText("暂无更多结果");
        // The adapter shows this view in place of the list when it holds no items.
        kabiMallAuctionAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initListener() {
        kabiMallAuctionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request, so the first scroll to the end asks
                // for page 2 with 10 items per page.
                index++;
                mPresenter.getAuctionListMore(id, index, 10);
                LogUtils.e("onLoadMoreRequested:" + id + ",index:" + index);
            }
        });

        kabiMallAuctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local bean and id hide the fields. This id is the tapped goods' own id, and
                // it is sent to the detail screen with type 1.
                KabiMallGoods bean = (KabiMallGoods) adapter.getItem(position);
                int id = bean.getId();
                Intent intent = new Intent(getActivity(), KabiMallGoodsDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getAuctionList(id, index, 10);
    }

    @Override
    protected AuctionSelectPresenter createPresenter() {
        return new AuctionSelectPresenter();
    }

    @Override
    public void showAuctionList(List<KabiMallGoods> list) {
        // Replaces the whole list, so items from earlier pages are dropped.
        kabiMallAuctionAdapter.setNewData(list);
    }

    @Override
    public void showAuctionListMore(List<KabiMallGoods> list) {
        // An empty page means there is nothing more to load: loadMoreEnd stops any further
        // load-more callbacks after loadMoreComplete clears the loading state.
        if (list.isEmpty()) {
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            kabiMallAuctionAdapter.addData(list);
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_select;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String msg) {
        // Only a failed load-more is rolled back. If the first page fails, index stays at 1 and
        // nothing else changes here.
        if (kabiMallAuctionAdapter.getLoadMoreModule().isLoading()) {
            index--;
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
