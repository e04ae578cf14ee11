/*
 * Declares the model and view sides of the classify screen: ClassifyPresenter fills the view's
 * three show methods with column, bank and area lists, and ClassifyBusActivity implements them.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import com.nordador.kaminshenghuo.enety.Area;
import com.nordador.kaminshenghuo.enety.ColumnBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class ClassifyContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void showColumns(List<ColumnBean> columnBeans);

        void showBankList(List<HotBankInfo> bankList);

        void showAreaList(List<Area> areaList);
    }
}
