/*
 * Displays one bank offer: NewInstance packs a MerchantDetailInfo offer entry into the fragment
 * arguments under "info", and initView reads it back to fill the bound views. The title is shown
 * as text, and the close status picks a badge image or hides the badge. Five Y/N flags each switch
 * one TextView between an active style and an inactive style. The fragment has no presenter, no
 * data loading and no event bus use, so everything shown comes from that single argument.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

public class MerchantInfoYouhuiFragment extends BaseFragment {

    @BindView(R.id.iv_isover)
    ImageView ivIsover;
    @BindView(R.id.tv_youhui_title)
    TextView tvYouhuiTitle;
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_best)
    TextView tvBest;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;

    /**
     * The offer is stored as Serializable, so it travels with the arguments across fragment
     * recreation; initView expects it under the same key.
     */
    public static MerchantInfoYouhuiFragment NewInstance(MerchantDetailInfo.BankPreferListBean.PreferListBean info) {
        MerchantInfoYouhuiFragment fragment = new MerchantInfoYouhuiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Depends on NewInstance having set the arguments; info is used without a null check, so a
        // missing entry throws here.
        MerchantDetailInfo.BankPreferListBean.PreferListBean info= (MerchantDetailInfo.BankPreferListBean.PreferListBean) getArguments().get("info");
        info.getPrefer_detail();//优惠详情(规则)
        String prefer_close_status = info.getPrefer_close_status();//优惠关闭状态 0 正常，1 节假日提前结束 2 活动结束 3 提前结束
        String prefer_title = info.getPrefer_title();//优惠标题
        tvYouhuiTitle.setText(prefer_title);
        // Status mapping: "0" hides the badge, and "1" to "3" each swap in their own image while
        // leaving visibility unchanged. Any other value, null included, hides it.
        if ("0".equals(prefer_close_status)) {//正常
            ivIsover.setVisibility(View.GONE);
        } else if ("1".equals(prefer_close_status)) {//节假日提前结束
            ivIsover.setImageResource(R.mipmap.icon_jrth_yhxq);
        } else if ("2".equals(prefer_close_status)) {//活动结束
            ivIsover.setImageResource(R.mipmap.icon_hdjs_yhxq);
        } else if ("3".equals(prefer_close_status)) {//提前结束
            ivIsover.setImageResource(R.mipmap.icon_tqjs_yhxq);
        } else {
            ivIsover.setVisibility(View.GONE);
        }
        // Each flag below follows one pattern: exactly "Y" gives text color #454545 with the _pre
        // icon drawn above the text, and anything else, such as "N", "y" or null, gives #D6D6D6
        // with the _nor icon. For example, is_forever "Y" styles tvLong with icon_cqyx_pre.
        String is_forever = info.getIs_forever();//优惠永久期 Y：N：
        if ("Y".equals(is_forever)){
            tvLong.setTextColor(Color.parseColor("#454545"));
            // The relative setter takes start, top, end and bottom drawables, so only the top slot
            // is filled and the other three are cleared; intrinsic bounds draw the icon at its own
            // size.
            tvLong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_cqyx_pre),null,null);
        }else {
            tvLong.setTextColor(Color.parseColor("#D6D6D6"));
            tvLong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_cqyx_nor),null,null);
        }
        String is_support_allcredit = info.getIs_support_allcredit();//是否支持花呗.信用卡（Y可用N不可用）
        if ("Y".equals(is_support_allcredit)){
            tvCard.setTextColor(Color.parseColor("#454545"));
            tvCard.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_qbxyk_pre),null,null);
        }else {
            tvCard.setTextColor(Color.parseColor("#D6D6D6"));
            tvCard.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_qbxyk_nor),null,null);
        }
        // limit_type is tested against "Y" here, the same way as the other flags.
        String limit_type = info.getLimit_type();
        if ("Y".equals(limit_type)){
            tvLimit.setTextColor(Color.parseColor("#454545"));
            tvLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_xcxl_pre),null,null);
        }else {
            tvLimit.setTextColor(Color.parseColor("#D6D6D6"));

            tvLimit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_xcxl_nor),null,null);

        }
        String is_best = info.getIs_best();//是否是最优，Y是N否
        if ("Y".equals(is_best)){
            tvBest.setTextColor(Color.parseColor("#454545"));
            tvBest.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_yzyh_pre),null,null);

        }else {
            tvBest.setTextColor(Color.parseColor("#D6D6D6"));
            tvBest.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_yzyh_nor),null,null);
        }
        String is_super_value = info.getIs_super_value();//是否超级优惠
        if ("Y".equals(is_super_value)){
            tvYouhui.setTextColor(Color.parseColor("#454545"));
            tvYouhui.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_zzyh_pre),null,null);
        }else {
            tvYouhui.setTextColor(Color.parseColor("#D6D6D6"));
            tvYouhui.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(),R.mipmap.icon_zzyh_nor),null,null);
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
