/*
 * Base fragment that ties together view binding, an MVP presenter, EventBus and a one-time lazy
 * load. onCreateView inflates the layout, binds views, creates and attaches the presenter, and
 * registers with EventBus if enabled. onViewCreated runs initView, initData and initListener, then
 * marks the view ready. loadDataStart runs once per view lifetime, after the view is ready and
 * visible, whichever of the two comes last. onDestroyView clears both flags so a recreated view
 * loads again, then releases the dialog, subscriber, bindings and presenter.
 */
package com.nordador.kaminshenghuo.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.mvp.IView;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements IView {

    protected final String TAG = getClass().getSimpleName();

    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    /**
     * True only between onViewCreated and onDestroyView.
     */
    protected boolean mViewInflateFinished;
    /**
     * Guards loadDataStart so it runs at most once per created view.
     */
    protected boolean loadDataFinished;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach, so it is already set before any view callback runs.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made for each created view and detached in onDestroyView.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
        // Set after the init hooks, so loadDataStart always sees fully initialised views.
        mViewInflateFinished = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager, this hint can arrive before the view exists. lazyLoad then does nothing, and
        // the call from onViewCreated tries again.
        lazyLoad();
    }

    /**
     * 页面第一次对用户可见时加载数据
     */
    private void lazyLoad() {
        // Example: a view created while hidden gets hint false and is skipped. A later
        // setUserVisibleHint(true) makes all three checks pass, so it loads. Paging away and back
        // finds loadDataFinished true and skips.
        if (mViewInflateFinished && getUserVisibleHint() && !loadDataFinished) {
            // Set before calling so that a nested lazyLoad during loadDataStart cannot start a
            // second load.
            loadDataFinished = true;
            loadDataStart();
        }
    }

    public Activity getBaseActivity() {
        return getActivity();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 懒加载：页面第一次可见
     */
    public abstract void loadDataStart();

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showLoading() {
        // getActivity is null when the fragment is detached. In that case no dialog is built and
        // the show below is skipped.
        if (loadingDialog == null && getActivity() != null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        // Resetting both flags makes the next created view lazy-load again.
        mViewInflateFinished = false;
        loadDataFinished = false;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
