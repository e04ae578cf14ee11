/*
 * Pairs the main screen's view callbacks for update info and popup banners with a model interface
 * that adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.main;

import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.UpdateBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public interface MainContract {
    interface View extends IView {
        void checkVersion(UpdateBean data);

        void showFirstDialog(List<BannerBean> items);

    }

    interface Model extends IModel {

    }
}
