/*
 * Binds the second home page fragment's fields to the views in its layout with ButterKnife
 * helpers, and routes four clickable views to the fragment's onViewClicked. The constructor looks
 * up each id under source, casts the view to the field's type and stores it on the fragment. For
 * the clickable views it also keeps the view here and attaches a debounced listener. unbind
 * reverses all of this, nulling every field and detaching each kept listener, and it can run only
 * once per binding.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

public class HomePageFragment2_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null then marks the binding as cleared.
     */
    private HomePageFragment2 target;

    /**
     * The four view fields below exist only so unbind can remove the click listeners it attached;
     * the fragment's own fields are nulled separately.
     */
    private View tvLocationView;
    private View edSearchMainView;
    private View ivMessageView;
    private View tvHotQuanMoreView;

    /**
     * Required lookups throw when an id is missing from source, so a layout lacking any of these
     * ids fails here at bind time rather than later in the fragment.
     */
    public HomePageFragment2_ViewBinding(HomePageFragment2 target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        // The description names both the field and the method, so an error for a missing view says
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        // DebouncingOnClickListener drops a second click that comes before the current frame ends,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this one method; the fragment receives the
                // clicked view and must tell them apart itself.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_search_main, "field 'edSearchMain' and method 'onViewClicked'");
        target.edSearchMain = Utils.castView(view, R.id.ed_search_main, "field 'edSearchMain'", TextView.class);
        edSearchMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", RelativeLayout.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
        target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        target.rcvFunction = Utils.findRequiredViewAsType(source, R.id.rcv_function, "field 'rcvFunction'", RecyclerView.class);
        // The field name and the view id differ here: childline is bound to R.id.main_line.
        target.childline = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'childline'", View.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcvFunctionAudit = Utils.findRequiredViewAsType(source, R.id.rcv_function_audit, "field 'rcvFunctionAudit'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_quan_more, "field 'tvHotQuanMore' and method 'onViewClicked'");
        target.tvHotQuanMore = Utils.castView(view, R.id.tv_hot_quan_more, "field 'tvHotQuanMore'", TextView.class);
        tvHotQuanMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcvMallHome = Utils.findRequiredViewAsType(source, R.id.rcv_mall_home, "field 'rcvMallHome'", RecyclerView.class);
        target.rcvHotQuan = Utils.findRequiredViewAsType(source, R.id.rcv_hot_quan, "field 'rcvHotQuan'", RecyclerView.class);
        target.sdlMall = Utils.findRequiredViewAsType(source, R.id.sdl_mall, "field 'sdlMall'", ShadowLayout.class);
        target.sdlHotQuan = Utils.findRequiredViewAsType(source, R.id.sdl_hot_quan, "field 'sdlHotQuan'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        HomePageFragment2 target = this.target;
        // Because the fragment reference is cleared below, a second call to unbind throws instead
        // of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the field resets, so this binding no longer holds the fragment after
        // unbind.
        this.target = null;

        // After this, any fragment code that reads these fields sees null, so view access past
        // unbind needs a null check.
        target.banner = null;
        target.ivDown = null;
        target.tvLocation = null;
        target.edSearchMain = null;
        target.ivMessage = null;
        target.llSearchContent = null;
        target.ivHomeLogo = null;
        target.ivRedDot = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appBar = null;
        target.header = null;
        target.rcvFunction = null;
        target.childline = null;
        target.parentLayout = null;
        target.tablayout = null;
        target.viewPager = null;
        target.refreshLayout = null;
        target.rcvFunctionAudit = null;
        target.tvHotQuanMore = null;
        target.rcvMallHome = null;
        target.rcvHotQuan = null;
        target.sdlMall = null;
        target.sdlHotQuan = null;

        // Each listener captured the fragment through the constructor's parameter, so removing it
        // stops these views from reaching the fragment; setOnClickListener(null) also makes the
        // views clickable no more through this binding.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        edSearchMainView.setOnClickListener(null);
        edSearchMainView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        tvHotQuanMoreView.setOnClickListener(null);
        tvHotQuanMoreView = null;
    }
}
