/*
 * Declares that the mileage exchange screen only needs a bank list to show; the model adds nothing
 * to IModel.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MileageConvertContract {

    interface View extends IView {
        void showBankList(List<HotBank> hotBanks);
    }

    interface Model extends IModel {
    }
}
