/*
 * Declares what the mileage card screen must show: the bank list for the spinner, the first card
 * page, the page after a bank selection and further pages. The model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MileageContract {

    /**
     * showCardList and showSelectCardList replace the list, while showMoreList appends a page or
     * ends paging when the page is empty.
     */
    interface View extends IView {
        void showBankList(List<HotBank> hotBanks);

        void showCardList(List<GoodCard> list);

        void showSelectCardList(List<GoodCard> list);

        void showMoreList(List<GoodCard> list);
    }

    interface Model extends IModel {
    }
}
