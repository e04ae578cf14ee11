/*
 * Connects MerchantErroInfoActivity's layout views to its fields with ButterKnife, and sends
 * clicks on the back row and the bottom button to the activity's onViewClicked. The constructor
 * does all lookups at once. It keeps the two clickable views so that unbind can detach their
 * listeners and null every field, after which the binding is spent.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MerchantErroInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private MerchantErroInfoActivity target;

    /**
     * Held only so unbind can remove the listeners, since each listener captures the activity.
     */
    private View llBackClickView;
    private View tvButtonClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must be in place
     * before this runs or the required lookups will not find their ids.
     */
    public MerchantErroInfoActivity_ViewBinding(MerchantErroInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantErroInfoActivity_ViewBinding(final MerchantErroInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
        // Both clickable views share onViewClicked, which receives the clicked view so it can tell
        // them apart.
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        tvButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantErroInfoActivity target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvBankName = null;
        target.tvInfo = null;
        target.rcvList = null;
        target.etInfo = null;
        target.tvButton = null;

        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        tvButtonClickView.setOnClickListener(null);
        tvButtonClickView = null;
    }
}
