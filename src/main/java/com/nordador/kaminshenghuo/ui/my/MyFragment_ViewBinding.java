/*
 * Finds views in the fragment's layout by id, stores 28 of them in the fragment's fields, and
 * sends clicks on 19 views to the fragment's single onViewClicked handler. All of this happens in
 * the constructor, which is given the fragment and the root view to search. The constructor also
 * keeps each clickable view in a private field. unbind() later uses these fields to detach every
 * listener after it has nulled the fragment's fields. The binding is used once: after unbind() the
 * instance holds no fragment, and a second unbind() throws.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.youth.banner.Banner;

/**
 * Holds the fragment from construction until unbind(), so the fragment's view fields are valid
 * only during that span.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set to null in unbind(), and that null is how a repeated
     * unbind() is detected.
     */
    private MyFragment target;
    /**
     * One field per clickable view, kept apart from the fragment's own fields so unbind() can
     * still reach each view to remove its listener after the fragment's references are cleared.
     */
    private View ivMyIconView;
    private View tvAgencyLevelView;
    private View llItemMyCabiView;
    private View llItemOrderView;
    private View llIdentificationView;
    private View llAddressView;
    private View llItemHaopingView;
    private View llItemAboutUsView;
    private View llAdviceView;
    private View llContactView;
    private View llCreditCardView;
    private View llKabiView;
    private View llTeamView;
    private View tvInvitationCodeView;
    private View tvPublishView;
    private View tvSoldView;
    private View tvPaimaiView;
    private View tvBuyView;
    /**
     * The only private view with no matching fragment field; its view is bound for clicks only, so
     * this field is the sole reference that lets unbind() detach it.
     */
    private View tvBlackView;

    /**
     * source is the root of the fragment's inflated layout. Each lookup below throws if its id is
     * missing or the view has the wrong class, so construction stops at the first bad view, and
     * the quoted description is what the error message names.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it is found once, cast into the
        // fragment field, copied to the private field, and then given its listener.
        View view;
        // Find and cast are separate steps here so that the same untyped View can be both stored
        // privately and given a listener; views without clicks use the single combined call
        // instead.
        view = Utils.findRequiredView(source, R.id.iv_my_icon, "field 'ivMyIcon' and method 'onViewClicked'");
        target.ivMyIcon = Utils.castView(view, R.id.iv_my_icon, "field 'ivMyIcon'", ImageView.class);
        ivMyIconView = view;
        // The debouncing base class calls doClick instead of onClick and lets a rapid second tap
        // through only after it re-enables clicks on the main thread, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls the same handler with itself as the argument, so
                // onViewClicked must tell the sources apart, for example by id.
                target.onViewClicked(clicked);
            }
        });
        // A display-only view: findRequiredViewAsType finds and casts in one call, and no private
        // copy is kept because there is no listener to remove later.
        target.ivAgencyLogo = Utils.findRequiredViewAsType(source, R.id.iv_agency_logo, "field 'ivAgencyLogo'", ImageView.class);
        target.tvKaminNum = Utils.findRequiredViewAsType(source, R.id.tv_kamin_num, "field 'tvKaminNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_agency_level, "field 'tvAgencyLevel' and method 'onViewClicked'");
        target.tvAgencyLevel = Utils.castView(view, R.id.tv_agency_level, "field 'tvAgencyLevel'", TextView.class);
        tvAgencyLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Field name and id differ here; the lookup goes by R.id.tv_credit_card, while the field
        // named tvCreditCar is what unbind() clears.
        target.tvCreditCar = Utils.findRequiredViewAsType(source, R.id.tv_credit_card, "field 'tvCreditCar'", TextView.class);
        target.tvCreditNum = Utils.findRequiredViewAsType(source, R.id.tv_credit_num, "field 'tvCreditNum'", TextView.class);
        target.tvKabi = Utils.findRequiredViewAsType(source, R.id.tv_kabi, "field 'tvKabi'", TextView.class);
        target.tvKabiNum = Utils.findRequiredViewAsType(source, R.id.tv_kabi_num, "field 'tvKabiNum'", TextView.class);
        target.tvTeamMate = Utils.findRequiredViewAsType(source, R.id.tv_team_mate, "field 'tvTeamMate'", TextView.class);
        target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
        // The cast requires the layout element at banner_my to be the library's Banner class; any
        // other class fails binding at this line.
        target.bannerMy = Utils.findRequiredViewAsType(source, R.id.banner_my, "field 'bannerMy'", Banner.class);
        // From here the clickable LinearLayout rows follow the same four steps as the icon above:
        // find, cast into the fragment field, keep a private copy, attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.ll_item_my_cabi, "field 'llItemMyCabi' and method 'onViewClicked'");
        target.llItemMyCabi = Utils.castView(view, R.id.ll_item_my_cabi, "field 'llItemMyCabi'", LinearLayout.class);
        llItemMyCabiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_order, "field 'llItemOrder' and method 'onViewClicked'");
        target.llItemOrder = Utils.castView(view, R.id.ll_item_order, "field 'llItemOrder'", LinearLayout.class);
        llItemOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_identification, "field 'llIdentification' and method 'onViewClicked'");
        target.llIdentification = Utils.castView(view, R.id.ll_identification, "field 'llIdentification'", LinearLayout.class);
        llIdentificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_haoping, "field 'llItemHaoping' and method 'onViewClicked'");
        target.llItemHaoping = Utils.castView(view, R.id.ll_item_haoping, "field 'llItemHaoping'", LinearLayout.class);
        llItemHaopingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item_about_us, "field 'llItemAboutUs' and method 'onViewClicked'");
        target.llItemAboutUs = Utils.castView(view, R.id.ll_item_about_us, "field 'llItemAboutUs'", LinearLayout.class);
        llItemAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_advice, "field 'llAdvice' and method 'onViewClicked'");
        target.llAdvice = Utils.castView(view, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
        llAdviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
        target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        llContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_credit_card, "field 'llCreditCard' and method 'onViewClicked'");
        target.llCreditCard = Utils.castView(view, R.id.ll_credit_card, "field 'llCreditCard'", LinearLayout.class);
        llCreditCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kabi, "field 'llKabi' and method 'onViewClicked'");
        target.llKabi = Utils.castView(view, R.id.ll_kabi, "field 'llKabi'", LinearLayout.class);
        llKabiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
        target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
        llTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The invitation code text is both shown through the fragment field and clickable through
        // the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_invitation_code, "field 'tvInvitationCode' and method 'onViewClicked'");
        target.tvInvitationCode = Utils.castView(view, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
        tvInvitationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only text placed between clickable views; it gets a fragment field but no
        // listener or private copy.
        target.tvShiming = Utils.findRequiredViewAsType(source, R.id.tv_shiming, "field 'tvShiming'", TextView.class);
        // The four TextViews from here to tv_buy are both fields and click sources, handled by the
        // same onViewClicked as the rows above.
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sold, "field 'tvSold' and method 'onViewClicked'");
        target.tvSold = Utils.castView(view, R.id.tv_sold, "field 'tvSold'", TextView.class);
        tvSoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paimai, "field 'tvPaimai' and method 'onViewClicked'");
        target.tvPaimai = Utils.castView(view, R.id.tv_paimai, "field 'tvPaimai'", TextView.class);
        tvPaimaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_black is bound for its click only: it has no fragment field, so the description names
        // only the method, and a missing id reports just that.
        view = Utils.findRequiredView(source, R.id.tv_black, "method 'onViewClicked'");
        tvBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first so the fragment's fields can still be cleared after this.target
        // is nulled.
        MyFragment target = this.target;
        // A second unbind() lands here because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets below, so the binding stops holding the fragment even
        // though the rest of the method still works through the local.
        this.target = null;

        // After these assignments the fragment's view fields are null, so fragment code must not
        // touch them once unbind() has run.
        target.ivMyIcon = null;
        target.ivAgencyLogo = null;
        target.tvKaminNum = null;
        target.tvAgencyLevel = null;
        target.tvCreditCar = null;
        target.tvCreditNum = null;
        target.tvKabi = null;
        target.tvKabiNum = null;
        target.tvTeamMate = null;
        target.tvTeamNum = null;
        target.bannerMy = null;
        target.llItemMyCabi = null;
        target.llItemOrder = null;
        target.llIdentification = null;
        target.llAddress = null;
        target.llItemHaoping = null;
        target.llItemAboutUs = null;
        target.llAdvice = null;
        target.llContact = null;
        target.llCreditCard = null;
        target.llKabi = null;
        target.llTeam = null;
        target.tvInvitationCode = null;
        target.tvShiming = null;
        target.tvPublish = null;
        target.tvSold = null;
        target.tvPaimai = null;
        target.tvBuy = null;

        // Each listener captured the fragment, so setting it to null breaks the link from the view
        // tree back to the fragment; the private reference is then dropped as well.
        ivMyIconView.setOnClickListener(null);
        ivMyIconView = null;
        tvAgencyLevelView.setOnClickListener(null);
        tvAgencyLevelView = null;
        llItemMyCabiView.setOnClickListener(null);
        llItemMyCabiView = null;
        llItemOrderView.setOnClickListener(null);
        llItemOrderView = null;
        llIdentificationView.setOnClickListener(null);
        llIdentificationView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llItemHaopingView.setOnClickListener(null);
        llItemHaopingView = null;
        llItemAboutUsView.setOnClickListener(null);
        llItemAboutUsView = null;
        llAdviceView.setOnClickListener(null);
        llAdviceView = null;
        llContactView.setOnClickListener(null);
        llContactView = null;
        llCreditCardView.setOnClickListener(null);
        llCreditCardView = null;
        llKabiView.setOnClickListener(null);
        llKabiView = null;
        llTeamView.setOnClickListener(null);
        llTeamView = null;
        tvInvitationCodeView.setOnClickListener(null);
        tvInvitationCodeView = null;
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
        tvSoldView.setOnClickListener(null);
        tvSoldView = null;
        tvPaimaiView.setOnClickListener(null);
        tvPaimaiView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        // The click-only view is cleared here like the others, although no fragment field exists
        // for it to null above.
        tvBlackView.setOnClickListener(null);
        tvBlackView = null;
    }
}
