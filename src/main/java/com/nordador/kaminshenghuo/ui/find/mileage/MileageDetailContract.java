/*
 * Declares the detail screen's contract: an empty model, plus a view that receives the card list
 * and the bank info.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.MileageDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MileageDetailContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void showMileageDetail(List<MileageDetailBean> mileageDetailBean);

        void showBankDetail(HotBankInfo hotBankInfo);
    }

}
