/*
 * Loads the details of one product by its pid so the share screen can build its content.
 * getProductDetailByPid sends a GoodsDetailPidRequest through the shared HTTP service and
 * schedules it against the lifecycle provider. A non-null data payload goes to the view's
 * showDetail. An empty payload shows nothing, and a failure shows the error message as a short
 * toast.
 */
package com.nordador.kaminshenghuo.ui.home.share;

import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.enety.request.GoodsDetailPidRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class CreateMallSharePresenter extends BasePresenter<CreateMallShareContract.Model, CreateMallShareContract.View> {

    @Override
    protected CreateMallShareContract.Model createModel() {
        return new CreateMallShareModel();
    }

    //获取要分享的商品详细
    public void getProductDetailByPid(String pid) {
        // Each call starts its own request, so two quick calls can each reach showDetail, and the
        // later response then overwrites the earlier one.
        RetrofitUtils.getHttpService().getGoodsDetailByPid(new GoodsDetailPidRequest(pid))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductDetail>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ProductDetail> baseResp) {
                        ProductDetail productDetail = baseResp.getData();
                        // With no data there is no callback at all, so the view gets no sign that
                        // the product is missing.
                        if (productDetail != null) {
                            getView().showDetail(productDetail);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
