/*
 * Loads the account and the goods category tabs for the mall home screen and passes each to
 * MainMallContract.View. Both requests pass false as BaseObserver's second argument. Both forward
 * a result only when it is non-null. On failure, neither shows a message; each only calls
 * hideLoading.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MainMallPresenter extends BasePresenter<MainMallContract.Model, MainMallContract.View> {

    @Override
    protected MainMallContract.Model createModel() {
        // The model is empty, so creating it has no side effects.
        return new MainMallModel();
    }

    /**
     * Fetches the account with an argument-free request.
     */
    public void getUserInfo(){
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {

                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        Account data = resp.getData();
                        // A null account skips showUserInfo, so the view keeps its previous state.
                        if(data!=null){
                            getView().showUserInfo(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // On failure the view is told to hide loading and is given no error text.
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Fetches the category list used to build the tabs.
     */
    public void getTabList() {
        RetrofitUtils.getHttpService().getGoodsCategorys(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> tabList = resp.getItems();
                        // A missing list skips showLabelList, so no empty tab set is pushed to the
                        // view.
                        if (tabList != null) {
                            getView().showLabelList(tabList);
                        }
                    }
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // As in getUserInfo, a failure only hides loading.
                        getView().hideLoading();
                    }
                });
    }
}
