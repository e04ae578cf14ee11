/*
 * Connects CardCenterActivity's annotated fields to views found in a layout, and routes clicks on
 * the back button and the four filter titles to its onViewClicked. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. The five
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * field and may run only once.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CardCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private CardCenterActivity target;

    /**
     * Clickable views kept so unbind can still remove their listeners after the activity fields
     * are nulled.
     */
    private View llBackView;
    private View tvBankTitleView;
    private View tvThemeTitleView;
    private View tvLevelTitleView;
    private View tvOtherTitleView;

    public CardCenterActivity_ViewBinding(CardCenterActivity target) {
        // Uses the window's decor view as the root to search, so every bound id must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public CardCenterActivity_ViewBinding(final CardCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Debounced so that taps in quick succession are handled once. Every clickable view below
        // uses the same wrapper around onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_title, "field 'tvBankTitle' and method 'onViewClicked'");
        target.tvBankTitle = Utils.castView(view, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
        tvBankTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llAllBank = Utils.findRequiredViewAsType(source, R.id.ll_all_bank, "field 'llAllBank'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_theme_title, "field 'tvThemeTitle' and method 'onViewClicked'");
        target.tvThemeTitle = Utils.castView(view, R.id.tv_theme_title, "field 'tvThemeTitle'", TextView.class);
        tvThemeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llThemeType = Utils.findRequiredViewAsType(source, R.id.ll_theme_type, "field 'llThemeType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_level_title, "field 'tvLevelTitle' and method 'onViewClicked'");
        target.tvLevelTitle = Utils.castView(view, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
        tvLevelTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_other_title, "field 'tvOtherTitle' and method 'onViewClicked'");
        target.tvOtherTitle = Utils.castView(view, R.id.tv_other_title, "field 'tvOtherTitle'", TextView.class);
        tvOtherTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llOtherSelect = Utils.findRequiredViewAsType(source, R.id.ll_other_select, "field 'llOtherSelect'", LinearLayout.class);
        target.llLabelList = Utils.findRequiredViewAsType(source, R.id.ll_label_list, "field 'llLabelList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CardCenterActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rcvList = null;
        target.tvBankTitle = null;
        target.llAllBank = null;
        target.tvThemeTitle = null;
        target.llThemeType = null;
        target.tvLevelTitle = null;
        target.llLevel = null;
        target.tvOtherTitle = null;
        target.llOtherSelect = null;
        target.llLabelList = null;

        // Removing the listeners drops the references they hold to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvBankTitleView.setOnClickListener(null);
        tvBankTitleView = null;
        tvThemeTitleView.setOnClickListener(null);
        tvThemeTitleView = null;
        tvLevelTitleView.setOnClickListener(null);
        tvLevelTitleView = null;
        tvOtherTitleView.setOnClickListener(null);
        tvOtherTitleView = null;
    }
}
