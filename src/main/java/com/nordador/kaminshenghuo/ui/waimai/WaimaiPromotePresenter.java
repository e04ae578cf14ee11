/*
 * Presenter for the takeaway promotion screen. Beyond the base presenter, it only supplies a
 * WaimaiPromoteModel through createModel.
 */
package com.nordador.kaminshenghuo.ui.waimai;

import com.nordador.kaminshenghuo.mvp.BasePresenter;

public class WaimaiPromotePresenter extends BasePresenter<WaimaiPromoteContract.Model, WaimaiPromoteContract.View> {


    @Override
    protected WaimaiPromoteContract.Model createModel() {
        return new WaimaiPromoteModel();
    }


}
