/*
 * Shows a seller's profile header and a two-column, paged list of that seller's goods. The
 * seller's id, name, avatar URL, real-name flag and location arrive as intent extras; the header
 * is filled from them and onCreate requests the first page of ten. index holds the current page.
 * Pull to refresh resets it to 1 and replaces the list through showList, while load more
 * increments it and appends through showListMore. Tapping a good opens its detail screen.
 */
package com.nordador.kaminshenghuo.ui.kabimall.seller_publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KabiMallAuctionAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;

import java.util.List;

public class SellerPublishedActivity extends BaseMvpActivity<SellerPublishedPresenter> implements SellerPublishedContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;
    /**
     * The view with id tablayout is bound as a TextView, so the layout must hold a TextView or a
     * subclass under that id or binding fails.
     */
    @BindView(R.id.tablayout)
    TextView tablayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    private String shop_user_id;
    private String name;
    private String img_url;
    private String realname_authorize;
    private String location;
    /**
     * Page number that starts at 1 and is shared by refresh and load more.
     */
    private int index = 1;
    private KabiMallAuctionAdapter kabiMallAuctionAdapter;
    @Override
    protected SellerPublishedPresenter createPresenter() {
        return new SellerPublishedPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // A missing extra leaves its field null; a null shop_user_id is then passed to every list
        // request.
        shop_user_id = intent.getStringExtra("shop_user_id");
        name = intent.getStringExtra("name");
        img_url = intent.getStringExtra("img_url");
        realname_authorize = intent.getStringExtra("realname_authorize");
        location = intent.getStringExtra("location");
    }

    @Override
    protected void initView() {
        tvTitle.setText("商品详情");
        srlMain.setColorSchemeResources(R.color.blue00A4EF);
        // Two columns, laid out vertically in a staggered grid.
        rcvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        kabiMallAuctionAdapter = new KabiMallAuctionAdapter(this);
        rcvList.setAdapter(kabiMallAuctionAdapter);
        // The empty_huicard layout is shown while the adapter has no items.
        kabiMallAuctionAdapter.setEmptyView(R.layout.empty_huicard);
        tvName.setText(name);
        tvLocation.setText(location);
        // Only the exact string T shows the certification badge; null or any other value hides it.
        if ("T".equals(realname_authorize)) {
            ivCertification.setVisibility(View.VISIBLE);
        } else {
            ivCertification.setVisibility(View.GONE);
        }
        GlideUtils.loadCircleImage(this, ivAvatar, img_url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having set mPresenter and read the intent, because both
        // mPresenter and shop_user_id are used here to request page 1 of size 10.
        mPresenter.getGoodsList(shop_user_id, index, 10);
    }

    @Override
    protected void initListener() {
        kabiMallAuctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The item at position i is cast to KabiMallGoods, so the adapter must hold only
                // that type.
                KabiMallGoods kabiMallGoods = (KabiMallGoods) baseQuickAdapter.getItem(i);
                int id = kabiMallGoods.getId();
                Intent intent1 = new Intent(SellerPublishedActivity.this, KabiMallGoodsDetailActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("type", id);
                startActivity(intent1);
            }
        });
        kabiMallAuctionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // index is advanced before the request, so the first load more after page 1 asks
                // for page 2.
                index++;
                mPresenter.getGoodsListMore(shop_user_id, index, 10);
            }
        });
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1 and replaces the list through showList.
                index = 1;
                mPresenter.getGoodsList(shop_user_id, index, 10);
            }
        });
        // Refresh is enabled only while the app bar is fully expanded at offset 0. Any upward
        // scroll gives a negative offset and disables refresh, so the swipe gesture does not
        // compete with collapsing the header.
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (i >= 0) {
                srlMain.setEnabled(true);
            } else {
                srlMain.setEnabled(false);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showList(List<KabiMallGoods> kabiMallGoods) {
        // setNewData replaces every item; the spinner is stopped here, once a refresh's data has
        // arrived.
        kabiMallAuctionAdapter.setNewData(kabiMallGoods);
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }

    @Override
    public void showListMore(List<KabiMallGoods> kabiMallGoods) {
        // An empty page means there is no more data, and loadMoreEnd stops further load requests.
        // A non-empty page is appended and load more is made ready again.
        if (kabiMallGoods.isEmpty()) {
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            kabiMallAuctionAdapter.addData(kabiMallGoods);
            kabiMallAuctionAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_published;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a running refresh spinner when the screen is paused.
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }
}
