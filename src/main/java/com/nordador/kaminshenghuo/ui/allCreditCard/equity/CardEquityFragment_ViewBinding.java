/*
 * Binds CardEquityFragment's highlight text view and equity list to its fields from the inflated
 * layout, and clears them on unbind.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CardEquityFragment_ViewBinding implements Unbinder {
    private CardEquityFragment target;

    /**
     * Both lookups are required and fail, naming the field, if the id is missing or the view has
     * another type.
     */
    public CardEquityFragment_ViewBinding(CardEquityFragment target, View source) {
        this.target = target;

        target.tvBright = Utils.findRequiredViewAsType(source, R.id.tv_bright, "field 'tvBright'", TextView.class);
        target.rcvEquityCore = Utils.findRequiredViewAsType(source, R.id.rcv_equity_core, "field 'rcvEquityCore'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is cleared before the fields are nulled.
        CardEquityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBright = null;
        target.rcvEquityCore = null;
    }
}
