/*
 * Connects BusCircleDetailActivity's annotated fields to views found in a source view, and routes
 * clicks on rl_content and ll_back to its onViewClicked. The constructor looks up each view by id
 * and assigns it. unbind reverses this, clearing the fields and removing the two click listeners
 * it kept references to. Bindings can be cleared only once.
 */
package com.nordador.kaminshenghuo.ui.bus_circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BusCircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private BusCircleDetailActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View view7f0804bd;
    private View view7f080338;

    public BusCircleDetailActivity_ViewBinding(BusCircleDetailActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public BusCircleDetailActivity_ViewBinding(final BusCircleDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout lacking any of these views fails here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
        target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        view7f0804bd = view;
        // The debouncing listener drops a click that follows right after another, then forwards to
        // onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f080338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.ivIconBg = Utils.findRequiredViewAsType(source, R.id.iv_icon_bg, "field 'ivIconBg'", ImageView.class);
        target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BusCircleDetailActivity target = this.target;
        // Calling unbind twice throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvArea = null;
        target.tvDistance = null;
        target.rlContent = null;
        target.rcvList = null;
        target.llBack = null;
        target.tvName = null;
        target.tvRightTitle = null;
        target.ivIconBg = null;
        target.relativeToobar = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        view7f0804bd.setOnClickListener(null);
        view7f0804bd = null;
        view7f080338.setOnClickListener(null);
        view7f080338 = null;
    }
}
