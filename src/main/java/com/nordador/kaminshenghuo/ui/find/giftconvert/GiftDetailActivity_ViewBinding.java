/*
 * Connects GiftDetailActivity to its layout through ButterKnife's Unbinder. The constructor looks
 * up each view by resource id, casts it to its field's type and stores it on the activity. For
 * five clickable views it also installs a debouncing listener that forwards to onViewClicked.
 * unbind reverses all of this, clearing the activity's fields and those listeners so the binding
 * cannot be used again.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.autolayout.AutoImageView;
import com.nordador.kaminshenghuo.view.progressbar.NumberProgressBar;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private GiftDetailActivity target;

  /**
   * This and the next four fields keep the raw clickable views so unbind can still remove their
   * listeners after the activity's fields have been cleared.
   */
  private View llBackView;

  private View convertBtnView;

  private View rightTitleView;

  private View bottomBtnView;

  private View remarkBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the field when an id is absent from source. castView throws when
   * the view has a different class. A layout change that removes or retypes any of these ids
   * therefore fails as soon as the binding is built.
   */
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable lookup, because those need both the cast field and
    // the raw View for listener wiring.
    View view;
    // The description string goes into the exception message and names both the field and the
    // click method, so a missing ll_back is easy to trace.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Stored so unbind can detach the listener later.
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share onViewClicked, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which finds and casts in a single
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // ivImg is declared as the project's AutoImageView, so the layout must use that class at
    // iv_img or the cast fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AutoImageView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llCutdown = Utils.findRequiredViewAsType(source, R.id.ll_cutdown, "field 'llCutdown'", LinearLayout.class);
    target.tvActivityFinish = Utils.findRequiredViewAsType(source, R.id.tv_activity_finish, "field 'tvActivityFinish'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    target.ivTimeLabel = Utils.findRequiredViewAsType(source, R.id.iv_time_label, "field 'ivTimeLabel'", ImageView.class);
    target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
    target.ivGiftLabel = Utils.findRequiredViewAsType(source, R.id.iv_gift_label, "field 'ivGiftLabel'", ImageView.class);
    target.rcvGiftList = Utils.findRequiredViewAsType(source, R.id.rcv_gift_list, "field 'rcvGiftList'", RecyclerView.class);
    target.ivJoinLabel = Utils.findRequiredViewAsType(source, R.id.iv_join_label, "field 'ivJoinLabel'", ImageView.class);
    target.tvJoinContent1 = Utils.findRequiredViewAsType(source, R.id.tv_join_content1, "field 'tvJoinContent1'", TextView.class);
    target.tvJoinContent2 = Utils.findRequiredViewAsType(source, R.id.tv_join_content2, "field 'tvJoinContent2'", TextView.class);
    target.flJoinWay = Utils.findRequiredViewAsType(source, R.id.fl_join_way, "field 'flJoinWay'", FrameLayout.class);
    target.ivStandardLabel = Utils.findRequiredViewAsType(source, R.id.iv_standard_label, "field 'ivStandardLabel'", ImageView.class);
    target.ivQishu = Utils.findRequiredViewAsType(source, R.id.iv_qishu, "field 'ivQishu'", ImageView.class);
    target.tvStandardQishu = Utils.findRequiredViewAsType(source, R.id.tv_standard_qishu, "field 'tvStandardQishu'", TextView.class);
    target.tvQishu = Utils.findRequiredViewAsType(source, R.id.tv_qishu, "field 'tvQishu'", TextView.class);
    target.ivJine = Utils.findRequiredViewAsType(source, R.id.iv_jine, "field 'ivJine'", ImageView.class);
    target.tvStandardJine = Utils.findRequiredViewAsType(source, R.id.tv_standard_jine, "field 'tvStandardJine'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.rlStandard = Utils.findRequiredViewAsType(source, R.id.rl_standard, "field 'rlStandard'", RelativeLayout.class);
    target.ivFlowLabel = Utils.findRequiredViewAsType(source, R.id.iv_flow_label, "field 'ivFlowLabel'", ImageView.class);
    target.rcvFlowList = Utils.findRequiredViewAsType(source, R.id.rcv_flow_list, "field 'rcvFlowList'", RecyclerView.class);
    target.rlActivityFlow = Utils.findRequiredViewAsType(source, R.id.rl_activity_flow, "field 'rlActivityFlow'", RelativeLayout.class);
    target.ivBlueLabel3 = Utils.findRequiredViewAsType(source, R.id.iv_blue_label3, "field 'ivBlueLabel3'", ImageView.class);
    // The resource id webView1 matches the field name exactly instead of using the snake-case
    // style of its neighbours.
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    target.ivRemindLabel = Utils.findRequiredViewAsType(source, R.id.iv_remind_label, "field 'ivRemindLabel'", ImageView.class);
    target.tvRemindTitle = Utils.findRequiredViewAsType(source, R.id.tv_remind_title, "field 'tvRemindTitle'", TextView.class);
    target.tvRemindContent = Utils.findRequiredViewAsType(source, R.id.tv_remind_content, "field 'tvRemindContent'", TextView.class);
    target.rlReminder = Utils.findRequiredViewAsType(source, R.id.rl_reminder, "field 'rlReminder'", RelativeLayout.class);
    // Second clickable binding, following the ll_back pattern: cast field, stored raw view,
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_convert_btn, "field 'tvConvertBtn' and method 'onViewClicked'");
    target.tvConvertBtn = Utils.castView(view, R.id.tv_convert_btn, "field 'tvConvertBtn'", TextView.class);
    convertBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field and id both use the spelling relativeToobar; renaming only one side breaks either this
    // lookup or the activity's references.
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.rlAwardRule = Utils.findRequiredViewAsType(source, R.id.rl_award_rule, "field 'rlAwardRule'", RelativeLayout.class);
    target.tvHuodongTitle = Utils.findRequiredViewAsType(source, R.id.tv_huodong_title, "field 'tvHuodongTitle'", TextView.class);
    target.rlCountdownBg = Utils.findRequiredViewAsType(source, R.id.rl_countdown_bg, "field 'rlCountdownBg'", RelativeLayout.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvAwardRule = Utils.findRequiredViewAsType(source, R.id.tv_award_rule, "field 'tvAwardRule'", TextView.class);
    target.rlActivityTime = Utils.findRequiredViewAsType(source, R.id.rl_activity_time, "field 'rlActivityTime'", RelativeLayout.class);
    // Third clickable binding, again forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end date parts are separate TextViews, each bound independently, so every one
    // of the eight ids must exist.
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvStartYue = Utils.findRequiredViewAsType(source, R.id.tv_start_yue, "field 'tvStartYue'", TextView.class);
    target.tvStartDay = Utils.findRequiredViewAsType(source, R.id.tv_start_day, "field 'tvStartDay'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'tvEndYear'", TextView.class);
    target.tvEndYue = Utils.findRequiredViewAsType(source, R.id.tv_end_yue, "field 'tvEndYue'", TextView.class);
    target.tvEndDay = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'tvEndDay'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rlMiaoshaTime = Utils.findRequiredViewAsType(source, R.id.rl_miaosha_time, "field 'rlMiaoshaTime'", RelativeLayout.class);
    target.ivAwardLabel = Utils.findRequiredViewAsType(source, R.id.iv_award_label, "field 'ivAwardLabel'", ImageView.class);
    target.llGiftBottom = Utils.findRequiredViewAsType(source, R.id.ll_gift_bottom, "field 'llGiftBottom'", LinearLayout.class);
    target.tvDjs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tvDjs'", TextView.class);
    // Fourth clickable binding; here the click target is a RelativeLayout, not a TextView.
    view = Utils.findRequiredView(source, R.id.rl_bottom_btn, "field 'rlBottomBtn' and method 'onViewClicked'");
    target.rlBottomBtn = Utils.castView(view, R.id.rl_bottom_btn, "field 'rlBottomBtn'", RelativeLayout.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMiaoshaBottom = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_bottom, "field 'llMiaoshaBottom'", LinearLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.tvMaohao1 = Utils.findRequiredViewAsType(source, R.id.tv_maohao1, "field 'tvMaohao1'", TextView.class);
    target.tvMaohao2 = Utils.findRequiredViewAsType(source, R.id.tv_maohao2, "field 'tvMaohao2'", TextView.class);
    target.ivMiaoshaLabel = Utils.findRequiredViewAsType(source, R.id.iv_miaosha_label, "field 'ivMiaoshaLabel'", ImageView.class);
    target.ivImgZhi = Utils.findRequiredViewAsType(source, R.id.iv_img_zhi, "field 'ivImgZhi'", ImageView.class);
    target.rlInterest = Utils.findRequiredViewAsType(source, R.id.rl_interest, "field 'rlInterest'", RelativeLayout.class);
    target.tvReturnPercent = Utils.findRequiredViewAsType(source, R.id.tv_return_percent, "field 'tvReturnPercent'", TextView.class);
    target.tvReturnMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_max_money, "field 'tvReturnMaxMoney'", TextView.class);
    target.rlReturnMiddle = Utils.findRequiredViewAsType(source, R.id.rl_return_middle, "field 'rlReturnMiddle'", RelativeLayout.class);
    // Two progress views have confusable ids. The id progress_bar binds the NumberProgressBar
    // field progressBar, while the id progressBar binds the plain ProgressBar field progressBar1.
    // Swapping them makes castView throw because the classes differ.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", NumberProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar1'", ProgressBar.class);
    target.ivProgressCursor = Utils.findRequiredViewAsType(source, R.id.iv_progress_cursor, "field 'ivProgressCursor'", ImageView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
    target.tvAlreadyReturn = Utils.findRequiredViewAsType(source, R.id.tv_already_return, "field 'tvAlreadyReturn'", TextView.class);
    target.llAlreadyReturn = Utils.findRequiredViewAsType(source, R.id.ll_already_return, "field 'llAlreadyReturn'", LinearLayout.class);
    // Fifth and last clickable binding; its raw view goes into remarkBtnView.
    view = Utils.findRequiredView(source, R.id.tv_remark_btn, "field 'tvRemarkBtn' and method 'onViewClicked'");
    target.tvRemarkBtn = Utils.castView(view, R.id.tv_remark_btn, "field 'tvRemarkBtn'", TextView.class);
    remarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaxReturn = Utils.findRequiredViewAsType(source, R.id.tv_max_return, "field 'tvMaxReturn'", TextView.class);
    target.llMaxReturn = Utils.findRequiredViewAsType(source, R.id.ll_max_return, "field 'llMaxReturn'", LinearLayout.class);
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    target.tvMiaoshaCountdown = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_countdown, "field 'tvMiaoshaCountdown'", TextView.class);
    target.tvAwardRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_award_rule_title, "field 'tvAwardRuleTitle'", TextView.class);
    target.tvMiaoshaGo = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_go, "field 'tvMiaoshaGo'", TextView.class);
    // Last binding. A new field needs a lookup here and a matching null assignment in unbind, or
    // the activity keeps a reference after unbinding.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  /**
   * Releases the activity. target is copied to a local and the call fails if it is already null.
   * The field is nulled before any clearing, so a second call always throws and never clears the
   * fields twice.
   */
  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the local copy is the only reference used for the clearing below.
    this.target = null;

    // Each field set in the constructor is nulled so the activity no longer holds its views once
    // unbound.
    target.llBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.ivImg = null;
    target.ivClock = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llCutdown = null;
    target.tvActivityFinish = null;
    target.tvTitleName = null;
    target.llFavorite = null;
    target.ivTimeLabel = null;
    target.tvTimeContent = null;
    target.ivGiftLabel = null;
    target.rcvGiftList = null;
    target.ivJoinLabel = null;
    target.tvJoinContent1 = null;
    target.tvJoinContent2 = null;
    target.flJoinWay = null;
    target.ivStandardLabel = null;
    target.ivQishu = null;
    target.tvStandardQishu = null;
    target.tvQishu = null;
    target.ivJine = null;
    target.tvStandardJine = null;
    target.tvJine = null;
    target.rlStandard = null;
    target.ivFlowLabel = null;
    target.rcvFlowList = null;
    target.rlActivityFlow = null;
    target.ivBlueLabel3 = null;
    target.webView1 = null;
    target.ivRemindLabel = null;
    target.tvRemindTitle = null;
    target.tvRemindContent = null;
    target.rlReminder = null;
    target.tvConvertBtn = null;
    target.relativeToobar = null;
    target.rlAwardRule = null;
    target.tvHuodongTitle = null;
    target.rlCountdownBg = null;
    target.tvPeopleNum = null;
    target.tvAwardRule = null;
    target.rlActivityTime = null;
    target.tvRightTitle = null;
    target.tvStartYear = null;
    target.tvStartYue = null;
    target.tvStartDay = null;
    target.tvStartTime = null;
    target.tvEndYear = null;
    target.tvEndYue = null;
    target.tvEndDay = null;
    target.tvEndTime = null;
    target.rlMiaoshaTime = null;
    target.ivAwardLabel = null;
    target.llGiftBottom = null;
    target.tvDjs = null;
    target.rlBottomBtn = null;
    target.llMiaoshaBottom = null;
    target.rlGift = null;
    target.tvMaohao1 = null;
    target.tvMaohao2 = null;
    target.ivMiaoshaLabel = null;
    target.ivImgZhi = null;
    target.rlInterest = null;
    target.tvReturnPercent = null;
    target.tvReturnMaxMoney = null;
    target.rlReturnMiddle = null;
    target.progressBar = null;
    target.progressBar1 = null;
    target.ivProgressCursor = null;
    target.flProgress = null;
    target.tvAlreadyReturn = null;
    target.llAlreadyReturn = null;
    target.tvRemarkBtn = null;
    target.tvMaxReturn = null;
    target.llMaxReturn = null;
    target.rlReturn = null;
    target.tvMiaoshaCountdown = null;
    target.tvAwardRuleTitle = null;
    target.tvMiaoshaGo = null;
    target.rlContent = null;

    // Listeners are removed through the stored raw views, since the activity fields are already
    // null here. Removing them also drops each listener's captured reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    convertBtnView.setOnClickListener(null);
    convertBtnView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    remarkBtnView.setOnClickListener(null);
    remarkBtnView = null;
  }
}
