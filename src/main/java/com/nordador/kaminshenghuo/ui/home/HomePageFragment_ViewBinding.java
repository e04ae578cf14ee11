/*
 * Binds the first home page fragment's fields to its layout with ButterKnife helpers, and sends
 * clicks on six views to the fragment's onViewClicked. The constructor finds each id under source,
 * casts the view to the field's type and sets it on the fragment. The clickable views are also
 * stored here with a debounced listener. unbind nulls all bound fields, removes and drops each
 * stored listener view, and throws if the binding was already cleared.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null then marks the binding as cleared.
     */
    private HomePageFragment target;

    /**
     * The six view fields below are held so unbind can remove their listeners; they match the
     * clickable fields set on the fragment.
     */
    private View ivScanView;
    private View edSearchMainView;
    private View ivMessageView;
    private View tvLocationView;
    private View tvMoreView;
    private View tvAllBusView;

    /**
     * Any id missing from source makes a required lookup throw, so construction succeeds only when
     * the layout holds every view named here.
     */
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        View view;
        // This field name keeps the id's underscores, unlike the camel case of the rest.
        target.rcv_home_cus8 = Utils.findRequiredViewAsType(source, R.id.rcv_home_cus8, "field 'rcv_home_cus8'", RecyclerView.class);
        target.rcvHomeSort = Utils.findRequiredViewAsType(source, R.id.rcv_home_sort, "field 'rcvHomeSort'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        ivScanView = view;
        // Debounced, so a second tap within the same frame does not call onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share this handler, so the fragment must decide what to
                // do from the view it receives.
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
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
        target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
        target.rcvAroundBus = Utils.findRequiredViewAsType(source, R.id.rcv_around_bus, "field 'rcvAroundBus'", RecyclerView.class);
        // The location view is both stored and click wired, like the search box and message icon
        // above.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
        target.rcvConcBus = Utils.findRequiredViewAsType(source, R.id.rcv_conc_bus, "field 'rcvConcBus'", RecyclerView.class);
        target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
        // The field name and the view id differ here: scrollView is bound to R.id.scrollView_home.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_home, "field 'scrollView'", NestedScrollView.class);
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", RelativeLayout.class);
        target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvClassifyTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_classify_title_2, "field 'tvClassifyTitle2'", TextView.class);
        target.tvClassifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_classify_title, "field 'tvClassifyTitle'", TextView.class);
        // The more and all businesses text views are the last two clickable views; their
        // containers and titles bound nearby get no listener.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBusCircle = Utils.findRequiredViewAsType(source, R.id.ll_bus_circle, "field 'llBusCircle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all_bus, "field 'tvAllBus' and method 'onViewClicked'");
        target.tvAllBus = Utils.castView(view, R.id.tv_all_bus, "field 'tvAllBus'", TextView.class);
        tvAllBusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // Because the fragment reference is cleared below, a second call to unbind throws instead
        // of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so this binding no longer holds the fragment after unbind.
        this.target = null;

        // Every field set in the constructor is reset, so the fragment must not touch these views
        // once unbind has run.
        target.rcv_home_cus8 = null;
        target.rcvHomeSort = null;
        target.ivScan = null;
        target.edSearchMain = null;
        target.ivMessage = null;
        target.ivHomeLogo = null;
        target.ivRedDot = null;
        target.rcvAroundBus = null;
        target.tvLocation = null;
        target.ivDown = null;
        target.loopLayout = null;
        target.rcvConcBus = null;
        target.tvCircleTitle = null;
        target.scrollView = null;
        target.llSearchContent = null;
        target.bannerBgContainer = null;
        target.header = null;
        target.refreshLayout = null;
        target.tvClassifyTitle2 = null;
        target.tvClassifyTitle = null;
        target.tvMore = null;
        target.llBusCircle = null;
        target.tvAllBus = null;

        // Each listener captured the fragment, so it is removed before the stored view is dropped,
        // cutting the link from the view to the fragment.
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        edSearchMainView.setOnClickListener(null);
        edSearchMainView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tvAllBusView.setOnClickListener(null);
        tvAllBusView = null;
    }
}
