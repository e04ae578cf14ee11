/*
 * Sends the withdrawal screen's three network requests through the shared Retrofit service and
 * turns each reply into a View callback. getDefaultAccount reports whether a default account
 * exists, and getAccountDetail passes any non-null account to showBalance. cashKabi reports
 * success, or on failure code -9999 sends the user to phone binding. Each request is composed with
 * the lifecycle provider's schedulers before it is subscribed.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.enety.request.CashKabiRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class CashKabiPresenter extends BasePresenter<CashKabiContract.Model, CashKabiContract.View> {

    @Override
    protected CashKabiContract.Model createModel() {
        return new CashKabiModel();
    }

    /**
     * Page and size go into a PageRequest; the activity passes page 1 and size 10.
     */
    public void getDefaultAccount(int page, int size) {
        RetrofitUtils.getHttpService().findDefReceiptAccountByUid(new PageRequest(page, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ReceiptAccount>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ReceiptAccount> resp) {
                        ReceiptAccount account = resp.getData();
                        // A successful reply with no data counts as having no default account,
                        // which blocks withdrawals in the activity.
                        if (account == null) {
                            getView().showDefaultAccountNull();
                        } else {
                            getView().showDefaultAccountNotNull(account);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // A failed lookup only shows the message, so the activity's hasDefault
                        // keeps its earlier value.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getAccountDetail() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        Account account = resp.getData();
                        // A reply without data leaves the screen's balance unchanged, and the
                        // failure callback below does nothing either.
                        if (account != null) {
                            getView().showBalance(account);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    public void cashKabi(String number, String receipt_account, String receipt_name) {
        // Sends the amount text together with the receipt account number and name; this observer
        // is built with true, unlike the two lookups.
        RetrofitUtils.getHttpService().cashWithdrawal(new CashKabiRequest(number, receipt_account, receipt_name))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), true) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        resp.getCode();
                        getView().showCashSuccess();

                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Code -9999 opens phone binding; the message is shown as a toast on every
                        // failure, this one included.
                        if(code == -9999){
                              getView().toBindPhone();
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
