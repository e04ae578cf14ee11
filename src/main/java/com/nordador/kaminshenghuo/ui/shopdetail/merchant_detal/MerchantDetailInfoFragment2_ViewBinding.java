/*
 * Binds the fragment's view fields from its inflated layout and wires the rl_other click, then
 * clears them all again on unbind. The constructor looks up each id in source, casts it to the
 * field's type and stores it on target. unbind nulls the same fields and removes the click
 * listener, and it can run only once per binding.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.ui.webview.PhotoArticleWebview;
import com.nordador.kaminshenghuo.view.MeasureNoscrollViewPager;

public class MerchantDetailInfoFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private MerchantDetailInfoFragment2 target;

  /**
   * Kept so unbind can detach the click listener even after target.rlOther has been nulled.
   */
  private View rlOtherView;

  public MerchantDetailInfoFragment2_ViewBinding(final MerchantDetailInfoFragment2 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MeasureNoscrollViewPager.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.ivRemindTitle = Utils.findRequiredViewAsType(source, R.id.iv_remind_title, "field 'ivRemindTitle'", ImageView.class);
    target.tvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountdownDay'", TextView.class);
    target.ivCountdownFinish = Utils.findRequiredViewAsType(source, R.id.iv_countdown_finish, "field 'ivCountdownFinish'", ImageView.class);
    target.tvCountdown3left = Utils.findRequiredViewAsType(source, R.id.tv_countdown_3left, "field 'tvCountdown3left'", TextView.class);
    target.tvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountdownHour'", TextView.class);
    target.tvCountdownMin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountdownMin'", TextView.class);
    target.tvCountdownSec = Utils.findRequiredViewAsType(source, R.id.tv_countdown_sec, "field 'tvCountdownSec'", TextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.rlActivityTime = Utils.findRequiredViewAsType(source, R.id.rl_activity_time, "field 'rlActivityTime'", LinearLayout.class);
    target.tvZhouyi = Utils.findRequiredViewAsType(source, R.id.tv_zhouyi, "field 'tvZhouyi'", TextView.class);
    target.tvZhouer = Utils.findRequiredViewAsType(source, R.id.tv_zhouer, "field 'tvZhouer'", TextView.class);
    target.tvZhousan = Utils.findRequiredViewAsType(source, R.id.tv_zhousan, "field 'tvZhousan'", TextView.class);
    target.tvZhousi = Utils.findRequiredViewAsType(source, R.id.tv_zhousi, "field 'tvZhousi'", TextView.class);
    target.tvZhouwu = Utils.findRequiredViewAsType(source, R.id.tv_zhouwu, "field 'tvZhouwu'", TextView.class);
    target.tvZhouliu = Utils.findRequiredViewAsType(source, R.id.tv_zhouliu, "field 'tvZhouliu'", TextView.class);
    target.tvZhouri = Utils.findRequiredViewAsType(source, R.id.tv_zhouri, "field 'tvZhouri'", TextView.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.rl_calendar, "field 'rlCalendar'", LinearLayout.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.rlReminder = Utils.findRequiredViewAsType(source, R.id.rl_reminder, "field 'rlReminder'", LinearLayout.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", PhotoArticleWebview.class);
    // rl_other is fetched as a plain View first, so the same view can be cast for the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
    target.rlOther = Utils.castView(view, R.id.rl_other, "field 'rlOther'", LinearLayout.class);
    rlOtherView = view;
    // Collapses rapid repeated clicks into one and forwards it to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantDetailInfoFragment2 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment sees null fields; onTick and onDestroy check for null before
    // touching them.
    target.viewPager = null;
    target.dotHorizontal = null;
    target.ivRemindTitle = null;
    target.tvCountdownDay = null;
    target.ivCountdownFinish = null;
    target.tvCountdown3left = null;
    target.tvCountdownHour = null;
    target.tvCountdownMin = null;
    target.tvCountdownSec = null;
    target.llCountdown = null;
    target.rlActivityTime = null;
    target.tvZhouyi = null;
    target.tvZhouer = null;
    target.tvZhousan = null;
    target.tvZhousi = null;
    target.tvZhouwu = null;
    target.tvZhouliu = null;
    target.tvZhouri = null;
    target.rlCalendar = null;
    target.tvSpecial = null;
    target.rlReminder = null;
    target.webView1 = null;
    target.rlOther = null;

    // Removing the listener drops the anonymous listener, which still refers to target.
    rlOtherView.setOnClickListener(null);
    rlOtherView = null;
  }
}
