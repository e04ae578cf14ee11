/*
 * Looks up the six offer labels of MerchantInfoYouhuiFragment2 in the given root view and assigns
 * them to its fields; unbind nulls those fields and can succeed only once.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MerchantInfoYouhuiFragment2_ViewBinding implements Unbinder {
    private MerchantInfoYouhuiFragment2 target;

    /**
     * Each lookup throws if its id is missing from source or the view is not a TextView, naming
     * the field in the message.
     */
    public MerchantInfoYouhuiFragment2_ViewBinding(MerchantInfoYouhuiFragment2 target, View source) {
        this.target = target;

        target.tvYouhuiTitle = Utils.findRequiredViewAsType(source, R.id.tv_youhui_title, "field 'tvYouhuiTitle'", TextView.class);
        target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvBest = Utils.findRequiredViewAsType(source, R.id.tv_best, "field 'tvBest'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantInfoYouhuiFragment2 target = this.target;
        // target doubles as the bound flag, so a repeat unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYouhuiTitle = null;
        target.tvLong = null;
        target.tvCard = null;
        target.tvLimit = null;
        target.tvBest = null;
        target.tvYouhui = null;
    }
}
