/*
 * Binds AllCreditCardActivity's layout views to its fields through ButterKnife's Utils lookups and
 * sends clicks on seven of them to the activity's single onViewClicked(View) handler. The
 * two-argument constructor does all the binding, and the one-argument form just searches the
 * activity window's decor view. Each clickable view is also kept in its own view… field so that
 * unbind() can detach exactly the listeners set here. unbind() may run only once: it nulls the
 * activity's fields, removes the listeners, and a second call throws IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.youth.banner.Banner;

public class AllCreditCardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind() sets it to null, and that null is what marks
     * the binding as already cleared.
     */
    private AllCreditCardActivity target;

    /**
     * Each of the seven view… fields holds one clickable view whose listener was set in the
     * constructor, so unbind() can remove exactly those listeners.
     */
    private View view2131296810;
    private View view2131296711;
    private View view2131296709;
    private View view2131296848;
    private View view2131296807;
    private View view2131296809;
    private View view2131296785;

    public AllCreditCardActivity_ViewBinding(AllCreditCardActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set
        // when this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public AllCreditCardActivity_ViewBinding(final AllCreditCardActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists in source or if it has the wrong type. The quoted
        // field description goes into that error message.
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.rcvToday = Utils.findRequiredViewAsType(source, R.id.rcv_today, "field 'rcvToday'", RecyclerView.class);
        target.rcvBank = Utils.findRequiredViewAsType(source, R.id.rcv_bank, "field 'rcvBank'", RecyclerView.class);
        // Clickable views take two steps, a lookup and then castView, so the description names
        // both the field and the click method. The local view is reused for each of them.
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
        target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        view2131296810 = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method, so the activity tells the sources
                // apart by the view v it receives.
                target.onViewClicked(v);
            }
        });
        target.tvLeft1Title = Utils.findRequiredViewAsType(source, R.id.tv_left1_title, "field 'tvLeft1Title'", TextView.class);
        target.tvLeft1Subtitle = Utils.findRequiredViewAsType(source, R.id.tv_left1_subtitle, "field 'tvLeft1Subtitle'", TextView.class);
        target.ivLeft1Icon = Utils.findRequiredViewAsType(source, R.id.iv_left1_icon, "field 'ivLeft1Icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_left1, "field 'llLeft1' and method 'onViewClicked'");
        target.llLeft1 = Utils.castView(view, R.id.ll_left1, "field 'llLeft1'", LinearLayout.class);
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLeft2Title = Utils.findRequiredViewAsType(source, R.id.tv_left2_title, "field 'tvLeft2Title'", TextView.class);
        target.tvLeft2Subtitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_subtitle, "field 'tvLeft2Subtitle'", TextView.class);
        target.ivLeft2Icon = Utils.findRequiredViewAsType(source, R.id.iv_left2_icon, "field 'ivLeft2Icon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_left2, "field 'llLeft2' and method 'onViewClicked'");
        target.llLeft2 = Utils.castView(view, R.id.ll_left2, "field 'llLeft2'", LinearLayout.class);
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcvTopicRight = Utils.findRequiredViewAsType(source, R.id.rcv_topic_right, "field 'rcvTopicRight'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view2131296848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rcvGoodCards = Utils.findRequiredViewAsType(source, R.id.rcv_good_cards, "field 'rcvGoodCards'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view2131296807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card_more, "field 'tvCardMore' and method 'onViewClicked'");
        target.tvCardMore = Utils.castView(view, R.id.tv_card_more, "field 'tvCardMore'", TextView.class);
        view2131296809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_bank, "field 'tvAllBank' and method 'onViewClicked'");
        target.tvAllBank = Utils.castView(view, R.id.tv_all_bank, "field 'tvAllBank'", TextView.class);
        view2131296785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookup. Only its presence in source matters, not where it falls in the order of
        // the other lookups.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllCreditCardActivity target = this.target;
        // Guards against a second unbind. At that point target is already null and the fields
        // below were cleared before.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that a repeated call fails at the guard instead of
        // touching the views again.
        this.target = null;

        // Drops the activity's references to its views. Any later use of these fields inside the
        // activity sees null.
        target.tvScan = null;
        target.rcvToday = null;
        target.rcvBank = null;
        target.llScan = null;
        target.tvLeft1Title = null;
        target.tvLeft1Subtitle = null;
        target.ivLeft1Icon = null;
        target.llLeft1 = null;
        target.tvLeft2Title = null;
        target.tvLeft2Subtitle = null;
        target.ivLeft2Icon = null;
        target.llLeft2 = null;
        target.rcvTopicRight = null;
        target.scrollView = null;
        target.llBack = null;
        target.tvTitle = null;
        target.relativeToobar = null;
        target.banner = null;
        target.rcvGoodCards = null;
        target.tvRightTitle = null;
        target.tvCardMore = null;
        target.tvAllBank = null;
        target.ivBack = null;

        // The listeners capture target, so they are removed from the views themselves and not only
        // from this object. Then each reference is nulled.
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296848.setOnClickListener(null);
        view2131296848 = null;
        view2131296807.setOnClickListener(null);
        view2131296807 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
        view2131296785.setOnClickListener(null);
        view2131296785 = null;
    }
}
