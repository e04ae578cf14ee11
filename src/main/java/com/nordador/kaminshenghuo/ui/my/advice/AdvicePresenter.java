/*
 * Presenter for the feedback screen. It only supplies an AdviceModel and adds no requests of its
 * own.
 */
package com.nordador.kaminshenghuo.ui.my.advice;

import com.nordador.kaminshenghuo.mvp.BasePresenter;

public class AdvicePresenter extends BasePresenter<AdviceContract.Model, AdviceContract.View> {

    @Override
    protected AdviceContract.Model createModel() {
        return new AdviceModel();
    }
}
