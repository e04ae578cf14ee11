/*
 * Connects LoanMainActivity to its layout. The constructor looks up each annotated view by id,
 * casts it to the field's type and stores it in the activity. For the eight clickable views it
 * also installs a debounced listener that forwards to onViewClicked. unbind reverses this by
 * clearing the activity fields and detaching those listeners. The one-argument constructor
 * searches the window's decor view, so the layout must already be set; unbind works once, and a
 * second call throws.
 */
package com.nordador.kaminshenghuo.ui.loan;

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
import com.nordador.kaminshenghuo.view.IndicatorView;
import com.nordador.kaminshenghuo.view.autolayout.AutoImageView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

public class LoanMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private LoanMainActivity target;

  /**
   * Each clickable view is also kept here, so that unbind can still remove its listener after the
   * activity fields have been nulled.
   */
  private View llBackView;

  private View tvRightTitleView;

  private View llLeft1View;

  private View llLeft2View;

  private View tvMoreLoanView;

  private View ivLoanInfoView;

  private View ivAroundBankView;

  private View tvMoreFeatureView;

  public LoanMainActivity_ViewBinding(LoanMainActivity target) {
    // Searches the whole window, so the content view must already be inflated or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoanMainActivity_ViewBinding(final LoanMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; the text names both the
    // field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout before assigning it; a different class at
    // this id fails here.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.tvLeft1Title = Utils.findRequiredViewAsType(source, R.id.tv_left1_title, "field 'tvLeft1Title'", TextView.class);
    target.tvLeft1Subtitle = Utils.findRequiredViewAsType(source, R.id.tv_left1_subtitle, "field 'tvLeft1Subtitle'", TextView.class);
    target.ivLeft1Icon = Utils.findRequiredViewAsType(source, R.id.iv_left1_icon, "field 'ivLeft1Icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left1, "field 'llLeft1' and method 'onViewClicked'");
    target.llLeft1 = Utils.castView(view, R.id.ll_left1, "field 'llLeft1'", RelativeLayout.class);
    llLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft2Title = Utils.findRequiredViewAsType(source, R.id.tv_left2_title, "field 'tvLeft2Title'", TextView.class);
    target.tvLeft2Subtitle = Utils.findRequiredViewAsType(source, R.id.tv_left2_subtitle, "field 'tvLeft2Subtitle'", TextView.class);
    target.ivLeft2Icon = Utils.findRequiredViewAsType(source, R.id.iv_left2_icon, "field 'ivLeft2Icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left2, "field 'llLeft2' and method 'onViewClicked'");
    target.llLeft2 = Utils.castView(view, R.id.ll_left2, "field 'llLeft2'", RelativeLayout.class);
    llLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvLoanTopRight = Utils.findRequiredViewAsType(source, R.id.rcv_loan_top_right, "field 'rcvLoanTopRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_loan, "field 'tvMoreLoan' and method 'onViewClicked'");
    target.tvMoreLoan = Utils.castView(view, R.id.tv_more_loan, "field 'tvMoreLoan'", TextView.class);
    tvMoreLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvLoanOfficer = Utils.findRequiredViewAsType(source, R.id.rcv_loan_officer, "field 'rcvLoanOfficer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_loan_info, "field 'ivLoanInfo' and method 'onViewClicked'");
    target.ivLoanInfo = Utils.castView(view, R.id.iv_loan_info, "field 'ivLoanInfo'", AutoImageView.class);
    ivLoanInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_around_bank, "field 'ivAroundBank' and method 'onViewClicked'");
    target.ivAroundBank = Utils.castView(view, R.id.iv_around_bank, "field 'ivAroundBank'", AutoImageView.class);
    ivAroundBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_feature, "field 'tvMoreFeature' and method 'onViewClicked'");
    target.tvMoreFeature = Utils.castView(view, R.id.tv_more_feature, "field 'tvMoreFeature'", TextView.class);
    tvMoreFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvLoanFeature = Utils.findRequiredViewAsType(source, R.id.rcv_loan_feature, "field 'rcvLoanFeature'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.pagemenu = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'pagemenu'", PageMenuLayout.class);
    target.indicatorLoanBank = Utils.findRequiredViewAsType(source, R.id.indicator_loan_bank, "field 'indicatorLoanBank'", IndicatorView.class);
  }

  @Override
  public void unbind() {
    LoanMainActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the check above catches any later call.
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.relativeToobar = null;
    target.tvLeft1Title = null;
    target.tvLeft1Subtitle = null;
    target.ivLeft1Icon = null;
    target.llLeft1 = null;
    target.tvLeft2Title = null;
    target.tvLeft2Subtitle = null;
    target.ivLeft2Icon = null;
    target.llLeft2 = null;
    target.rcvLoanTopRight = null;
    target.tvMoreLoan = null;
    target.rcvLoanOfficer = null;
    target.ivLoanInfo = null;
    target.ivAroundBank = null;
    target.tvMoreFeature = null;
    target.rcvLoanFeature = null;
    target.scrollView = null;
    target.pagemenu = null;
    target.indicatorLoanBank = null;

    // Listeners are removed through the views kept locally, because the activity fields were
    // nulled just above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    llLeft1View.setOnClickListener(null);
    llLeft1View = null;
    llLeft2View.setOnClickListener(null);
    llLeft2View = null;
    tvMoreLoanView.setOnClickListener(null);
    tvMoreLoanView = null;
    ivLoanInfoView.setOnClickListener(null);
    ivLoanInfoView = null;
    ivAroundBankView.setOnClickListener(null);
    ivAroundBankView = null;
    tvMoreFeatureView.setOnClickListener(null);
    tvMoreFeatureView = null;
  }
}
