/*
 * Binds the views of the goods edit screen to fields of a PublishGoodEditActivity and connects
 * five of them to its onViewClicked(View) handler. The constructor finds each view by id under a
 * source view, casts it to the field's type and stores it on the target. Views that also get a
 * click listener are kept in fields so that unbind can detach them later. unbind may run only
 * once: it clears the target's fields and listeners, and a second call throws.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class PublishGoodEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private PublishGoodEditActivity target;

  /**
   * Back view, held only so that unbind can remove its click listener.
   */
  private View view2131231544;

  private View view2131232490;

  private View view2131232281;

  private View view2131232282;

  private View view2131232543;

  public PublishGoodEditActivity_ViewBinding(PublishGoodEditActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content and the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishGoodEditActivity_ViewBinding(final PublishGoodEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the field and method named in the
    // message, so a field is never left silently null.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131231544 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view, so onViewClicked must tell them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etGoodDescription = Utils.findRequiredViewAsType(source, R.id.et_good_description, "field 'etGoodDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131232490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_checkbox_new, "field 'tvCheckboxNew' and method 'onViewClicked'");
    target.tvCheckboxNew = Utils.castView(view, R.id.tv_checkbox_new, "field 'tvCheckboxNew'", TextView.class);
    view2131232281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkbox_notnew, "field 'tvCheckboxNotnew' and method 'onViewClicked'");
    target.tvCheckboxNotnew = Utils.castView(view, R.id.tv_checkbox_notnew, "field 'tvCheckboxNotnew'", TextView.class);
    view2131232282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo list is bound without a listener, so it is not among the views that unbind
    // detaches.
    target.rcvPhoto = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishGoodEditActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is being torn
    // down.
    target.llBack = null;
    target.tvTitle = null;
    target.etGoodDescription = null;
    target.tvLocation = null;
    target.etGoodName = null;
    target.tvCheckboxNew = null;
    target.tvCheckboxNotnew = null;
    target.tvNext = null;
    target.rcvPhoto = null;

    // Each anonymous listener captures target, so removing it stops the view from holding the
    // activity.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131232490.setOnClickListener(null);
    view2131232490 = null;
    view2131232281.setOnClickListener(null);
    view2131232281 = null;
    view2131232282.setOnClickListener(null);
    view2131232282 = null;
    view2131232543.setOnClickListener(null);
    view2131232543 = null;
  }
}
