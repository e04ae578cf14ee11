package com.nordador.kaminshenghuo.mvp;

/**
 * Base contract for every MVP view: error display and a loading indicator.
 */
public interface IView {

    /**
     * 显示错误信息
     *
     * @param msg
     */
    void showError(String msg);

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();
}
