/*
 * Shows a paged list of coupons for one merchant, whose name arrives as the "key" intent extra and
 * serves as both the title and the query. The first page of 10 is requested on creation, and
 * showKaquanList replaces the list and records the server total. Each load-more scroll advances
 * the page and appends through showKaquanListMore until the shown count reaches that total.
 * Tapping a row opens a web view for that coupon's id.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KaquanItemAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.ui.webview.KaquanWebviewActivity;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

/**
 * 商家优惠列表
 */
public class MerchantYouhuiListActivity extends BaseMvpActivity<MerchantDetailPresenter> implements MerchantDetailContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private KaquanItemAdapter kaquanItemAdapter;
    private String merchant_name;
    /**
     * One-based page number; it is raised only by load-more and lowered again when that load
     * fails.
     */
    private int index = 1;
    /**
     * Total reported with the first page; later pages are compared against it to decide when
     * loading ends.
     */
    private int kaquan_search_total;

    @Override
    protected void getIntent(Intent intent) {
        merchant_name = intent.getStringExtra("key");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both merchant_name and mPresenter must already be set when super.onCreate returns, since
        // this first request uses them.
        mPresenter.getKaquanList(merchant_name, index, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        kaquanItemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so showError has to undo it for a retry
                // to ask for the same page.
                index++;
                mPresenter.getKaquanListMore(merchant_name, index, 10);
            }
        });
        kaquanItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because the list is only filled with Kaquan.ListBean items from
                // the presenter callbacks.
                Kaquan.ListBean listBean = (Kaquan.ListBean) adapter.getItem(position);
                int id = listBean.getId();
                Intent intent = new Intent(MerchantYouhuiListActivity.this, KaquanWebviewActivity.class);
                // The coupon's numeric id is appended to the page's hash route as its id query
                // value.
                intent.putExtra("content_url", "http://kaquan.example/kqh5/#/goodDet?id=" + id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected MerchantDetailPresenter createPresenter() {
        return new MerchantDetailPresenter();
    }


    @Override
    protected void initView() {
        tvTitle.setText(merchant_name);
        //初始化列表展示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvList.setLayoutManager(linearLayoutManager);
        kaquanItemAdapter = new KaquanItemAdapter(this);
        rcvList.setAdapter(kaquanItemAdapter);
        MyEmptyView emptyView = new MyEmptyView(this);
        emptyView.setImageView(R.mipmap.img_empty_order);
        emptyView.setmTitleText("暂无更多优惠券");
        // The empty view appears when the adapter holds no items, such as after an empty first
        // page.
        kaquanItemAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError(String error) {
        // Only a failure during load-more is handled: the page counter steps back and the footer
        // shows failure so the user can retry.
        if (kaquanItemAdapter.getLoadMoreModule().isLoading()) {
            index--;
            kaquanItemAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showStoreDetail(MerchantDetailInfo merchantDetailInfo) {

    }

    @Override
    public void showEshopDetail(YouhuiDetailBean youhuiDetailBean) {

    }

    @Override
    public void showErrorLabel(List<ErrorLabel> errorLabelList) {

    }

    @Override
    public void showEStoreDetail(MerchantDetailInfo merchantDetailInfo) {

    }

    @Override
    public void showDetail(YouhuiDetailBean youhuiDetailBean) {

    }

    @Override
    public void showKaquanList(List<Kaquan.ListBean> listBeans, int total) {
        kaquan_search_total = total;
        kaquanItemAdapter.setNewData(listBeans);
    }

    @Override
    public void showKaquanListMore(List<Kaquan.ListBean> listBeans) {
        // The check runs before adding. With a total of 25, pages two and three bring the count to
        // 20 and then 25, and the fourth response sees 25 >= 25, ends loading and drops its items.
        if (kaquanItemAdapter.getData().size() >= kaquan_search_total) {
            kaquanItemAdapter.getLoadMoreModule().loadMoreComplete();
            kaquanItemAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            kaquanItemAdapter.addData(listBeans);
            kaquanItemAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
