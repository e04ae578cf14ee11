/*
 * Wires a MyFragment2 to the views in its inflated layout, using the ButterKnife Unbinder
 * contract. The constructor looks up each view by resource id inside source, checks its type and
 * stores it in the matching fragment field. It attaches a debouncing click listener to 18 of those
 * views, and every listener forwards to the fragment's single onViewClicked. unbind reverses this:
 * it nulls the fragment's fields, detaches the listeners and drops the held views. The constructor
 * must run after the layout exists, and unbind may run only once per instance.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

/**
 * One instance covers one binding of one fragment view hierarchy; a new view hierarchy needs a new
 * instance.
 */
public class MyFragment2_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is non-null from construction until unbind, which sets
     * it to null and refuses to run again.
     */
    private MyFragment2 target;

    /**
     * These 18 fields keep each clickable view only so that unbind can detach its listener; they
     * are not exposed to the fragment.
     */
    private View ivMyIconView;
    private View tvPromoteEarnView;
    private View tvCashView;
    private View tvPublishView;
    private View tvSoldView;
    private View tvPaimaiView;
    private View tvBuyView;
    private View tvShimingView;
    private View tvAddressView;
    private View tvBlackListView;
    private View tvHaopingView;
    private View tvAdviseView;
    private View tvAboutUsView;
    private View tvContactUsView;
    private View rlMyTeamView;
    private View rlMyPromoteView;
    private View tvTaobiConvertView;
    private View tvCreditView;

    /**
     * source must contain every id listed below, because every lookup here is a required one; a
     * missing id or a wrong widget type makes construction fail before the remaining views are
     * bound.
     */
    public MyFragment2_ViewBinding(MyFragment2 target, View source) {
        this.target = target;

        // A single scratch variable is reused for every clickable view; its value is copied into
        // the matching xxxView field before it is overwritten.
        View view;
        // The description string is used only in the failure message, naming both the field and
        // the handler that depend on this id.
        view = Utils.findRequiredView(source, R.id.iv_my_icon, "field 'ivMyIcon' and method 'onViewClicked'");
        // castView checks the view against ImageView.class and fails with the field name if the
        // layout defines a different widget type under this id.
        target.ivMyIcon = Utils.castView(view, R.id.iv_my_icon, "field 'ivMyIcon'", ImageView.class);
        ivMyIconView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All 18 listeners call the same method, so onViewClicked has to tell the views
                // apart itself, by id or by view identity.
                target.onViewClicked(v);
            }
        });
        // Views that have no click handler are found and cast in one call and are not kept here,
        // because unbind has no listener to remove from them.
        target.ivAgencyLogo = Utils.findRequiredViewAsType(source, R.id.iv_agency_logo, "field 'ivAgencyLogo'", ImageView.class);
        target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
        target.tvKaminName = Utils.findRequiredViewAsType(source, R.id.tv_kamin_name, "field 'tvKaminName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // Same pattern as the icon: lookup, typed cast, keep the view for unbind, then attach the
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_promote_earn, "field 'tvPromoteEarn' and method 'onViewClicked'");
        target.tvPromoteEarn = Utils.castView(view, R.id.tv_promote_earn, "field 'tvPromoteEarn'", TextView.class);
        tvPromoteEarnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
        target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
        tvCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMyTeam = Utils.findRequiredViewAsType(source, R.id.iv_my_team, "field 'ivMyTeam'", ImageView.class);
        target.tvMyTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_my_team_num, "field 'tvMyTeamNum'", TextView.class);
        target.ivMyPromote = Utils.findRequiredViewAsType(source, R.id.iv_my_promote, "field 'ivMyPromote'", ImageView.class);
        target.tvMyPromoteNum = Utils.findRequiredViewAsType(source, R.id.tv_my_promote_num, "field 'tvMyPromoteNum'", TextView.class);
        // The Banner and the other third-party widgets are checked against their library classes
        // just like platform views, so the layout must use exactly these classes or subclasses of
        // them.
        target.bannerMy = Utils.findRequiredViewAsType(source, R.id.banner_my, "field 'bannerMy'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sold, "field 'tvSold' and method 'onViewClicked'");
        target.tvSold = Utils.castView(view, R.id.tv_sold, "field 'tvSold'", TextView.class);
        tvSoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paimai, "field 'tvPaimai' and method 'onViewClicked'");
        target.tvPaimai = Utils.castView(view, R.id.tv_paimai, "field 'tvPaimai'", TextView.class);
        tvPaimaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shiming, "field 'tvShiming' and method 'onViewClicked'");
        target.tvShiming = Utils.castView(view, R.id.tv_shiming, "field 'tvShiming'", TextView.class);
        tvShimingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_black_list, "field 'tvBlackList' and method 'onViewClicked'");
        target.tvBlackList = Utils.castView(view, R.id.tv_black_list, "field 'tvBlackList'", TextView.class);
        tvBlackListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_haoping, "field 'tvHaoping' and method 'onViewClicked'");
        target.tvHaoping = Utils.castView(view, R.id.tv_haoping, "field 'tvHaoping'", TextView.class);
        tvHaopingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llTop sits between the clickable rows but only gets a field; the order of these lookups
        // has no effect beyond which missing id is reported first.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_advise, "field 'tvAdvise' and method 'onViewClicked'");
        target.tvAdvise = Utils.castView(view, R.id.tv_advise, "field 'tvAdvise'", TextView.class);
        tvAdviseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        tvAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
        target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
        tvContactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh container and its header (bound further down) are found independently, so
        // each id must exist in source even though one is likely nested inside the other.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_my_team, "field 'rlMyTeam' and method 'onViewClicked'");
        target.rlMyTeam = Utils.castView(view, R.id.rl_my_team, "field 'rlMyTeam'", RelativeLayout.class);
        rlMyTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_promote, "field 'rlMyPromote' and method 'onViewClicked'");
        target.rlMyPromote = Utils.castView(view, R.id.rl_my_promote, "field 'rlMyPromote'", RelativeLayout.class);
        rlMyPromoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTaobiBalance = Utils.findRequiredViewAsType(source, R.id.tv_taobi_balance, "field 'tvTaobiBalance'", TextView.class);
        target.tvTaobiToday = Utils.findRequiredViewAsType(source, R.id.tv_taobi_today, "field 'tvTaobiToday'", TextView.class);
        target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        // tv_taobi_convert and tv_credit have no field in the fragment, so only the listener is
        // attached and the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_taobi_convert, "method 'onViewClicked'");
        tvTaobiConvertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_credit, "method 'onViewClicked'");
        tvCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, because the field is nulled first
        // and the local is still needed to reach the fragment's fields below.
        MyFragment2 target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the flag before the rest of the cleanup means that an exception below still
        // leaves this instance marked as unbound.
        this.target = null;

        // Each view field that the constructor assigned is nulled here, including those that also
        // got a listener.
        target.ivMyIcon = null;
        target.ivAgencyLogo = null;
        target.rlIcon = null;
        target.tvKaminName = null;
        target.tvId = null;
        target.tvPromoteEarn = null;
        target.tvBalance = null;
        target.tvCash = null;
        target.ivMyTeam = null;
        target.tvMyTeamNum = null;
        target.ivMyPromote = null;
        target.tvMyPromoteNum = null;
        target.bannerMy = null;
        target.tvPublish = null;
        target.tvSold = null;
        target.tvPaimai = null;
        target.tvBuy = null;
        target.tvShiming = null;
        target.tvAddress = null;
        target.tvBlackList = null;
        target.tvHaoping = null;
        target.llTop = null;
        target.tvAdvise = null;
        target.tvAboutUs = null;
        target.tvContactUs = null;
        target.refreshLayout = null;
        target.rlMyTeam = null;
        target.rlMyPromote = null;
        target.tvTaobiBalance = null;
        target.tvTaobiToday = null;
        target.ivAvatar2 = null;
        target.tvTitle = null;
        target.relativeToobar = null;
        target.scrollView = null;
        // header is the last fragment field; after this point the fragment holds no reference to
        // any bound view.
        target.header = null;

        // Each anonymous listener holds the constructor's target, so removing it lets the views
        // and the fragment be collected independently; the view fields are then nulled as well.
        ivMyIconView.setOnClickListener(null);
        ivMyIconView = null;
        tvPromoteEarnView.setOnClickListener(null);
        tvPromoteEarnView = null;
        tvCashView.setOnClickListener(null);
        tvCashView = null;
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;
        tvSoldView.setOnClickListener(null);
        tvSoldView = null;
        tvPaimaiView.setOnClickListener(null);
        tvPaimaiView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        tvShimingView.setOnClickListener(null);
        tvShimingView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvBlackListView.setOnClickListener(null);
        tvBlackListView = null;
        tvHaopingView.setOnClickListener(null);
        tvHaopingView = null;
        tvAdviseView.setOnClickListener(null);
        tvAdviseView = null;
        tvAboutUsView.setOnClickListener(null);
        tvAboutUsView = null;
        tvContactUsView.setOnClickListener(null);
        tvContactUsView = null;
        rlMyTeamView.setOnClickListener(null);
        rlMyTeamView = null;
        rlMyPromoteView.setOnClickListener(null);
        rlMyPromoteView = null;
        // These two views have no fragment field, so the listener and the view kept here are their
        // only cleanup.
        tvTaobiConvertView.setOnClickListener(null);
        tvTaobiConvertView = null;
        tvCreditView.setOnClickListener(null);
        tvCreditView = null;
    }
}
