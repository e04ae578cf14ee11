/*
 * Binds MiaoshaActivity's views with ButterKnife. The constructors find each annotated view by id
 * in the source view and store it in the activity's field. Clicks on the back row and on the bank
 * chooser go through debouncing listeners to onViewClicked, together with the clicked view. unbind
 * reverses this once by nulling the fields and detaching both listeners; a second call throws.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;

public class MiaoshaActivity_ViewBinding implements Unbinder {
  private MiaoshaActivity target;

  /**
   * This field and view7f08061b hold the two clickable views so unbind can reach them after the
   * activity's fields are nulled.
   */
  private View view7f080338;

  private View view7f08061b;

  /**
   * Uses the window's decor view as the source, so the activity's layout must be set before this
   * runs.
   */
  public MiaoshaActivity_ViewBinding(MiaoshaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiaoshaActivity_ViewBinding(final MiaoshaActivity target, View source) {
    this.target = target;

    View view;
    target.rcvDateList = Utils.findRequiredViewAsType(source, R.id.rcv_date_list, "field 'rcvDateList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Found as a plain view first so the same instance gets the listener and is cast to
    // RelativeLayout for the field. A missing id or a wrong type throws with the quoted field
    // name.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since onViewClicked switches on its id to tell back from
        // bank choice.
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivMiaoshaTitle = Utils.findRequiredViewAsType(source, R.id.iv_miaosha_title, "field 'ivMiaoshaTitle'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    // Same steps as the back row; both views share onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f08061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiaoshaActivity target = this.target;
    // Throws if unbind already ran, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDateList = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.rlToolbar = null;
    target.ivMiaoshaTitle = null;
    target.viewPager = null;
    target.tablayout = null;
    target.tvChoose = null;

    // Detaching the listeners drops their references to the activity held by the views.
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f08061b.setOnClickListener(null);
    view7f08061b = null;
  }
}
