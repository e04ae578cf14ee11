/*
 * Defines the view callbacks shared by the card detail fragments. There is one callback per
 * presenter request: fees, points, basic info and equities. Each fragment fills in only the
 * callbacks it uses, and the model interface adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import com.nordador.kaminshenghuo.enety.CardEquityDetail;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.CreditCardIntegral;
import com.nordador.kaminshenghuo.enety.CreditCostBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class CardEquityFragmentContract {
    interface View extends IView {
        void showFee(List<CreditCostBean> list);

        void showIntegral(List<CreditCardIntegral> list);

        void showInfo(CreditCardInfo info);

        void showEquity(List<CardEquityDetail> list);

    }

    interface Model extends IModel {

    }
}
