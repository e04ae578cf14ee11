/*
 * Groups the empty model and view interfaces that tie the takeaway promotion screen's activity,
 * presenter and model together.
 */
package com.nordador.kaminshenghuo.ui.waimai;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class WaimaiPromoteContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
