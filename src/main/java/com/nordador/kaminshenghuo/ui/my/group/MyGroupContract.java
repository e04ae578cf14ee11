/*
 * View callbacks for both team tiers: a replace method and an append method per tier. Each gets
 * one page of rows plus a Team carrying the valid and invalid counts. The model adds nothing to
 * IModel.
 */
package com.nordador.kaminshenghuo.ui.my.group;

import com.nordador.kaminshenghuo.enety.Team;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyGroupContract {
    interface View extends IView {

        void showAGroup(List<Team> list,Team team);

        void showAGroupMore(List<Team> list,Team team);

        void showBGroup(List<Team> list,Team team);

        void showBGroupMore(List<Team> list,Team team);
    }

    interface Model extends IModel {}
}
