/*
 * Finds MerchantYouhuiFragment's title, end marker, four labels and content container in the given
 * root view and stores them in its fields; unbind clears them and can succeed only once.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MerchantYouhuiFragment_ViewBinding implements Unbinder {
    private MerchantYouhuiFragment target;

    /**
     * Every lookup is required, so a source lacking any of the seven ids, or holding one with a
     * different view type, makes this constructor throw.
     */
    public MerchantYouhuiFragment_ViewBinding(MerchantYouhuiFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvIsEnd = Utils.findRequiredViewAsType(source, R.id.tv_is_end, "field 'tvIsEnd'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
        target.tvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'tvLabel4'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MerchantYouhuiFragment target = this.target;
        // A null target marks a binding already released, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the fragment with no references to the released views.
        target.tvTitle = null;
        target.tvIsEnd = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.tvLabel4 = null;
        target.llContent = null;
    }
}
