/*
 * Binds CityPickActivity's view fields to views in its layout and attaches the back-arrow click
 * handler. Each required view is looked up by id and cast to its field's type, and the quoted
 * field name is used when reporting a view that is missing or of the wrong type. The back-arrow
 * view is kept in its own field so that unbind can detach its listener. unbind clears every bound
 * field and may be called only once.
 */
package com.nordador.kaminshenghuo.ui.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.zaaach.citypicker.view.SideIndexBar;

public class CityPickActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; that null is what marks the bindings as already released.
   */
  private CityPickActivity target;

  private View ivBackView;

  /**
   * Binding against the window's decor view means ids are searched across the whole activity
   * hierarchy.
   */
  public CityPickActivity_ViewBinding(CityPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityPickActivity_ViewBinding(final CityPickActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are forwarded to onViewClicked, which finishes the activity; the debouncing listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.cp_city_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayTextView'", TextView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mIndexBar'", SideIndexBar.class);
    target.cpNoResultIcon = Utils.findRequiredViewAsType(source, R.id.cp_no_result_icon, "field 'cpNoResultIcon'", ImageView.class);
    target.cpNoResultText = Utils.findRequiredViewAsType(source, R.id.cp_no_result_text, "field 'cpNoResultText'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cp_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mSearchBox = Utils.findRequiredViewAsType(source, R.id.cp_search_box, "field 'mSearchBox'", EditText.class);
    target.mClearAllBtn = Utils.findRequiredViewAsType(source, R.id.cp_clear_all, "field 'mClearAllBtn'", ImageView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cp_cancel, "field 'mCancelBtn'", TextView.class);
    target.cpSearchView = Utils.findRequiredViewAsType(source, R.id.cp_search_view, "field 'cpSearchView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityPickActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.relativeToobar = null;
    target.mRecyclerview = null;
    target.mOverlayTextView = null;
    target.mIndexBar = null;
    target.cpNoResultIcon = null;
    target.cpNoResultText = null;
    target.mEmptyView = null;
    target.mSearchBox = null;
    target.mClearAllBtn = null;
    target.mCancelBtn = null;
    target.cpSearchView = null;

    // Detaching the listener stops the back-arrow view from keeping a reference to the activity
    // after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
