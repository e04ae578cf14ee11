/*
 * Declares the empty view and model roles that the feedback presenter is typed against.
 */
package com.nordador.kaminshenghuo.ui.my.advice;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class AdviceContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
