/*
 * Activity base that adds a presenter. The presenter is created and attached before
 * BaseActivity.onCreate runs the init hooks, and detached after BaseActivity's teardown.
 */
package com.nordador.kaminshenghuo.base;

import android.os.Bundle;

import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.mvp.IView;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which calls initData and initView; those hooks would
        // otherwise see a null mPresenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
