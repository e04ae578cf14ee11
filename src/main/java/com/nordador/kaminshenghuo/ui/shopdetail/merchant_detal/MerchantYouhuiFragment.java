/*
 * Shows one YouhuiDetailBean offer as a title plus an end marker and four labels, each made
 * visible or gone based on one field of the offer. NewInstance puts the offer into the arguments
 * under "info". initView reads it and changes nothing if it is absent, leaving the views as the
 * layout defines them.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

public class MerchantYouhuiFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_is_end)
    TextView tvIsEnd;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.tv_label4)
    TextView tvLabel4;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Stores the offer as Serializable so initView can cast it back from the same key.
     */
    public static MerchantYouhuiFragment NewInstance(YouhuiDetailBean.BankPreferListBean.PreferListBean info){
        MerchantYouhuiFragment fragment=new MerchantYouhuiFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("info",info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_youhui;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        YouhuiDetailBean.BankPreferListBean.PreferListBean info = (YouhuiDetailBean.BankPreferListBean.PreferListBean) getArguments().get("info");
        // A null offer skips every update rather than failing.
        if (null!=info) {
            //标签
            tvTitle.setText(info.getPrefer_title());
            String is_close_earlier = info.getIs_close_earlier();// 是否提前结束
            String isTodayHas = info.getIsTodayHas();// 今日是否有活动
            String validate = info.getValidate();
            String is_support_allcredit = info.getIs_support_allcredit();//是否支持花呗.信用卡（Y可用N不可用）
            String limit_type = info.getLimit_type();// 0不限
            // tvIsEnd shows only for the exact string "Y"; "N", null or lowercase "y" hide it.
            if ("Y".equals(is_close_earlier)){
                tvIsEnd.setVisibility(View.VISIBLE);
            }else {
                tvIsEnd.setVisibility(View.GONE);
            }
            // tvLabel1 depends on absence, not content: a null validate shows it, while any
            // string, even an empty one, hides it.
            if (validate == null) {
                tvLabel1.setVisibility(View.VISIBLE);
            } else {
                tvLabel1.setVisibility(View.GONE);
            }
            // tvLabel2 and tvLabel3 use the same exact "Y" test on isTodayHas and
            // is_support_allcredit.
            if ("Y".equals(isTodayHas)) {
                tvLabel2.setVisibility(View.VISIBLE);
            } else {
                tvLabel2.setVisibility(View.GONE);
            }
            if ("Y".equals(is_support_allcredit)) {
                tvLabel3.setVisibility(View.VISIBLE);
            } else {
                tvLabel3.setVisibility(View.GONE);
            }
            // Unlike the "Y" tests, limit_type must equal "0" to show tvLabel4; for example, "1"
            // or null hides it.
            if ("0".equals(limit_type)) {
                tvLabel4.setVisibility(View.VISIBLE);
            } else {
                tvLabel4.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {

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

    }
}
