/*
 * Declares the view and model roles for the city picker; the view only has to accept the loaded
 * city list.
 */
package com.nordador.kaminshenghuo.ui.location;

import com.nordador.kaminshenghuo.enety.CityListBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class CityPickContract {
    interface View extends IView {

        void showCityList(CityListBean data);
    }

    interface Model extends IModel {

    }
}
