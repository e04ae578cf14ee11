/*
 * Declares the model and view roles of the mall home screen; the view receives the user's account
 * and the HotBank list that MainMallFragment turns into tabs.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

/**
 * description：MainMallContract
 */

public class MainMallContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void showUserInfo(Account data);

        void showLabelList(List<HotBank> data);
    }
}
