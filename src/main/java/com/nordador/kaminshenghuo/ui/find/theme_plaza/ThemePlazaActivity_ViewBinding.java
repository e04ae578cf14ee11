/*
 * Connects ThemePlazaActivity's annotated fields to views in its layout and routes clicks on
 * ll_back to onViewClicked. The constructor looks up each required view and casts it to the
 * field's type. unbind later clears those fields and the click listener, and it may run only once
 * per binding.
 */
package com.nordador.kaminshenghuo.ui.find.theme_plaza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ThemePlazaActivity_ViewBinding implements Unbinder {
    private ThemePlazaActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View llBackView;

    @UiThread
    public ThemePlazaActivity_ViewBinding(ThemePlazaActivity target) {
        // With no explicit root, the views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThemePlazaActivity_ViewBinding(final ThemePlazaActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener keeps rapid repeated taps on the back area from each calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", MZBannerView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemePlazaActivity target = this.target;
        // Because target is cleared first, a second unbind fails with IllegalStateException
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.bannerTop = null;
        target.rcvList = null;
        target.scrollView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
