/*
 * Defines a second home-screen contract with the same model method and a different set of view
 * callbacks, including a middle function menu, a filter list, a nearby list and
 * HomeMeituanBean.DataBean entries. Because HomeContract3 is a class and not an interface, its
 * nested Model and View interfaces are package-private, so only code in this package can implement
 * them.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;

import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.CircleChoiceBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.HomeMeituanBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class HomeContract3 {


    interface Model extends IModel {


        /**
         * 功能菜单数据Mock
         */
        List<FunctionMenuBean> getAuditFunctionMenu(Context context);

    }

    interface View extends IView{

        void not_audit();
        void is_audit(List<FunctionMenuBean> items);
        void showFunctionMenuList(List<FunctionMenuBean> items);
        void showMidFunctionMenuList(List<FunctionMenuBean> items);
        void showMainBanner(List<BannerBean> items);
        void showShaixuanList(List<HotBank> items);
        void showMeituanList(List<HomeMeituanBean.DataBean> items);
        void showArroundList(List<CircleChoiceBean> items);

    }
}
