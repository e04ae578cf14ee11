/*
 * Binds the third home page fragment's fields to its layout with ButterKnife helpers, and sends
 * clicks on eight views to the fragment's onViewClicked. The constructor finds each id under
 * source, casts the view to the field's type and stores it on the fragment. The clickable views
 * are also kept in this class so unbind can detach their listeners. unbind nulls every bound field
 * and every kept view, and it throws if it is called a second time.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

public class HomePageFragment3_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, and that null then marks the binding as cleared.
     */
    private HomePageFragment3 target;

    /**
     * The eight view fields below are held only to remove their listeners in unbind; they mirror
     * the clickable views and nothing else.
     */
    private View tvLocationView;
    private View edSearchMainView;
    private View ivMessageView;
    private View ivHome1View;
    private View ivHome2View;
    private View ivHome3View;
    private View llFujinView;
    private View llMeishiView;

    /**
     * A missing id or a view of the wrong type throws during construction, so every view named
     * here must exist in the fragment's layout.
     */
    public HomePageFragment3_ViewBinding(HomePageFragment3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are split for clickable views because the raw view is
        // needed both for the field and for the listener kept below.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        // The debounced listener ignores a repeat click within the same frame, so one tap yields
        // one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding goes to the same method, so the fragment
                // must branch on the view it receives.
                target.onViewClicked(v);
            }
        });
        // Plain lookups and click wired lookups are interleaved; each finds its own id under
        // source, so their order has no effect on the result.
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", RelativeLayout.class);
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
        target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        // The loop layout and its background container come from the banner library and are bound
        // like any other required view.
        target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
        target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        // The three home image views are bound one after another, each with its own listener and
        // kept view for later removal.
        view = Utils.findRequiredView(source, R.id.iv_home_1, "field 'ivHome1' and method 'onViewClicked'");
        target.ivHome1 = Utils.castView(view, R.id.iv_home_1, "field 'ivHome1'", ImageView.class);
        ivHome1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_2, "field 'ivHome2' and method 'onViewClicked'");
        target.ivHome2 = Utils.castView(view, R.id.iv_home_2, "field 'ivHome2'", ImageView.class);
        ivHome2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_3, "field 'ivHome3' and method 'onViewClicked'");
        target.ivHome3 = Utils.castView(view, R.id.iv_home_3, "field 'ivHome3'", ImageView.class);
        ivHome3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llZhineng and llShaixuan get no listener here, unlike llFujin and llMeishi, so taps on
        // them reach onViewClicked only if the fragment attaches a listener itself.
        target.llZhineng = Utils.findRequiredViewAsType(source, R.id.ll_zhineng, "field 'llZhineng'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_fujin, "field 'llFujin' and method 'onViewClicked'");
        target.llFujin = Utils.castView(view, R.id.ll_fujin, "field 'llFujin'", LinearLayout.class);
        llFujinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_meishi, "field 'llMeishi' and method 'onViewClicked'");
        target.llMeishi = Utils.castView(view, R.id.ll_meishi, "field 'llMeishi'", LinearLayout.class);
        llMeishiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        // The four title text views are bound without listeners; only their containers above carry
        // any click handling.
        target.tvZhinengTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhineng_title, "field 'tvZhinengTitle'", TextView.class);
        target.tvFujinTitle = Utils.findRequiredViewAsType(source, R.id.tv_fujin_title, "field 'tvFujinTitle'", TextView.class);
        target.tvMeishiTitle = Utils.findRequiredViewAsType(source, R.id.tv_meishi_title, "field 'tvMeishiTitle'", TextView.class);
        target.tvShaixuanTitle = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan_title, "field 'tvShaixuanTitle'", TextView.class);
        target.llLabelList = Utils.findRequiredViewAsType(source, R.id.ll_label_list, "field 'llLabelList'", LinearLayout.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.rcvFunction = Utils.findRequiredViewAsType(source, R.id.rcv_function, "field 'rcvFunction'", RecyclerView.class);
        target.rcvFunctionAudit = Utils.findRequiredViewAsType(source, R.id.rcv_function_audit, "field 'rcvFunctionAudit'", RecyclerView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        // The field name and the view id differ here: childline is bound to R.id.main_line.
        target.childline = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'childline'", View.class);
    }

    @Override
    public void unbind() {
        HomePageFragment3 target = this.target;
        // Because the fragment reference is cleared below, a second call to unbind throws instead
        // of running on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so this binding stops holding the fragment even if a later step fails.
        this.target = null;

        // Every field set in the constructor is nulled here, including those without listeners, so
        // the fragment keeps no views after unbind.
        target.tvLocation = null;
        target.llSearchContent = null;
        target.edSearchMain = null;
        target.ivMessage = null;
        target.ivRedDot = null;
        target.ivHomeLogo = null;
        target.header = null;
        target.loopLayout = null;
        target.bannerBgContainer = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appBar = null;
        target.ivHome1 = null;
        target.ivHome2 = null;
        target.ivHome3 = null;
        target.llZhineng = null;
        target.llFujin = null;
        target.llMeishi = null;
        target.llShaixuan = null;
        target.tvZhinengTitle = null;
        target.tvFujinTitle = null;
        target.tvMeishiTitle = null;
        target.tvShaixuanTitle = null;
        target.llLabelList = null;
        target.ivDown = null;
        target.rcvFunction = null;
        target.rcvFunctionAudit = null;
        target.rcvList = null;
        target.refreshLayout = null;
        target.parentLayout = null;
        target.childline = null;

        // Each listener captured the fragment, so removing it cuts the path from these views back
        // to the fragment; the kept view is then dropped too.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        edSearchMainView.setOnClickListener(null);
        edSearchMainView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        ivHome1View.setOnClickListener(null);
        ivHome1View = null;
        ivHome2View.setOnClickListener(null);
        ivHome2View = null;
        ivHome3View.setOnClickListener(null);
        ivHome3View = null;
        llFujinView.setOnClickListener(null);
        llFujinView = null;
        llMeishiView.setOnClickListener(null);
        llMeishiView = null;
    }
}
