/*
 * Lists the branch stores of one store in a paged RecyclerView. The first call to getBranchList
 * (type 0) replaces the list with page 1. Each later load-more call raises index and appends the
 * next page (type 1). If that page fails, index goes back so the next try asks for the same page
 * again. The store id comes from the launching intent, and the request also carries the located
 * city. Each row's phone icon asks for the call permission and then dials. Its location icon opens
 * directions in the map app the code checks for, or that app's market page if it is missing.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.Manifest;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MerchantbranchAdapter;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.enety.request.SubStoreListRequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MerchantBranchActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_merchant)
    RecyclerView rcvMerchant;
    /**
     * Created in initView. Both the network callbacks in getBranchList and the listeners in
     * initListener use it, so it must exist before either of them runs.
     */
    private BaseQuickAdapter<YouhuiDetailBean.SubStoreBean, BaseViewHolder> adapter;
    /**
     * Holds only the most recent call-permission subscription, because each phone tap overwrites
     * it. onDestroy disposes whichever one is current.
     */
    private Disposable disposable;
    /**
     * Page number of the last requested page, starting at 1. For example, the first load asks for
     * page 1 and load-more raises it to 2. If page 2 fails, it drops back to 1, so the retry asks
     * for page 2 again.
     */
    private int index = 1;
    /**
     * Read from the "storeId" intent extra, and 0 when the extra is absent. It is sent with every
     * page request.
     */
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // First load: type 0 replaces the adapter data, asking for page 1 with 10 items per page.
        getBranchList(0, index, 10);
    }

    /**
     * Any type other than 0 is a load-more request: its page is appended and it drives the
     * adapter's load-more state. With type 0 the data is replaced and the load-more state is left
     * alone. page and page_size go straight into SubStoreListRequest.
     */
    private void getBranchList(int type, int page, int page_size) {
        String city;
        // Uses a fixed default city when no located city is known.
        if (LocationMessage.getCity() == null) {
            city = "杭州";
        } else {
            city = LocationMessage.getCity();
        }
        // Runs the request on the io scheduler and delivers results on the main thread.
        // bindToLifecycle() ties the subscription to this activity's lifecycle.
        RetrofitUtils.getHttpService()
                .getSubStoreList(new SubStoreListRequest(storeId, city, page, page_size))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<YouhuiDetailBean.SubStoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResp<YouhuiDetailBean.SubStoreBean> subStoreBeanBaseResp) {
                        List<YouhuiDetailBean.SubStoreBean> items = subStoreBeanBaseResp.getItems();

                        if (type == 0) {
                            // First page: the adapter's data is swapped for the new items.
                            adapter.setNewData(items);
                        } else {
                            // An empty page means there is nothing more to fetch. loadMoreEnd
                            // marks the list as finished so the adapter stops asking for more.
                            if (items.isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreComplete();
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(items);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first load is ignored. A failed load-more undoes the index
                        // increment from onLoadMore and puts the adapter into its failed state, so
                        // the next attempt requests the same page.
                        if (type != 0) {
                            index--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void getIntent(Intent getIntent) {
        storeId = getIntent.getIntExtra("storeId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_branch;
    }

    @Override
    protected void initView() {
        tvTitle.setText("分店");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvMerchant.setLayoutManager(manager);
        adapter = new MerchantbranchAdapter(R.layout.item_merchant_branch);
        // Only views registered here reach the child-click listener set in initListener.
        adapter.addChildClickViewIds(R.id.iv_phone, R.id.iv_location);
        rcvMerchant.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter is raw-typed, so the row item is cast back to
                // SubStoreBean.
                YouhuiDetailBean.SubStoreBean subStoreBean = (YouhuiDetailBean.SubStoreBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_phone) {
                    if (subStoreBean != null) {
                        final String telephone = subStoreBean.getTelephone();
                        RxPermissions rxPermissions = new RxPermissions(MerchantBranchActivity.this);
                        // The dial happens only if CALL_PHONE is granted; otherwise a short toast
                        // asks the user to enable it.
                        disposable = rxPermissions
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        AppUtils.callDial(MerchantBranchActivity.this, telephone);
                                    } else {
                                        ToastUtils.showShort("请打开拨打电话权限");
                                    }
                                });
                    }
                } else if (view.getId() == R.id.iv_location) {
                    String lng = subStoreBean.getLng();
                    String lat = subStoreBean.getLat();
                    String address = subStoreBean.getAddress();
                    //打开百度地图
                    if (AppUtils.isAvilible(MerchantBranchActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                        try {
                            Intent intent = new Intent();
                            // Builds a directions URI from the row's address and its lat,lng pair,
                            // with the bd09ll coordinate type and transit mode. The values are
                            // concatenated into the string as they are.
                            intent.setData(Uri.parse("baidumap://map/direction?destination=" + address + "|latlng:" + lat + "," + lng + "&coord_type=bd09ll&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
                            startActivity(intent);
                        } catch (Exception e) {
                            // A failure to start the map activity is only logged.
                            Log.e("intent", e.getMessage());
                        }
                    } else {//未安装
                        ToastUtils.showShort("您尚未安装百度地图");
                        // Falls back to the app's market page. The resolveActivity check means
                        // startActivity is called only when some activity can handle the market
                        // URI.
                        Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onError reverses this if the request
                // fails.
                index++;
                getBranchList(1, index, 10);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Back button: closes this screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the last permission subscription, if a phone tap ever created one.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
