/*
 * Binds the card detail activity's views and clicks, looking each one up by resource id under a
 * root view and storing it in the activity's field of the same role. Seven views get a click
 * listener, and every listener forwards to the activity's single onViewClicked(View). The
 * constructor must run before any bound field is used. unbind reverses the work: it clears every
 * field on the activity and detaches each stored listener, and it may be called only once per
 * binding.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class HuiCardDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null here means the bindings
     * are already gone.
     */
    private HuiCardDetailActivity target;

    /**
     * The seven views given click listeners are kept here only so unbind can detach each one; the
     * plain lookups are not tracked.
     */
    private View view7f080338;
    private View view7f080781;
    private View view7f0805e5;
    private View view7f0807ad;
    private View view7f080684;
    private View view7f0803a1;
    private View view7f0806be;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set or the required lookups below throw.
     */
    public HuiCardDetailActivity_ViewBinding(HuiCardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuiCardDetailActivity_ViewBinding(final HuiCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the description string when the
        // id is absent, and castView throws if the view is not the expected type. One wrong layout
        // therefore fails the whole binding instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f080338 = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and
        // re-enables it with a post to the view. A second tap on any of these views, made before
        // that post runs, is dropped. The clicked view is passed on, so onViewClicked must tell
        // the seven views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; views without listeners
        // need no field here because nothing must be detached later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view7f080781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tvTitleSub'", TextView.class);
        target.tvObjectContent = Utils.findRequiredViewAsType(source, R.id.tv_object_content, "field 'tvObjectContent'", TextView.class);
        target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
        target.tvJoinContent = Utils.findRequiredViewAsType(source, R.id.tv_join_content, "field 'tvJoinContent'", TextView.class);
        target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'tvOtherContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        view7f0805e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvPrepareTitle = Utils.findRequiredViewAsType(source, R.id.tv_prepare_title, "field 'tvPrepareTitle'", TextView.class);
        target.tvPrepareContent = Utils.findRequiredViewAsType(source, R.id.tv_prepare_content, "field 'tvPrepareContent'", TextView.class);
        target.rlBeiyong = Utils.findRequiredViewAsType(source, R.id.rl_beiyong, "field 'rlBeiyong'", RelativeLayout.class);
        target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
        target.llCutdown = Utils.findRequiredViewAsType(source, R.id.ll_cutdown, "field 'llCutdown'", LinearLayout.class);
        target.tvActivityFinish = Utils.findRequiredViewAsType(source, R.id.tv_activity_finish, "field 'tvActivityFinish'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_strategy_btn, "field 'tvStrategyBtn' and method 'onViewClicked'");
        target.tvStrategyBtn = Utils.castView(view, R.id.tv_strategy_btn, "field 'tvStrategyBtn'", TextView.class);
        view7f0807ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivStars = Utils.findRequiredViewAsType(source, R.id.iv_stars, "field 'ivStars'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_focus_btn, "field 'tvFocusBtn' and method 'onViewClicked'");
        target.tvFocusBtn = Utils.castView(view, R.id.tv_focus_btn, "field 'tvFocusBtn'", TextView.class);
        view7f080684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivScroing = Utils.findRequiredViewAsType(source, R.id.iv_scroing, "field 'ivScroing'", ImageView.class);
        target.tvScroing = Utils.findRequiredViewAsType(source, R.id.tv_scroing, "field 'tvScroing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onViewClicked'");
        target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
        view7f0803a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJoinWay = Utils.findRequiredViewAsType(source, R.id.tv_join_way, "field 'tvJoinWay'", TextView.class);
        target.rlObject = Utils.findRequiredViewAsType(source, R.id.rl_object, "field 'rlObject'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
        target.rlOtherContent = Utils.findRequiredViewAsType(source, R.id.rl_other_content, "field 'rlOtherContent'", RelativeLayout.class);
        // This view is bound for its click only; the activity gets no field for it, so
        // view7f0806be is the only reference to it that unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_join_btn, "method 'onViewClicked'");
        view7f0806be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be nulled before the activity's fields are cleared.
        HuiCardDetailActivity target = this.target;
        // A second unbind, or unbind on a binding whose target is gone, fails loudly here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any activity code that still touches these fields gets a
        // NullPointerException, so unbind belongs at the end of the activity's use of its views.
        target.llBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.tvTitleName = null;
        target.tvTitleSub = null;
        target.tvObjectContent = null;
        target.tvTimeContent = null;
        target.tvJoinContent = null;
        target.tvOtherContent = null;
        target.tvBtn = null;
        target.ivImg = null;
        target.tvPrepareTitle = null;
        target.tvPrepareContent = null;
        target.rlBeiyong = null;
        target.webView1 = null;
        target.llCutdown = null;
        target.tvActivityFinish = null;
        target.tvStrategyBtn = null;
        target.ivStars = null;
        target.tvFocusBtn = null;
        target.ivScroing = null;
        target.tvScroing = null;
        target.llScore = null;
        target.tvJoinWay = null;
        target.rlObject = null;
        target.rlContent = null;
        target.rlJoin = null;
        target.rlOtherContent = null;

        // Each anonymous listener captures the final target, so removing it from the view drops
        // the view's path back to the activity.
        view7f080338.setOnClickListener(null);
        view7f080338 = null;
        view7f080781.setOnClickListener(null);
        view7f080781 = null;
        view7f0805e5.setOnClickListener(null);
        view7f0805e5 = null;
        view7f0807ad.setOnClickListener(null);
        view7f0807ad = null;
        view7f080684.setOnClickListener(null);
        view7f080684 = null;
        view7f0803a1.setOnClickListener(null);
        view7f0803a1 = null;
        view7f0806be.setOnClickListener(null);
        view7f0806be = null;
    }
}
