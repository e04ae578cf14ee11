/*
 * Shows one paged, two-column list of mall goods: either the auction set or the virtual-goods set,
 * chosen by the integer "type" extra from the launching intent. The type read in getIntent decides
 * three things: the title set in initView, which presenter call fetches page 1 in onCreate, and
 * which "More" call the load-more listener issues. The presenter reports back through the show
 * callbacks. First-page results replace the adapter data, later pages are appended, and a failed
 * page load rolls the shared page counter back. Tapping an item opens the goods detail screen for
 * that item's id.
 */
package com.nordador.kaminshenghuo.ui.kabimall.activity_area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KabiMallAuctionAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;

import java.util.List;

public class AreaListActivity extends BaseMvpActivity<AreaListPresenter> implements AreaListContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Value of the "type" extra: 1 selects the auction list, and any other value, including the
     * default -1 when the extra is missing, selects the virtual list.
     */
    private int type;
    private KabiMallAuctionAdapter kabiMallAuctionAdapter;
    /**
     * One-based number of the last page requested; raised before each load-more request and
     * lowered again if that request fails.
     */
    private int index = 1;
    @Override
    protected AreaListPresenter createPresenter() {
        return new AreaListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_list;
    }

    @Override
    protected void getIntent(Intent data) {
        type = data.getIntExtra("type", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on type already having been read from the intent at this point. The first page is
        // requested with a size of 10, the same size used for every later page.
        if (type == 1) {
            mPresenter.getAuctionList(index,10);
        } else {
            mPresenter.getVirtualList(index,10);
        }
    }

    @Override
    protected void initView() {
        if (type == 1) {
            tvTitle.setText("竞拍专区");
        } else {
            tvTitle.setText("虚拟物品");
        }
        rcvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        kabiMallAuctionAdapter = new KabiMallAuctionAdapter(this);
        rcvList.setAdapter(kabiMallAuctionAdapter);
        // Shown by the adapter whenever its data list is empty.
        kabiMallAuctionAdapter.setEmptyView(R.layout.empty_huicard);
    }

    @Override
    protected void initListener() {
        kabiMallAuctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped goods' id is passed to the detail screen together with a fixed type
                // of 1.
                KabiMallGoods goods = ((KabiMallGoods) adapter.getItem(position));
                int id = goods.getId();
                Intent intent = new Intent(AreaListActivity.this, KabiMallGoodsDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        kabiMallAuctionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so it names the page being fetched; for example,
                // after page 1 the first load-more asks for page 2.
                index++;
                if (type == 1) {
                    mPresenter.getAuctionListMore(index, 10);
                } else {
                    mPresenter.getVirtualListMore(index, 10);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showError(String msg) {
        // Only a failure during load-more changes state. The counter steps back so the next
        // load-more retries the same page (page 2 fails, index returns to 1, the retry asks for 2
        // again), and the footer shows the failure.
        if (kabiMallAuctionAdapter.getLoadMoreModule().isLoading()) {
            index--;
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showAuctionList(List<KabiMallGoods> items) {
        // Replaces the whole list with the first page.
        kabiMallAuctionAdapter.setNewData(items);
    }

    @Override
    public void showVirtualList(List<KabiMallGoods> items) {
        kabiMallAuctionAdapter.setNewData(items);
    }

    @Override
    public void showAuctionListMore(List<KabiMallGoods> items) {
        // An empty page means there is no more data: loading is completed and then marked as ended
        // so the listener is not fired again.
        if (!items.isEmpty()) {
            kabiMallAuctionAdapter.addData(items);
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showVirtualListMore(List<KabiMallGoods> items) {
        // Same handling as showAuctionListMore, applied to the virtual list.
        if (!items.isEmpty()) {
            kabiMallAuctionAdapter.addData(items);
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
