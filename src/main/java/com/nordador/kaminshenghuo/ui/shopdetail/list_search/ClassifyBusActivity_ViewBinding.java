/*
 * Connects the eight @BindView fields of ClassifyBusActivity to views found under a root view, and
 * routes clicks on five of them to onViewClicked. The one-argument constructor uses the activity's
 * window decor view as that root. The clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after it nulls the activity's fields. unbind can run only
 * once.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;

public class ClassifyBusActivity_ViewBinding implements Unbinder {
  private ClassifyBusActivity target;

  /**
   * Held only so unbind can remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View llBackView;

  private View ivTagChooseView;

  private View ivChooseTypeView;

  private View tvLocationView;

  private View tvSearchView;

  public ClassifyBusActivity_ViewBinding(ClassifyBusActivity target) {
    // Binds against the whole window, so every id must be present somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it.
   */
  public ClassifyBusActivity_ViewBinding(final ClassifyBusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; castView then checks the
    // type separately, so the same view can be both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // cleared, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tagChoose, "field 'ivTagChoose' and method 'onViewClicked'");
    target.ivTagChoose = Utils.castView(view, R.id.iv_tagChoose, "field 'ivTagChoose'", ImageView.class);
    ivTagChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chooseType, "field 'ivChooseType' and method 'onViewClicked'");
    target.ivChooseType = Utils.castView(view, R.id.iv_chooseType, "field 'ivChooseType'", ImageView.class);
    ivChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linear_image, "field 'linearImage'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyBusActivity target = this.target;
    // The null check makes unbind single-use: a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tablayout = null;
    target.ivTagChoose = null;
    target.ivChooseType = null;
    target.linearImage = null;
    target.viewPager = null;
    target.tvLocation = null;
    target.tvSearch = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivTagChooseView.setOnClickListener(null);
    ivTagChooseView = null;
    ivChooseTypeView.setOnClickListener(null);
    ivChooseTypeView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
