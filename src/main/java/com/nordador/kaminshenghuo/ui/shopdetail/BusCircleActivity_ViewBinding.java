/*
 * Connects BusCircleActivity's @BindView fields and its back-button click handler to views in the
 * inflated layout, and undoes that link on unbind. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor looks up each id under the given
 * source, casts the view to its field's widget type and writes it straight into the activity's
 * package-visible fields. unbind may be called only once: it clears the stored target first, so a
 * second call throws IllegalStateException, and then it nulls every bound field and detaches the
 * click listener.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BusCircleActivity_ViewBinding implements Unbinder {
  private BusCircleActivity target;

  private View ivBackView;

  public BusCircleActivity_ViewBinding(BusCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusCircleActivity_ViewBinding(final BusCircleActivity target, View source) {
    this.target = target;

    View view;
    // This is fetched as a plain View so one lookup both fills ivBack and receives the click
    // listener. ivBackView holds it only so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the main thread re-enables
    // it, so a rapid double tap calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.ivBuscircle = Utils.findRequiredViewAsType(source, R.id.iv_buscircle, "field 'ivBuscircle'", ImageView.class);
    target.tvCustomAdd = Utils.findRequiredViewAsType(source, R.id.tv_custom_add, "field 'tvCustomAdd'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rcvCircleDetail = Utils.findRequiredViewAsType(source, R.id.rcv_circle_detail, "field 'rcvCircleDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.relativeToobar = null;
    target.ivBuscircle = null;
    target.tvCustomAdd = null;
    target.tvDistance = null;
    target.rcvCircleDetail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
