/*
 * A Butter Knife binder that fills SelectDrawerView's six view fields (four grids and the reset
 * and confirm labels) from a source view, and sets them back to null on unbind. The target
 * reference it keeps is what allows unbind to run once.
 */
package com.nordador.kaminshenghuo.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class SelectDrawerView_ViewBinding implements Unbinder {
    private SelectDrawerView target;

    @UiThread
    public SelectDrawerView_ViewBinding(SelectDrawerView target) {
        // SelectDrawerView is itself a View, so the one-argument form searches for the views
        // inside the target itself.
        this(target, target);
    }

    @UiThread
    public SelectDrawerView_ViewBinding(SelectDrawerView target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. The quoted field name
        // is used in the error raised when the view is missing or of another type.
        target.rcvTimeSelect = Utils.findRequiredViewAsType(source, R.id.rcv_time_select, "field 'rcvTimeSelect'", RecyclerView.class);
        target.rcvYouhuiSelect = Utils.findRequiredViewAsType(source, R.id.rcv_youhui_select, "field 'rcvYouhuiSelect'", RecyclerView.class);
        target.rcvBankSelect = Utils.findRequiredViewAsType(source, R.id.rcv_bank_select, "field 'rcvBankSelect'", RecyclerView.class);
        target.rcvBusSelect = Utils.findRequiredViewAsType(source, R.id.rcv_bus_select, "field 'rcvBusSelect'", RecyclerView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDrawerView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binder no longer holds
        // the view.
        this.target = null;

        target.rcvTimeSelect = null;
        target.rcvYouhuiSelect = null;
        target.rcvBankSelect = null;
        target.rcvBusSelect = null;
        target.tvReset = null;
        target.tvConfirm = null;
    }
}
