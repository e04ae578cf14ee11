/*
 * Submits an address from the form, then reports success to the view or shows the server's message
 * as a toast.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.request.UpdateAddressRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class AddNewAddressPresenter extends BasePresenter<AddNewAddressContract.Model, AddNewAddressContract.View> {

    @Override
    protected AddNewAddressContract.Model createModel() {
        return new AddNewAddressModel();
    }

    /**
     * 保存收货地址（编辑时 address 带原 id）
     */
    public void saveAddress(Address address) {
        // Adding and editing use the same addMemberAddress call, and the Address is wrapped in
        // UpdateAddressRequest in both cases.
        RetrofitUtils.getHttpService().addMemberAddress(new UpdateAddressRequest(address))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        // Only success reaches the view, which then closes the form; on failure
                        // the form stays open with the entered data.
                        getView().showSaveSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
