/*
 * Attaches InviteActivity's annotated fields to the views in its layout and sends taps on the back
 * area, the OK button and the skip icon to the activity's onViewClicked. unbind detaches all three
 * listeners and clears every bound field.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * The three clickable views are kept in their own fields so that unbind can remove their
   * listeners after the activity's fields are cleared.
   */
  private View llBackView;

  private View tvOkView;

  private View ivSkipView;

  /**
   * The decor view of the activity's window serves as the root for every lookup.
   */
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from the layout or the view is not of the
   * expected type, so a layout change that drops one of these ids fails when the screen opens. All
   * three click listeners call the same onViewClicked, which dispatches by view id.
   */
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.llInviteHint = Utils.findRequiredViewAsType(source, R.id.ll_invite_hint, "field 'llInviteHint'", LinearLayout.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // The debouncing listener swallows quick repeat taps, which matters here because each tap on
    // tv_ok can start a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skip, "field 'ivSkip' and method 'onViewClicked'");
    target.ivSkip = Utils.castView(view, R.id.iv_skip, "field 'ivSkip'", ImageView.class);
    ivSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.rlToolbar = null;
    target.tvInviteName = null;
    target.llInviteHint = null;
    target.etInviteCode = null;
    target.tvOk = null;
    target.ivSkip = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivSkipView.setOnClickListener(null);
    ivSkipView = null;
  }
}
