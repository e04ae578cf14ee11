package com.nordador.kaminshenghuo.mvp;

/**
 * Presenter contract typed by its view, limited to attaching and detaching it.
 */
public interface IPresenter<V extends IView> {
    /**
     * Presenter与View绑定
     *
     * @param view
     */
    void attachView(V view);


    /**
     * Presenter与View解绑
     */
    void detachView();
}
