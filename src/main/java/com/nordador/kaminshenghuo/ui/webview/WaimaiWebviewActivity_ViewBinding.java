/*
 * Connects WaimaiWebviewActivity's view fields to views found under a root view, and forwards
 * clicks from the share, back and two hongbao image views to the activity's onViewClicked. The
 * four clickable views are also held here, so unbind can detach their listeners after nulling
 * every field on the activity. A binding can be used once: unbind clears target, and a second call
 * throws.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class WaimaiWebviewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a repeated call.
     */
    private WaimaiWebviewActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View ivShareView;
    private View llBackView;
    private View ivHongbaoLingquanView;
    private View ivHongbaoShareView;

    public WaimaiWebviewActivity_ViewBinding(WaimaiWebviewActivity target) {
        // Uses the activity window's decor view as the lookup root, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WaimaiWebviewActivity_ViewBinding(WaimaiWebviewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.bannerWebView = Utils.findRequiredViewAsType(source, R.id.banner_webView, "field 'bannerWebView'", ProgressWebView.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", RelativeLayout.class);
        // Each clickable view is looked up once, cast to the field's type, and also stored for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable fields need only the typed lookup.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.llButtonHongbao = Utils.findRequiredViewAsType(source, R.id.ll_button_hongbao, "field 'llButtonHongbao'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_hongbao_lingquan, "field 'ivHongbaoLingquan' and method 'onViewClicked'");
        target.ivHongbaoLingquan = Utils.castView(view, R.id.iv_hongbao_lingquan, "field 'ivHongbaoLingquan'", ImageView.class);
        ivHongbaoLingquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hongbao_share, "field 'ivHongbaoShare' and method 'onViewClicked'");
        target.ivHongbaoShare = Utils.castView(view, R.id.iv_hongbao_share, "field 'ivHongbaoShare'", ImageView.class);
        ivHongbaoShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WaimaiWebviewActivity target = this.target;
        // Guards against a second unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerWebView = null;
        target.llButton = null;
        target.ivShare = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.rlParent = null;
        target.llButtonHongbao = null;
        target.ivHongbaoLingquan = null;
        target.ivHongbaoShare = null;

        // Listeners are removed so the views stop pointing back at the activity through these
        // callbacks.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivHongbaoLingquanView.setOnClickListener(null);
        ivHongbaoLingquanView = null;
        ivHongbaoShareView.setOnClickListener(null);
        ivHongbaoShareView = null;
    }
}
