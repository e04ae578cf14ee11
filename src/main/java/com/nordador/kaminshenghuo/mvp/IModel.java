package com.nordador.kaminshenghuo.mvp;

/**
 * Base contract for every model: one cleanup hook and nothing more.
 */
public interface IModel {
    /**
     * 做一些页面销毁时，Model需要释放资源或取消订阅的操作
     */
    void onDestroy();
}
