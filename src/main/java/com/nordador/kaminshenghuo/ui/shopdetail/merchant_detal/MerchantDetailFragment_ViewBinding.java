/*
 * Connects MerchantDetailFragment's fields to views found under a given root view and wires
 * tv_all_state clicks to the fragment's no-argument onViewClicked. unbind nulls those fields and
 * removes that one listener, and a second unbind throws. Only the (target, source) constructor
 * exists, so the caller must pass the fragment's inflated root; any id missing from it makes the
 * lookups throw.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MerchantDetailFragment_ViewBinding implements Unbinder {
	private MerchantDetailFragment target;

	/**
	 * Kept so unbind can still reach the tv_all_state view after the target fields are nulled.
	 */
	private View view7f0805b3;

	public MerchantDetailFragment_ViewBinding(final MerchantDetailFragment target, View source) {
		this.target = target;

		View view;
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		target.tvContent1Title = Utils.findRequiredViewAsType(source, R.id.tv_content1_title, "field 'tvContent1Title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_all_state, "field 'tvAllState' and method 'onViewClicked'");
		target.tvAllState = Utils.castView(view, R.id.tv_all_state, "field 'tvAllState'", TextView.class);
		view7f0805b3 = view;
		// The debounced listener drops repeat taps until its posted reset runs, so a double tap
		// opens StateDetailActivity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.tvContent1Content = Utils.findRequiredViewAsType(source, R.id.tv_content1_content, "field 'tvContent1Content'", TextView.class);
		target.tvObjContent = Utils.findRequiredViewAsType(source, R.id.tv_obj_content, "field 'tvObjContent'", TextView.class);
		target.tvSpecialContent = Utils.findRequiredViewAsType(source, R.id.tv_special_content, "field 'tvSpecialContent'", TextView.class);
		target.llObj = Utils.findRequiredViewAsType(source, R.id.ll_obj, "field 'llObj'", LinearLayout.class);
		target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
		target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		MerchantDetailFragment target = this.target;
		// A null target means this binding was already unbound.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.tvContent1Title = null;
		target.tvAllState = null;
		target.tvContent1Content = null;
		target.tvObjContent = null;
		target.tvSpecialContent = null;
		target.llObj = null;
		target.llSpecial = null;
		target.dotHorizontal = null;

		// The listener is detached through the stored view, since target.tvAllState was just set
		// to null.
		view7f0805b3.setOnClickListener(null);
		view7f0805b3 = null;
	}
}
