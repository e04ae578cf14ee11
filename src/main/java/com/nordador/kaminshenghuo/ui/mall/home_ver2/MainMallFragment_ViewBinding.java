/*
 * Binds MainMallFragment's search box, tab strip and pager from the inflated layout into its
 * fields. Search taps go, with the tapped view, to onViewClicked through a debouncing listener.
 * Lookups throw when a required id is missing or of the wrong type. unbind clears the fields and
 * the listener, and a second call throws because target is nulled first.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;

/**
 * description：MainMallFragment_ViewBinding
 */
public class MainMallFragment_ViewBinding implements Unbinder {
    private MainMallFragment target;

    /**
     * Holds the search view so unbind can remove its click listener.
     */
    private View view7f0901e8;

    @UiThread
    public MainMallFragment_ViewBinding(final MainMallFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ed_search_main, "field 'edSearchMain' and method 'onViewClicked'");
        target.edSearchMain = Utils.castView(view, R.id.ed_search_main, "field 'edSearchMain'", TextView.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view along so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edSearchMain = null;
        target.tablayout = null;
        target.viewPager = null;

        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
    }
}
