/*
 * Declares the bank page's MVP contract: the view receives one bank record and a label list that
 * becomes its tabs, while the model adds nothing beyond IModel.
 */
package com.nordador.kaminshenghuo.ui.loan.bank_center;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class BankCenterContract {
    interface View extends IView{
        void showBankInfo(HotBankInfo bankInfo);
        void showLabelList(List<HotBank> data);
    }

    interface Model extends IModel{

    }
}
