/*
 * Connects DelicateArticleActivity's view fields to views in a layout. The constructor looks up
 * the back button, title and WebView in a source view and wires a debounced click on the back
 * button to onViewClicked. unbind reverses this, and calling it a second time throws.
 */
package com.nordador.kaminshenghuo.ui.find.delicate;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class DelicateArticleActivity_ViewBinding implements Unbinder {
  private DelicateArticleActivity target;

  private View view2131231544;

  public DelicateArticleActivity_ViewBinding(DelicateArticleActivity target) {
    // With no source given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DelicateArticleActivity_ViewBinding(final DelicateArticleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The back-button view is kept so unbind can remove its click listener later.
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DelicateArticleActivity target = this.target;
    // A null target means unbind has already run; repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.webView = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
  }
}
