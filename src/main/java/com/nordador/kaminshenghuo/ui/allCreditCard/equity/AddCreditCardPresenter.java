/*
 * Presenter for the add-card screen whose only addition to BasePresenter is returning a new
 * AddCreditCardModel from createModel.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import com.nordador.kaminshenghuo.mvp.BasePresenter;

public class AddCreditCardPresenter extends BasePresenter<AddCreditCardContract.Model, AddCreditCardContract.View> {

    @Override
    protected AddCreditCardContract.Model createModel() {
        return new AddCreditCardModel();
    }
}
