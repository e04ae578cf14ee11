/*
 * Looks up the back button, search box, tab bar and ViewPager in the result screen's layout and
 * stores them in that activity's fields. Back clicks are sent to its no-argument onViewClicked.
 * unbind clears the fields and the listener, and may be called only once.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.ClearEditText;

public class SearchMainResultActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a second call can detect it.
     */
    private SearchMainResultActivity target;

    private View rlBackView;

    public SearchMainResultActivity_ViewBinding(SearchMainResultActivity target) {
        // Searches the window decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchMainResultActivity_ViewBinding(final SearchMainResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the history screen's binding, the clicked view is not passed, since only
                // one view is wired.
                target.onViewClicked();
            }
        });
        target.etSearchMain = Utils.findRequiredViewAsType(source, R.id.et_search_main, "field 'etSearchMain'", ClearEditText.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchMainResultActivity target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etSearchMain = null;
        target.tablayout = null;
        target.viewPager = null;

        // Detaching the listener releases the click handler's captured reference to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
