/*
 * Fetches one virtual exchange item by id and hands it to the view. getDetail wraps the id in an
 * IdRequest, sends it through the shared HTTP service, and applies RxSchedulers with the
 * presenter's lifecycle provider. The response then goes to either onSuccess or onFailure. A
 * response with no data shows nothing, and a failure only shows a short toast with the message it
 * carries.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.enety.request.IdRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class VirtualConvertDetailPresenter extends BasePresenter<VirtualConvertDetailContract.Model, VirtualConvertDetailContract.View> {

    @Override
    protected VirtualConvertDetailContract.Model createModel() {
        return new VirtualConvertDetailModel();
    }

    public void getDetail(String id) {
        RetrofitUtils.getHttpService()
                .getVirtualDetail(new IdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<VirtualConvertBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<VirtualConvertBean> baseResp) {
                        VirtualConvertBean bean = baseResp.getData();
                        // showDetail is called only when the response carries data, so an empty
                        // payload leaves the screen as it was and shows no message.
                        if (bean != null) {
                            getView().showDetail(bean);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // Both network errors and server errors end here, and the code and network
                        // flag are ignored; only the message text reaches the user.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
