/*
 * Shows a paged list of nearby bank branches for the bank id in the launch intent and the current
 * city, and opens a map app when a branch is tapped. onCreate fetches the first page, and
 * showBankNearList replaces the adapter data with it. Each load-more raises index and fetches
 * through getBankListMore, and showBankListMore appends the results. index is the shared page
 * cursor: it goes up before a load-more request and back down in showError, so a failed page is
 * asked for again on the next scroll.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BankNearAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.NearBankBean;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.net.URISyntaxException;
import java.util.List;

public class BankNearActivity extends BaseMvpActivity<BankNearPresenter> implements BankNearContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BaseQuickAdapter<NearBankBean, BaseViewHolder> adapter;
    @BindView(R.id.rcv_around)
    RecyclerView rcvAround;
    /**
     * Stays empty when the intent carries no id, and is sent as-is in every request.
     */
    private String bank_id = "";
    /**
     * Page cursor, starting at 1: page one is 1, the first load-more asks for 2, and so on.
     */
    private int index = 1;
    /**
     * Read once in onCreate and reused by load-more, so every page is for the same city even if
     * the location changes later.
     */
    private String city;

    @Override
    protected void getIntent(Intent intent) {
        // -1 is the default when the extra is absent, so it means no bank. An id of 5 becomes the
        // string "5".
        int bankId = intent.getIntExtra("bank_id", -1);
        if (bankId != -1) {
            bank_id = String.valueOf(bankId);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_around_bus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to a fixed city name when no location is known yet.
        city = LocationMessage.getCity() == null ? "杭州" : LocationMessage.getCity();
        mPresenter.getBankNearList(bank_id, city, index, 10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BankNearPresenter createPresenter() {
        return new BankNearPresenter();
    }

    @Override
    protected void initView() {
        tvTitle.setText("附近营业厅");
        // 20 dp converted to pixels for the screen density, used as the gap between rows.
        int space = DisplayUtil.dip2px(BankNearActivity.this, 20);
        rcvAround.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankNearAdapter(R.layout.item_around_bus_card);
        rcvAround.setAdapter(adapter);
        rcvAround.addItemDecoration(new GridSpacingItemDecoration(1, space, true));
        // Shown when the list holds no rows.
        adapter.setEmptyView(R.layout.empty_nearbank);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NearBankBean item = (NearBankBean) adapter.getItem(position);
                // If the map app is installed, it opens with a geocoder query on the branch name.
                // Any failure to start it is only printed.
                if (AppUtils.isAvilible(BankNearActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=andr.baidu.openAPIdemo&address=" + item.getName()));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//未安装
                    //market为路径，id为包名
                    //显示手机上所有的market商店
                    ToastUtils.showShort("您尚未安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Without this check, startActivity would throw ActivityNotFoundException when
                    // no app store is installed.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor moves before the request, and showError moves it back if this page
                // fails.
                index++;
                mPresenter.getBankListMore(bank_id, city, index, 10);
            }
        });
    }


    /**
     * Builds an intent URI asking the map app for driving directions to the given coordinates. If
     * the app is missing, it falls back to the store page, as the item click does.
     */
    private void location(long latitude, long longitude) {
        //判断百度地图是否安装
        if (AppUtils.isAvilible(this, "com.baidu.BaiduMap")) {//传入指定应用包名
            try {

                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + latitude + "," + longitude + "|name:我的目的地&" +         //终点
                        "mode=driving&" +          //导航路线方式
                        "&src=appname" +
                        "#Intent;" +
                        "scheme=bdapp;" +
                        "package=com.baidu.BaiduMap;" +
                        "gift_activity_end");
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                Log.e("intent", e.getMessage());
            }
        } else {//未安装
            //market为路径，id为包名
            //显示手机上所有的market商店
            ToastUtils.showShort("您尚未安装百度地图");
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showError(String errorMsg) {
        // Only a failed load-more is undone here. For example, if index 3 fails, it drops back to
        // 2 and the next scroll asks for 3 again. First-page failures never arrive here, because
        // getBankNearList ignores them.
        if (adapter.getLoadMoreModule().isLoading()) {
            index--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showBankNearList(List<NearBankBean> list) {
        // Replaces any existing rows, so it suits only page one.
        adapter.setNewData(list);
    }

    @Override
    public void showBankListMore(List<NearBankBean> items) {
        // An empty page means the server has no more rows, so paging is marked as ended.
        if (items.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.addData(items);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
