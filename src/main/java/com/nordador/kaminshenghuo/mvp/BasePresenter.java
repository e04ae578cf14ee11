/*
 * Base MVP presenter holding an attached view and a model it builds itself. attachView stores the
 * view and calls createModel each time; detachView only calls the model's onDestroy and keeps both
 * references.
 */
package com.nordador.kaminshenghuo.mvp;

import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V> {

    private V mView;
    private M mModel;

    @Override
    public void attachView(V view) {
        mView = view;
        mModel = createModel();
    }

    @Override
    public void detachView() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    protected abstract M createModel();

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }

    /**
     * 页面（Activity / Fragment）的生命周期，请求随页面销毁而取消
     */
    @SuppressWarnings("unchecked")
    public <T> LifecycleProvider<T> getLifecycleProvider() {
        // Returns null for views that are not a LifecycleProvider; RxSchedulers.applySchedulers
        // then skips lifecycle binding.
        return mView instanceof LifecycleProvider ? (LifecycleProvider<T>) mView : null;
    }
}
