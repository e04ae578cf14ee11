/*
 * Binds MerchantDetailActivity's layout views to the activity's fields and routes clicks on five
 * of them to the activity's onViewClicked(View). The constructor looks up each id under the source
 * view, casts it to the field's type and stores it on target. The five clickable views are also
 * kept in private fields so that unbind can detach their listeners. unbind clears every bound
 * field and listener, and it works once: a second call throws.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.MeasureNoscrollViewPager;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
	 * is detected.
	 */
	private MerchantDetailActivity target;

	/**
	 * Holds the tv_all_mer view so unbind can remove its click listener; the four view fields
	 * below do the same for iv_phone, tv_botton, ll_back and iv_location.
	 */
	private View view7f0805b2;

	private View view7f0802a3;

	private View view7f0805e2;

	private View view7f080338;

	private View view7f080281;

	/**
	 * Binds against the window's decor view, so the activity's content must already hold every
	 * required id, or the lookups below throw.
	 */
	public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * target is final because the anonymous click listeners capture it. Each
	 * findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
	 * has the wrong type.
	 */
	public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
		this.target = target;

		View view;
		target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MeasureNoscrollViewPager.class);
		target.tvYouhuiTitle = Utils.findRequiredViewAsType(source, R.id.tv_youhui_title, "field 'tvYouhuiTitle'", TextView.class);
		// For a clickable view, one lookup serves both the field cast and the listener, and the
		// same view is kept for unbind.
		view = Utils.findRequiredView(source, R.id.tv_all_mer, "field 'tvAllMer' and method 'onViewClicked'");
		target.tvAllMer = Utils.castView(view, R.id.tv_all_mer, "field 'tvAllMer'", TextView.class);
		view7f0805b2 = view;
		// DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
		// runs, so a quick double tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All five clickable views share this one handler; the passed view is what lets
				// the activity tell them apart.
				target.onViewClicked(p0);
			}
		});
		target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
		target.tvMerAddr = Utils.findRequiredViewAsType(source, R.id.tv_mer_addr, "field 'tvMerAddr'", TextView.class);
		target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
		target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
		view7f0802a3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlMerInfo = Utils.findRequiredViewAsType(source, R.id.rl_mer_info, "field 'rlMerInfo'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_botton, "field 'tvBotton' and method 'onViewClicked'");
		target.tvBotton = Utils.castView(view, R.id.tv_botton, "field 'tvBotton'", TextView.class);
		view7f0805e2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
		target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
		view7f080338 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
		target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
		view7f080281 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MerchantDetailActivity target = this.target;
		// A second unbind finds target already null and fails loudly instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to its views once unbinding is done.
		target.iv_bg = null;
		target.ivIcon = null;
		target.tablayout = null;
		target.viewPager = null;
		target.tvYouhuiTitle = null;
		target.tvAllMer = null;
		target.tvMerchantName = null;
		target.tvMerAddr = null;
		target.tvDistance = null;
		target.ivPhone = null;
		target.rlMerInfo = null;
		target.tvBotton = null;
		target.rlContent = null;
		target.scrollView = null;
		target.tvTitle = null;
		target.llBack = null;
		target.rlToolbar = null;
		target.ivBack = null;
		target.ivLocation = null;

		// Listeners are removed through the stored views rather than through target, because the
		// target fields have just been nulled.
		view7f0805b2.setOnClickListener(null);
		view7f0805b2 = null;
		view7f0802a3.setOnClickListener(null);
		view7f0802a3 = null;
		view7f0805e2.setOnClickListener(null);
		view7f0805e2 = null;
		view7f080338.setOnClickListener(null);
		view7f080338 = null;
		view7f080281.setOnClickListener(null);
		view7f080281 = null;
	}
}
