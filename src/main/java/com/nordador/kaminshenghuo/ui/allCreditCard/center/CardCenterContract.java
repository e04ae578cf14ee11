/*
 * Declares the contract between the card center screen and its presenter. The View receives card
 * pages and the four filter option lists, while the Model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class CardCenterContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void showGoodCards(List<GoodCard> goodCards);

        void showMore(List<GoodCard> goodCards);

        void getBanks(List<HotBank> hotBanks);

        void getCardTags(List<HotBank> themeList);

        void getGrade(List<HotBank> gradeList);

        void getOther(List<HotBank> others);

        void showSelect(List<GoodCard> goodCards);
    }

}
