/*
 * Contract for account safety: the view hears when cancellation succeeded, and the model is empty.
 */
package com.nordador.kaminshenghuo.ui.my;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class AccountSafeContract {
    interface View extends IView {

        void showCancellationSuccess();
    }

    interface Model extends IModel {
    }
}
