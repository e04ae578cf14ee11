/*
 * Finds the fragment's list, empty-state image and empty-state text by id in the given root view
 * and stores them in its fields. The constructor throws if any of them is missing or of the wrong
 * type. unbind nulls those fields and clears target, so a second call throws
 * IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MyBclassGroupFragment_ViewBinding implements Unbinder {
    private MyBclassGroupFragment target;

    public MyBclassGroupFragment_ViewBinding(MyBclassGroupFragment target, View source) {
        this.target = target;

        target.rcvIncome = Utils.findRequiredViewAsType(source, R.id.rcv_income, "field 'rcvIncome'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBclassGroupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the check above catches a repeated unbind.
        this.target = null;

        target.rcvIncome = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
    }
}
