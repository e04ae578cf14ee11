/*
 * Finds each of BasicInfoFragment's seven text views in the inflated layout by id and assigns it
 * to the matching field, then clears those fields again in unbind.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
    private BasicInfoFragment target;

    /**
     * Each lookup is required: if the layout lacks the id or the view is not a TextView, it fails
     * at once with the field name in the message.
     */
    public BasicInfoFragment_ViewBinding(BasicInfoFragment target, View source) {
        this.target = target;

        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        target.tvCardLevel = Utils.findRequiredViewAsType(source, R.id.tv_card_level, "field 'tvCardLevel'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCardOrganization = Utils.findRequiredViewAsType(source, R.id.tv_card_organization, "field 'tvCardOrganization'", TextView.class);
        target.tvCostRules = Utils.findRequiredViewAsType(source, R.id.tv_cost_rules, "field 'tvCostRules'", TextView.class);
        target.tvPointRules = Utils.findRequiredViewAsType(source, R.id.tv_point_rules, "field 'tvPointRules'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once only. The target is cleared before the fields, so a second call finds
        // null and throws. Afterwards every bound field on the fragment is null.
        BasicInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCardNum = null;
        target.tvCardName = null;
        target.tvCardLevel = null;
        target.tvType = null;
        target.tvCardOrganization = null;
        target.tvCostRules = null;
        target.tvPointRules = null;
    }
}
