/*
 * Shows one merchant's offer detail. onCreate asks the presenter for either store or e-shop
 * detail, based on the "type" extra, the "id" extra and the located city. Results come back
 * through the MerchantDetailContract.View callbacks. showDetail and showEshopDetail store the
 * bean, draw the logo, and build one tab per bank in bankPreferList. The selected bank name and
 * offer are kept in fields: first-offer defaults, tab selection and PreferBeanEvent all update
 * them. The bottom button passes them, together with the whole bean, to MerchantErroInfoActivity
 * when a user id is stored. The location, phone and all-branches actions use fields that only
 * showDetail fills from the sub store.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.YouhuiDetailAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.enety.event.PreferBeanEvent;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.glide.transform.BlurTransformation;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.MeasureNoscrollViewPager;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantDetailActivity extends BaseMvpActivity<MerchantDetailPresenter> implements MerchantDetailContract.View {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_youhui_title)
    TextView tvYouhuiTitle;
    @BindView(R.id.viewPager)
    MeasureNoscrollViewPager viewPager;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_botton)
    TextView tvBotton;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_mer_addr)
    TextView tvMerAddr;
    @BindView(R.id.tv_all_mer)
    TextView tvAllMer;
    @BindView(R.id.rl_mer_info)
    RelativeLayout rlMerInfo;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Last bean delivered by showDetail or showEshopDetail. The bottom-button action sends it
     * whole as the "data" extra.
     */
    private YouhuiDetailBean youhuiDetailBean;
    private List<ErrorLabel> errorLabels;
    /**
     * One entry per tab. A tab's position is used directly as an index into this list.
     */
    private List<YouhuiDetailBean.BankPreferListBean> bankPreferList;
    /**
     * Bank of the selected tab. It starts as the first bank once a detail arrives and is sent as
     * "bank_name".
     */
    private String bankName;
    /**
     * address, lat, lng and merchantPhone are set only in showDetail, from the sub store. They
     * stay null until then, and also after showEshopDetail.
     */
    private String address;
    private String lat;
    private String lng;
    private String merchantPhone;
    private Disposable disposable;
    /**
     * Store id of the sub store shown, set in showDetail. It is forwarded to
     * MerchantBranchActivity and stays 0 until a sub store is received.
     */
    private int storeId;
    private int id;
    /**
     * Detail kind from the "type" extra; only "STORE" selects the store request.
     */
    private String type;
    //选中的优惠设置
    private YouhuiDetailBean.BankPreferListBean.PreferListBean preferListBean = new YouhuiDetailBean.BankPreferListBean.PreferListBean();
    private TextView tv_finish;
    private TextView tv_toLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //1.获取优惠详情：
        String city;
        if (LocationMessage.getCity() == null) {
            city = "杭州";
        } else {
            city = LocationMessage.getCity();
        }
        // Calling equals on the constant means a null type falls through to the e-shop request.
        if ("STORE".equals(type)) {
            mPresenter.getStoreDetail(id, city);
        } else {
            mPresenter.getEshopDetail(id, city);
        }
    }

    @Override
    protected MerchantDetailPresenter createPresenter() {
        return new MerchantDetailPresenter();
    }

    @Override
    protected void getIntent(Intent getIntent) {
        // id is 0 and type is null when the extras are missing.
        id = getIntent.getIntExtra("id", 0);
        type = getIntent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    protected void initView() {
        ivBack.setImageResource(R.mipmap.icon_gback_black);
        viewPager.setCanScroll(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected: " + position);
                // Passes each newly selected position to the custom pager's resetHeight.
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions match bankPreferList order because setColumnAdapter builds the
                // tabs from that same list.
                YouhuiDetailBean.BankPreferListBean bankPreferListBean = bankPreferList.get(position);
                bankName = bankPreferListBean.getBankName();
                // Picking a bank selects that bank's first offer. This needs a non-empty
                // preferList, since get(0) throws on an empty list.
                preferListBean = bankPreferList.get(position).getPreferList().get(0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.iv_location, R.id.iv_phone, R.id.ll_back, R.id.tv_all_mer, R.id.tv_botton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                //打开百度地图
                if (AppUtils.isAvilible(this, "com.baidu.BaiduMap")) {//传入指定应用包名
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/direction?destination=" + address + "|latlng:" + lat + "," + lng + "&coord_type=bd09ll&mode=transit&sy=3&index=0&target=1&src=andr.baidu.openAPIdemo"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {//未安装
                    ToastUtils.showShort("您尚未安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {//可以接收
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_phone:
                RxPermissions rxPermissions = new RxPermissions(this);
                // Overwrites any earlier permission subscription, and onDestroy disposes only the
                // latest one. The dial uses merchantPhone from showDetail.
                disposable = rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                AppUtils.callDial(MerchantDetailActivity.this, merchantPhone);
                            } else {
                                ToastUtils.showShort("请打开拨打电话权限");
                            }
                        });
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all_mer:
                Intent intent1 = new Intent(this, MerchantBranchActivity.class);
                // Opens the branch list for the current sub store's storeId.
                intent1.putExtra("storeId", storeId);
                startActivity(intent1);
                break;
            case R.id.tv_botton:
                // A stored, non-empty "user_id" counts as logged in; otherwise the login screen
                // opens.
                String userId = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
                if (!TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(this, MerchantErroInfoActivity.class);
                    intent.putExtra("bank_name", bankName);
                    intent.putExtra("data", youhuiDetailBean);
                    // The offer extras are added only when a selected offer exists, because a
                    // PreferBeanEvent can set preferListBean to null.
                    if (preferListBean != null) {
                        intent.putExtra("prefer_id", preferListBean.getId());
                        intent.putExtra("prefer_detail", preferListBean.getPrefer_title());
                    }

                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void showDetail(YouhuiDetailBean youhuiDetailBean) {
        this.youhuiDetailBean = youhuiDetailBean;
        // The logo is loaded twice: once as a rounded icon, and once with a blur transformation
        // (radius 75) as the header background.
        GlideUtils.loadRoundImage(this, ivIcon, youhuiDetailBean.getLogo());
        Glide.with(this)
                .load(youhuiDetailBean.getLogo())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(75, this)))
                .into(iv_bg);
        // Shows the branch count, which is the substore total followed by a fixed suffix.
        tvAllMer.setText(youhuiDetailBean.getSubstoreTotal() + "家分店");
        YouhuiDetailBean.SubStoreBean subStore = youhuiDetailBean.getSubStore();
        // The merchant info fields and the values used by the location, phone and branch actions
        // are filled only when a sub store is present. rlMerInfo is still made visible either way.
        if (subStore != null) {
            address = subStore.getAddress();
            tvDistance.setText(subStore.getDistance());
            tvMerchantName.setText(subStore.getSub_store_name());
            tvMerAddr.setText(address);
            merchantPhone = subStore.getTelephone();
            storeId = subStore.getStore_id();
            lat = subStore.getLat();
            lng = subStore.getLng();
        }
        rlMerInfo.setVisibility(View.VISIBLE);
        bankPreferList = youhuiDetailBean.getBankPreferList();
        Log.i(TAG, "showDetail: bankPreferList:" + (bankPreferList == null ? 0 : bankPreferList.size()));
        // Tabs and default selections are set only for a non-empty bank list, so an empty list
        // leaves the pager without an adapter.
        if (bankPreferList != null && !bankPreferList.isEmpty()) {
            bankName = bankPreferList.get(0).getBankName();
            setColumnAdapter(bankPreferList);
            // Default offer: the first offer of the first bank, matching the tab shown at position
            // 0.
            preferListBean = bankPreferList.get(0).getPreferList().get(0);
        }
    }

    @Override
    public void showStoreDetail(MerchantDetailInfo info) {

    }

    @Override
    public void showEshopDetail(YouhuiDetailBean youhuiDetailBean) {
        // Same as showDetail, except it sets no sub-store fields and does not show rlMerInfo.
        this.youhuiDetailBean = youhuiDetailBean;
        GlideUtils.loadRoundImage(this, ivIcon, youhuiDetailBean.getLogo());
        Glide.with(this)
                .load(youhuiDetailBean.getLogo())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(75, this)))
                .into(iv_bg);
        bankPreferList = youhuiDetailBean.getBankPreferList();
        if (bankPreferList != null && !bankPreferList.isEmpty()) {
            bankName = bankPreferList.get(0).getBankName();
            setColumnAdapter(bankPreferList);
            preferListBean = bankPreferList.get(0).getPreferList().get(0);
        }
    }

    @Override
    public void showErrorLabel(List<ErrorLabel> labels) {
        // Keeps its own copy of the labels rather than holding the passed list.
        errorLabels = new ArrayList<>(labels);
    }

    @Override
    public void showEStoreDetail(MerchantDetailInfo info) {

    }

    @Override
    public void showKaquanList(List<Kaquan.ListBean> list, int totalPage) {

    }

    @Override
    public void showKaquanListMore(List<Kaquan.ListBean> list) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Builds the bank-name titles in list order and gives them, with the beans, to a fragment
     * pager adapter. The offscreen limit equals the bank count, so every bank's page stays loaded.
     * The tab layout is attached after the adapter so it can read the pages.
     */
    private void setColumnAdapter(List<YouhuiDetailBean.BankPreferListBean> bankPreferListBean) {
        List<String> bankNames = new ArrayList<>();
        List<List<YouhuiDetailBean.BankPreferListBean.PreferListBean>> preferLists = new ArrayList<>();
        for (int i = 0; i < bankPreferListBean.size(); i++) {
            bankNames.add(bankPreferListBean.get(i).getBankName());
        }
        YouhuiDetailAdapter youhuiDetailAdapter = new YouhuiDetailAdapter(getSupportFragmentManager(), bankNames, bankPreferListBean);
        viewPager.setAdapter(youhuiDetailAdapter);
        viewPager.setOffscreenPageLimit(bankPreferListBean.size());
        viewPager.setCurrentItem(0);
        tablayout.setViewPager(viewPager);
    }

    /**
     * Shows a login prompt dialog. Its finish button only dismisses the dialog, while its login
     * button opens LoginActivity and then dismisses it.
     */
    private void showloginDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.islogin_dialog, null);
        final MyDialog myDialog = new MyDialog(this, 0, 0, contentView, R.style.MyDialog);
        myDialog.setCancelable(true);
        myDialog.show();
        tv_finish = (TextView) myDialog.findViewById(R.id.tv_finish);
        tv_toLogin = (TextView) myDialog.findViewById(R.id.tv_toLogin);
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        tv_toLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MerchantDetailActivity.this, LoginActivity.class);
                startActivity(intent);
                myDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the last permission subscription, if the phone icon was ever tapped.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so the base class's EventBus handling covers this activity, which the
        // subscriber below depends on.
        return true;
    }

    /**
     * Delivered on the main thread. Replaces the selected offer that the bottom-button action
     * passes on, without changing bankName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(PreferBeanEvent event) {
        preferListBean = event.getPreferListBean();
    }
}
