/*
 * Groups the model and view interfaces of the HuiCard screen. The model adds nothing to IModel,
 * and the view receives card and bank lists to display.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HuiCard;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class HuiCardContract {
    interface Model extends IModel {


    }

    /**
     * Separate callbacks distinguish a fresh list, an appended page, a filtered selection and the
     * bank list.
     */
    interface View extends IView {
        void showList(List<HuiCard> kamins);

        void showMoreList(List<HuiCard> kamins);

        void showSelectList(List<HuiCard> kamins);

        void showBankList(List<HotBank> kamins);
    }
}
