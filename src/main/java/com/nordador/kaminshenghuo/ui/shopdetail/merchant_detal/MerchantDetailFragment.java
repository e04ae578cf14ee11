/*
 * Shows one bank's offers in a ViewPager above a row of dot indicators, and fills the text
 * sections from whichever offer is selected. The offer list comes from the Serializable "info"
 * argument that newInstance stores. initView builds the pager and shows offer 0, initData adds one
 * dot per offer and enables the first, and the page listener refreshes the texts, moves the
 * enabled dot and posts the selected offer on EventBus. The tv_all_state click opens
 * StateDetailActivity with the current detail text.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MerchantDetailViewAdapter;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.enety.event.PreferBeanEvent;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.view.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MerchantDetailFragment extends BaseFragment {


	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.tv_content1_title)
	TextView tvContent1Title;
	@BindView(R.id.tv_all_state)
	TextView tvAllState;
	@BindView(R.id.tv_content1_content)
	TextView tvContent1Content;
	@BindView(R.id.tv_obj_content)
	TextView tvObjContent;
	@BindView(R.id.tv_special_content)
	TextView tvSpecialContent;
	@BindView(R.id.ll_obj)
	LinearLayout llObj;
	@BindView(R.id.ll_special)
	LinearLayout llSpecial;
	@BindView(R.id.dot_horizontal)
	LinearLayout dotHorizontal;
	/**
	 * Offers behind the pager. initView, initListener, getData and the page listener all read it
	 * as a non-empty list, so initView must set it before they run.
	 */
	private List<YouhuiDetailBean.BankPreferListBean.PreferListBean> preferList;
	/**
	 * Index of the dot that is currently enabled. It starts at 0 to match the first dot, which
	 * initData enables.
	 */
	private int mCurrentIndex = 0;
	/**
	 * Texts of the selected offer; prefer_detail is also what the tv_all_state click passes on.
	 */
	private String prefer_target;
	private String specail_warn;
	private String prefer_detail;

	/**
	 * Stores the bean under the key "info", which initView reads back.
	 */
	public static MerchantDetailFragment newInstance(YouhuiDetailBean.BankPreferListBean bean) {
		MerchantDetailFragment fragment = new MerchantDetailFragment();
		Bundle args = new Bundle();
		args.putSerializable("info",bean);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected boolean useEventBus() {
		return false;
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initView() {

		YouhuiDetailBean.BankPreferListBean infoBean = (YouhuiDetailBean.BankPreferListBean) getArguments().getSerializable("info");

		if (infoBean != null) {
			preferList = infoBean.getPreferList();
		}

		// The adapter gets the same list, so pager positions line up with the preferList indices
		// used in onPageSelected.
		MerchantDetailViewAdapter adapter = new MerchantDetailViewAdapter(getChildFragmentManager(), preferList);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		// Offer 0 is filled in here directly, because setting item 0 on a fresh pager is not a
		// page change and does not reach the page-selected listener.
		YouhuiDetailBean.BankPreferListBean.PreferListBean bean = preferList.get(0);
		prefer_target = bean.getPrefer_target();
		prefer_detail = bean.getPrefer_detail();
		specail_warn = bean.getSpecail_warn();
		// The target section is shown only when the target text is non-empty.
		if (prefer_target == null || TextUtils.isEmpty(prefer_target)) {
			llObj.setVisibility(View.GONE);
		} else {
			tvObjContent.setText(prefer_target);
			llObj.setVisibility(View.VISIBLE);

		}
		tvContent1Content.setText(prefer_detail);
		// Here llSpecial is only ever hidden, while onPageSelected also makes it visible again
		// when a later offer has a warning.
		if (!TextUtils.isEmpty(specail_warn))
			tvSpecialContent.setText(specail_warn);
		else
			llSpecial.setVisibility(View.GONE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_merchant_detail;
	}

	/**
	 * Adds one dot per offer to dotHorizontal, all disabled. Width, height and the gap all use one
	 * converted size, and each dot after the first gets that gap as its left margin; for example,
	 * 3 offers give dot, gap, dot, gap, dot. The row is never cleared, so each call appends more
	 * dots.
	 */
	private void getData() {
		/*
		 * 初始化滚动的小圆点
		 * */
		int dp = 6;
		int realDp = DensityUtils.dip2px(BaseApplication.getContext(), dp);
		for (int i = 0; i < preferList.size(); i++) {
			View view = new View(getActivity());
			view.setBackgroundResource(R.drawable.dot_select_bg);
			view.setEnabled(false);//让所有view默认为不选中状态
			LinearLayout.LayoutParams params =
					new LinearLayout.LayoutParams(realDp, realDp);//设置小圆点的大小
			if (i != 0) {
				params.leftMargin = realDp;
			}
			dotHorizontal.addView(view, params);

		}
	}


	@Override
	protected void initListener() {
		Log.i(TAG, "initListener: " + preferList.size());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// position indexes preferList directly, since the adapter was built from the same
				// list.
				YouhuiDetailBean.BankPreferListBean.PreferListBean bean = preferList.get(position);
				prefer_target = bean.getPrefer_target();
				prefer_detail = bean.getPrefer_detail();
				specail_warn = bean.getSpecail_warn();
				if (prefer_target == null || TextUtils.isEmpty(prefer_target)) {
					llObj.setVisibility(View.GONE);
				} else {
					tvObjContent.setText(prefer_target);
					llObj.setVisibility(View.VISIBLE);

				}
				tvContent1Content.setText(prefer_detail);
				if (!TextUtils.isEmpty(specail_warn)) {
					tvSpecialContent.setText(specail_warn);
					llSpecial.setVisibility(View.VISIBLE);
				} else
					llSpecial.setVisibility(View.GONE);

				// The old dot is disabled before the new one is enabled, then mCurrentIndex moves.
				// For example, going from page 0 to 2 disables dot 0, enables dot 2 and sets
				// mCurrentIndex to 2. This needs the dots from getData to exist.
				dotHorizontal.getChildAt(mCurrentIndex).setEnabled(false);
				dotHorizontal.getChildAt(position).setEnabled(true);
				mCurrentIndex = position;
				// Each page change sends the selected offer bean to any EventBus subscribers.
				EventBus.getDefault().post(new PreferBeanEvent(bean));

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@Override
	protected void initData() {
		// The dots are built first, because getChildAt(0) needs at least one child to enable.
		getData();
		dotHorizontal.getChildAt(0).setEnabled(true);

	}


	@Override
	public void showError(String msg) {

	}

	@Override
	public void loadDataStart() {

	}


	/**
	 * Passes the detail text under "state"; the value follows the last selected page, or offer 0
	 * before any swipe.
	 */
	@OnClick(R.id.tv_all_state)
	public void onViewClicked() {

		Intent intent = new Intent(getActivity(), StateDetailActivity.class);
		intent.putExtra("state", prefer_detail);
		startActivity(intent);
	}

}
