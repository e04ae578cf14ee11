/*
 * Shows one merchant's header and one tab per bank offer group. The id and type come from the
 * launching intent. initView picks the store or e-store request by type, and the presenter answers
 * through showStoreDetail or showEStoreDetail, both of which end in showInfo, which builds the
 * pager. Only the store path fills the name, address and distance fields and records store_id; the
 * other contract callbacks do nothing here.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MerchantDetailAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户详情：按银行分组展示优惠
 */
public class MerchantDetailInfoActivity2 extends BaseMvpActivity<MerchantDetailPresenter> implements MerchantDetailContract.View {

    private View llBack;
    private TextView tvTitle;
    private ImageView ivIcon;
    private TextView tvMerchantName;
    private TextView tvMerAddr;
    private TextView tvDistance;
    private SlidingTabLayout tablayout;
    private ViewPager viewPager;

    /**
     * Merchant id from the intent, 0 when the extra is missing; it is sent with both detail
     * requests.
     */
    private int id;
    public String type;//STORE：门店 其他：电商
    /**
     * Set only from a store response that has a sub-store; it stays 0 for e-store merchants.
     */
    public int store_id;

    @Override
    protected MerchantDetailPresenter createPresenter() {
        return new MerchantDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_detail_info2;
    }

    @Override
    protected void getIntent(Intent intent) {
        id = intent.getIntExtra("id", 0);
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivIcon = findViewById(R.id.iv_icon);
        tvMerchantName = findViewById(R.id.tv_merchant_name);
        tvMerAddr = findViewById(R.id.tv_mer_addr);
        tvDistance = findViewById(R.id.tv_distance);
        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        tvTitle.setText("商户详情");
        // A missing location city falls back to the fixed city string, so the request never
        // carries a null city.
        String city = LocationMessage.getCity() == null ? "杭州" : LocationMessage.getCity();
        // Putting the literal first means a null or missing type takes the e-store branch.
        if ("STORE".equals(type)) {
            mPresenter.getStoreDetailInfo(id, city);
        } else {
            mPresenter.getEStoreDetailInfo(id, city);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showStoreDetail(MerchantDetailInfo info) {
        YouhuiDetailBean.SubStoreBean subStore = info.getSubStore();
        // Without a sub-store, the header text fields keep their layout defaults, but the logo and
        // tabs are still built.
        if (subStore != null) {
            store_id = subStore.getStore_id();
            tvMerchantName.setText(subStore.getSub_store_name());
            tvMerAddr.setText(subStore.getAddress());
            tvDistance.setText(subStore.getDistance());
        }
        showInfo(info);
    }

    @Override
    public void showEStoreDetail(MerchantDetailInfo info) {
        showInfo(info);
    }

    private void showInfo(MerchantDetailInfo info) {
        // The logo loads before the empty check, so a merchant with no bank groups still shows its
        // icon.
        GlideUtils.loadRoundImage(this, ivIcon, info.getLogo());
        List<MerchantDetailInfo.BankPreferListBean> bankPreferList = info.getBankPreferList();
        if (bankPreferList == null || bankPreferList.isEmpty()) {
            // With no groups, no adapter is set and the tab layout is never attached.
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < bankPreferList.size(); i++) {
            // Each fragment gets its group and its position, giving one page per bank group in
            // list order.
            fragments.add(MerchantDetailInfoFragment2.newInstance(bankPreferList.get(i), i));
        }
        viewPager.setAdapter(new MerchantDetailAdapter(getSupportFragmentManager(), fragments, bankPreferList));
        // Keeping as many offscreen pages as there are groups (for example, 5 for 5 banks) keeps
        // every fragment alive while swiping.
        viewPager.setOffscreenPageLimit(bankPreferList.size());
        viewPager.setCurrentItem(0);
        // Attached after the adapter is set, so the tabs match the pages just created.
        tablayout.setViewPager(viewPager);
    }

    /**
     * The remaining contract callbacks are unused by this screen; failures of its detail requests
     * surface as presenter toasts, not through showError.
     */
    @Override
    public void showErrorLabel(List<ErrorLabel> label) {

    }

    @Override
    public void showDetail(YouhuiDetailBean youhuiDetailBean) {

    }

    @Override
    public void showEshopDetail(YouhuiDetailBean youhuiDetailBean) {

    }

    @Override
    public void showKaquanList(List<Kaquan.ListBean> list, int page) {

    }

    @Override
    public void showKaquanListMore(List<Kaquan.ListBean> list) {

    }

    @Override
    public void showError(String msg) {

    }
}
