/*
 * Presenter that looks up card details from scanned card data. It sends a searchCardInfoRequest
 * through the Retrofit service on schedulers tied to the view's lifecycle, then hands the
 * resulting list to the view or shows the failure message as a toast.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.request.searchCardInfoRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EquityPresenter extends BasePresenter<EquityContract.Model, EquityContract.View> {

    @Override
    protected EquityContract.Model createModel() {
        return new EquityModel();
    }

    //按扫描到的卡号查找卡片
    public void requestSearchForImage(String card_number, String card_type_name, String bank_name, String bank_code, String key) {
        // The five arguments go into the request constructor in the same order.
        RetrofitUtils.getHttpService().searchForImage(new searchCardInfoRequest(card_number, card_type_name, bank_name, bank_code, key))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCardInfo>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<CreditCardInfo> baseResp) {
                        List<CreditCardInfo> items = baseResp.getItems();
                        // A null item list becomes an empty list, so the view never receives null.
                        getView().showInfo(items != null ? items : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // On failure the view's showInfo is not called, so whatever it already
                        // shows stays as it is; code and isNetWorkError are not used.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
