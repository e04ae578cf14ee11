/*
 * Lists the stores taking part in a card activity and opens a map search for a tapped store. The
 * activity id comes from the "id" intent extra and is reused for the first load and for every
 * pull-to-refresh. Results arrive through getStoreList, which replaces the adapter's data and
 * stops any refresh spinner. Tapping a row launches the map app with the store's name, or sends
 * the user to the app store page when it is not installed.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import android.content.Intent;
import android.net.Uri;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HuiCardDetailStore;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class HuiCardStoreListActivity extends BaseMvpActivity<HuiCardStoreListPresenter> implements HuiCardStoreListContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Built in initView; initListener attaches to it, so initView must run first.
     */
    private BaseQuickAdapter<HuiCardDetailStore, BaseViewHolder> mAdapter;
    /**
     * Null if the extra is missing; it is sent to the presenter as is.
     */
    private String id;

    @Override
    protected HuiCardStoreListPresenter createPresenter() {
        return new HuiCardStoreListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hui_card_store_list;
    }

    @Override
    protected void getIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, and nothing here checks for that.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A spacing of 10 dp, converted to pixels for the current screen by DisplayUtil.
        int spacing = DisplayUtil.dip2px(this, 10);
        tvTitle.setText("参与门店");
        rcvList.setLayoutManager(new LinearLayoutManager(this));

        // Each row shows only the store's name, in tv_content.
        mAdapter = new BaseQuickAdapter<HuiCardDetailStore, BaseViewHolder>(R.layout.item_hui_card_store) {
            @Override
            protected void convert(BaseViewHolder helper, HuiCardDetailStore item) {
                helper.setText(R.id.tv_content, item.getName());

            }
        };
        // One column, so the grid decoration acts as even spacing for the vertical list.
        rcvList.addItemDecoration(new GridSpacingItemDecoration(1, spacing, true));

        rcvList.setAdapter(mAdapter);

        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Relies on super.onCreate having set mPresenter and id before the first load is
        // requested.
        super.onCreate(savedInstanceState);
        mPresenter.getStoreList(id);
    }

    @Override
    protected void initListener() {
        // A refresh repeats the same load; the spinner is turned off only when getStoreList is
        // called back.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getStoreList(id);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HuiCardDetailStore item = (HuiCardDetailStore) adapter.getItem(position);
                // Checks whether the map app is installed before building its deep link.
                if (AppUtils.isAvilible(HuiCardStoreListActivity.this, "com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        // The store name is placed in the link as the address to geocode.
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=andr.baidu.openAPIdemo&address=" + item.getName()));
                        startActivity(intent); //启动调用
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("您尚未安装百度地图");
                    //引导用户到应用商店下载百度地图
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    // Opens the app store page for the map app.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // resolveActivity guards startActivity, so devices without an app store simply
                    // show the toast.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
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

    /**
     * Called with the loaded stores. setNewData replaces the whole list, so a refresh never
     * duplicates rows.
     */
    @Override
    public void getStoreList(List<HuiCardDetailStore> data) {
        mAdapter.setNewData(data);
        // Guarded so the first load, when no refresh is running, leaves the spinner untouched.
        if (srlRefresh.isRefreshing()) srlRefresh.setRefreshing(false);
    }
}
