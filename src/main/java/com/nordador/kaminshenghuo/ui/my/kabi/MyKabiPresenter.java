/*
 * Issues the kabi screen's network requests through RetrofitUtils and passes the results to the
 * view. getBillRecordList and loadMore call the same bill-list endpoint: the first delivers a
 * replacing page and the second an appended one. getAccountDetail fetches the balances. Each
 * request applies RxSchedulers with the presenter's lifecycle provider before subscribing.
 * Bill-request failures are shown as long toasts.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MyKabiPresenter extends BasePresenter<MyKabiContract.Model, MyKabiContract.View> {

    private static final String TAG = MyKabiPresenter.class.getSimpleName();

    /**
     * 加载更多
     */
    public void loadMore(int index, int i) {
        RetrofitUtils.getHttpService().getKabiBillList(new PageRequest(index, i))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiBill>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<KabiBill> bean) {
                        List<KabiBill> mListItem = bean.getItems();
                        getView().loadMore(mListItem);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    @Override
    protected MyKabiContract.Model createModel() {
        return new MyKabiModel();
    }

    /**
     * 获取卡币账单列表
     */
    public void getBillRecordList(int index, int size){
        RetrofitUtils.getHttpService()
                .getKabiBillList(new PageRequest(index,size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiBill>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<KabiBill> bean) {
                        List<KabiBill> record = bean.getItems();
                        // A null item list leaves the shown list unchanged; an empty list still
                        // replaces it so the empty view can appear.
                        if(record != null){
                            getView().showBillList(record);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }


    /**
     * 获取账户详情
     */
    public void getAccountDetail() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Account> bean) {
                        // The view is updated only when the response carries account data.
                        // onFailure is empty, so a failed request leaves the previous balances on
                        // screen.
                        Account account = bean.getData();
                        if(null != account){
                            getView().showAccount(account);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                    }
                });
    }


}
