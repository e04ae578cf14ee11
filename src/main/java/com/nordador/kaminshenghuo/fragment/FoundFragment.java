/*
 * Supplies found_fragment_layout to BaseFragment, turns off event bus use and creates no presenter
 * (createPresenter returns null). Its view, listener, data, loading and error hooks are empty, so
 * the base class runs the life cycle with nothing added here.
 */
package com.nordador.kaminshenghuo.fragment;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

public class FoundFragment extends BaseFragment {
    public static FoundFragment getInstance() {
        FoundFragment fragment = new FoundFragment();

        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.found_fragment_layout;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void loadDataStart() {
        // Both flags are inherited from BaseFragment, and the check is true only once the view has
        // also finished inflating.
        loadDataFinished = true;
        boolean canDoNetworkRequest = loadDataFinished && mViewInflateFinished;
    }
}
