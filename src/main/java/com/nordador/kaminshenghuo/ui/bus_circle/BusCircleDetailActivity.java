/*
 * Shows one shopping circle. onCreate asks the presenter for the circle's details and its store
 * list. The presenter answers through showDetail, which fills the header and keeps the
 * coordinates, and through showList, which fills the RecyclerView. Tapping a store opens its
 * merchant detail screen. Tapping the header first requests fine location permission and, if it is
 * granted, launches a navigation app toward the stored coordinates, or opens that app's market
 * page when it is not installed.
 */
package com.nordador.kaminshenghuo.ui.bus_circle;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.CircleDetail;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.home.HomeMerchantAdapter;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailInfoActivity2;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 商圈
 */
public class BusCircleDetailActivity extends BaseMvpActivity<BusCirclePresenter> implements BusCircleContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_icon_bg)
    ImageView ivIconBg;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;

    /**
     * Circle id parsed from the intent's "id" string extra and sent with both presenter requests.
     */
    private int id;
    /**
     * Coordinates of the circle as received in showDetail; location() puts them into the
     * navigation URI, so they stay null until the detail response arrives.
     */
    private String lat, lng;
    private HomeMerchantAdapter merchantAdapter;
    /**
     * Holds the subscription to the permission request that a header tap starts.
     */
    private Disposable subscribe;

    @Override
    protected BusCirclePresenter createPresenter() {
        return new BusCirclePresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // The extra must be a decimal string; a missing extra or non-numeric text makes parseInt
        // throw NumberFormatException, so callers must pass the id with putExtra as a String.
        id = Integer.parseInt(intent.getStringExtra("id"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the located city if there is one, and otherwise falls back to a fixed city name.
        String cityName = LocationMessage.getCity() == null ? "杭州" : LocationMessage.getCity();
        // Both requests start together with the same city and id; each answer updates only its own
        // part of the screen, through showDetail or showList.
        mPresenter.getCircleDetail(cityName, id);
        mPresenter.getCircleList(cityName, id, "ALL");
    }

    @Override
    protected void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new HomeMerchantAdapter(R.layout.item_bus_circle_merchant_list, this);
        // Only ll_content is registered for child clicks, and it is the one id that initListener
        // reacts to.
        merchantAdapter.addChildClickViewIds(R.id.ll_content);
        rcvList.setAdapter(merchantAdapter);
        // Both spacing arguments are 15 dp, converted to pixels for this screen's density.
        rcvList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 15),
                DisplayUtil.dip2px(this, 15)));

        rlContent.setAlpha(0.9f);
    }

    @Override
    protected void initListener() {
        merchantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // Reacts only to taps on ll_content. The item is cast to StoreMainBean because
                // showList fills the adapter with that type, and a null item is ignored.
                if (view.getId() == R.id.ll_content) {
                    StoreMainBean listBean = (StoreMainBean) adapter.getItem(position);
                    if (listBean != null) {
                        int merchantId = listBean.getId();
                        // The merchant id goes out as an int extra, together with the fixed type
                        // "STORE".
                        Intent intent = new Intent(BusCircleDetailActivity.this, MerchantDetailInfoActivity2.class);
                        intent.putExtra("id", merchantId);
                        intent.putExtra("type", "STORE");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public void showError(String error) {
    }

    @OnClick({R.id.ll_back, R.id.rl_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_content:
                // RxPermissions emits true once ACCESS_FINE_LOCATION is granted; on false a short
                // toast asks the user to enable it and nothing is launched.
                subscribe = new RxPermissions(this).request(
                        Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                    if (aBoolean) {
                        location();
                    } else {
                        ToastUtils.showShort("请开启定位权限");
                    }
                });
                break;
        }
    }

    private void location() {
        //如果安装了百度地图
        if (AppUtils.isAvilible(this, "com.baidu.BaiduMap")) {
            try {
                //下边uri方法为opendemo
                Intent intent = new Intent();
                // The destination is the address text in tvArea plus the lat/lng pair saved by
                // showDetail, sent as bd09ll coordinates in transit mode. Any failure to start the
                // activity is only logged.
                intent.setData(Uri.parse("baidumap://map/direction?destination=" + tvArea.getText() + "|latlng:" + lat + "," + lng + "&coord_type=bd09ll&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("intent", e.getMessage());
            }
        } else {
            // Without the app installed, shows a toast and tries the market listing instead.
            ToastUtils.showShort("您尚未安装百度地图");
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            if (it.resolveActivity(getPackageManager()) != null) {   //resolveActivity查找所有可以处理it的activity，找到后返回一个ResolveInfo对象
                startActivity(it);
            }
        }
    }

    @Override
    public void showDetail(CircleDetail circleDetail) {
        // The mall name fills both the toolbar title and the header name; distance and address are
        // shown as received.
        tvTitle.setText(circleDetail.getMall_name());
        tvName.setText(circleDetail.getMall_name());
        tvDistance.setText(circleDetail.getDistance());
        tvArea.setText(circleDetail.getAddress());
        lat = circleDetail.getLat();
        lng = circleDetail.getLng();
        GlideUtils.loadImage(this, ivIconBg, circleDetail.getMall_logo());
    }

    @Override
    public void showList(List<StoreMainBean> list) {
        // Replaces the whole adapter content with the new list rather than appending to it.
        merchantAdapter.setNewData(list);
    }
}
