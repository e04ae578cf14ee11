/*
 * Declares the view callbacks for the promotion lists. Each of the personal, A-team and B-team
 * lists has one callback for a first page that replaces the list and a matching More callback for
 * later pages to append.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import com.nordador.kaminshenghuo.enety.MyOrder;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyPromoteContract {
    interface Model extends IModel {

    }

    interface View extends IView {

        void showMyPromoteList(List<MyOrder> list);

        void showMyPromoteListMore(List<MyOrder> list);

        void showATeamPromoteList(List<MyOrder> list);

        void showATeamPromoteListMore(List<MyOrder> list);

        void showBTeamPromoteList(List<MyOrder> list);

        void showBTeamPromoteListMore(List<MyOrder> list);
    }
}
