/*
 * Binds CreditCardBasicInfoFragment's four text views for level, currency, bank and organization
 * to its fields, and nulls them on unbind.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CreditCardBasicInfoFragment_ViewBinding implements Unbinder {
    private CreditCardBasicInfoFragment target;

    /**
     * Every lookup is required: a missing id, or a view that is not a TextView, fails immediately
     * with the field name in the message.
     */
    public CreditCardBasicInfoFragment_ViewBinding(CreditCardBasicInfoFragment target, View source) {
        this.target = target;

        target.tvCardLevel = Utils.findRequiredViewAsType(source, R.id.tv_card_level, "field 'tvCardLevel'", TextView.class);
        target.tvMoneyKind = Utils.findRequiredViewAsType(source, R.id.tv_money_kind, "field 'tvMoneyKind'", TextView.class);
        target.tvCardBank = Utils.findRequiredViewAsType(source, R.id.tv_card_bank, "field 'tvCardBank'", TextView.class);
        target.tvCardOrg = Utils.findRequiredViewAsType(source, R.id.tv_card_org, "field 'tvCardOrg'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes unbind single-use; a repeat call throws
        // IllegalStateException.
        CreditCardBasicInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCardLevel = null;
        target.tvMoneyKind = null;
        target.tvCardBank = null;
        target.tvCardOrg = null;
    }
}
