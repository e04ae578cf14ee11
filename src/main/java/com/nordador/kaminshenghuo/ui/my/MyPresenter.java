/*
 * Requests account data and banner items from the HTTP service and passes the results to the view.
 * Each request sends a newly built KMSHrequest with no fields set. It is composed with schedulers
 * built from the lifecycle provider and answered through BaseObserver's success and failure
 * callbacks.
 */
package com.nordador.kaminshenghuo.ui.my;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {

    private static final String TAG = MyPresenter.class.getSimpleName();

    @Override
    protected MyContract.Model createModel() {
        // Each call makes a new MyModel, which carries no state.
        return new MyModel();
    }

    public void getUserInfo() {
        KMSHrequest request = new KMSHrequest();
        RetrofitUtils.getHttpService().findAccountByUid(request).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<Account>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<Account> t) {
                // The account arrives as the single data object of the response and goes to the
                // view unchecked, even if it is null.
                Account user = t.getData();
                MyPresenter.this.getView().showUserInfo(user);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                // Only the message reaches the view; the error code and the network-error flag are
                // not used.
                MyPresenter.this.getView().showError(msg);
            }
        });
    }

    public void getBanner() {
        KMSHrequest request = new KMSHrequest();
        RetrofitUtils.getHttpService().getMyBanner(request).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<BannerBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<BannerBean> baseResp) {
                // Banners are read from the response's item list, not from its data object as the
                // account is.
                List<BannerBean> bannerList = baseResp.getItems();
                MyPresenter.this.getView().showBanner(bannerList);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                // A banner failure only shows a short toast; the view is not told, so it keeps
                // whatever banner it already had.
                ToastUtils.showShort(msg);
            }
        });
    }
}
