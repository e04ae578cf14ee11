/*
 * Declares the model and view roles that the credit-card screen's presenter works against. The
 * model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard;

import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class CreditCardContract {
    interface Model extends IModel {


    }
    /**
     * The presenter calls these once a request succeeds. Each receives the response's item list
     * exactly as returned.
     */
    interface View extends IView {
        void showResult(String result);

        void showTodayRecommend(List<GoodCard> items);

        void showCardTheme(List<CardThemeBean> items);

        void showHotBank(List<HotBank> items);

        void showBanner(List<CardThemeBean> items);

        void showGoodCards(List<GoodCard> items);
    }
}
