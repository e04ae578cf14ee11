/*
 * Loads the two lists the virtual exchange screen filters on: the full bank list and a page of
 * goods categories for one bank. Both methods follow the same path. Each builds a request, sends
 * it through the shared HTTP service, schedules it against the presenter's lifecycle provider, and
 * passes the response's items straight to a view callback. A failure shows the error message as a
 * short toast. Each observer gets the view plus a false flag, and the two calls are independent,
 * so their results may arrive in either order.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.HuiCardListRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 虚拟权益兑换：银行筛选、商品分类
 */
public class VirtualConvertPresenter extends BasePresenter<VirtualConvertContract.Model, VirtualConvertContract.View> {

    @Override
    protected VirtualConvertContract.Model createModel() {
        return new VirtualConvertModel();
    }

    public void getBankList() {
        RetrofitUtils.getHttpService()
                .getAllBank(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> t) {
                        // getItems is handed over as is, with no null check here, so the view must
                        // accept whatever the response holds.
                        getView().showBankList(t.getItems());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * bank_id, index and count go straight into the HuiCardListRequest with the second field left
     * blank. For example, getColumn(id, 1, 20) asks for the category page the server maps to index
     * 1 and size 20, and that page reaches showLabel.
     */
    public void getColumn(String bank_id, int index, int count) {
        RetrofitUtils.getHttpService()
                .getVirtualGoodsTypes(new HuiCardListRequest(bank_id, "", index, count))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> t) {
                        getView().showLabel(t.getItems());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
