/*
 * Groups the search screen's View and Model interfaces, which add no methods, under one contract
 * class.
 */
package com.nordador.kaminshenghuo.ui.search;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class SearchContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
