/*
 * Loads the member's saved addresses one page at a time. Each method builds a PageRequest from
 * limit and offset and calls getMemberAddress on the shared Retrofit service, with schedulers tied
 * to the presenter's lifecycle provider. It then hands the returned items to the view.
 * getAddressList delivers its page to showAddressList, while getAddressListMore delivers to
 * showAddressListMore and also reports failures through showError.
 */
package com.nordador.kaminshenghuo.ui.address;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class ChooseAddressPresenter extends BasePresenter<ChooseAddressContract.Model, ChooseAddressContract.View> {


    @Override
    protected ChooseAddressContract.Model createModel() {
        // BasePresenter's hook for building the model; neither loading method below goes through
        // it, since both call RetrofitUtils directly.
        return new ChooseAddressModel();
    }

    /***
     * 获取地址列表
     */
    public void getAddressList(String custId, int limit, int offset) {
        // Only limit and offset go into the request, so the page window is exactly what the caller
        // passes in.
        PageRequest request = new PageRequest(limit, offset);
        RetrofitUtils.getHttpService().getMemberAddress(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Address>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Address> baseResp) {
                        // The items are passed to the view as returned, with no filtering or null
                        // check here.
                        List<Address> dateBean = baseResp.getItems();
                        getView().showAddressList(dateBean);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // A failed first load only shows a toast; the view is not told, so
                        // whatever it already shows stays on screen.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /***
     * 获取地址列表更多
     */
    public void getAddressListMore(String custId, int limit, int offset) {
        PageRequest request = new PageRequest(limit, offset);
        RetrofitUtils.getHttpService().getMemberAddress(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Address>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Address> baseResp) {
                        List<Address> dateBean = baseResp.getItems();
                        getView().showAddressListMore(dateBean);

                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Unlike the first-page load, a failed later page is also reported to the
                        // view through showError after the toast.
                        ToastUtils.showShort(msg);
                        getView().showError(msg);
                    }
                });
    }

}
