/*
 * Declares the interfaces that the mall home screen's presenter and activity use to talk: an empty
 * model, and a view with callbacks for recommended goods, categories and the current account.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class KabiMallContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showGoodList(List<KabiMallGoods> articleMessageList);

        void showLabelList(List<HotBank> hotBankList);
        void showUserInfo(Account account);
    }
}
