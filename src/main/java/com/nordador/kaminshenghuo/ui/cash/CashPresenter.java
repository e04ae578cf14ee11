/*
 * Runs three independent network calls for the cash screen: the default receipt account, the
 * account balance and the withdrawal request. Each call passes through RxSchedulers tied to the
 * view's lifecycle provider and reports back through CashContract.View. No state is kept between
 * calls, so the caller decides their order; the presenter only maps responses to view callbacks
 * and short toasts.
 */
package com.nordador.kaminshenghuo.ui.cash;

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

public class CashPresenter extends BasePresenter<CashContract.Model, CashContract.View> {

    @Override
    protected CashContract.Model createModel() {
        return new CashModel();
    }

    /**
     * A null data payload is treated as "no default account" and calls showDefaultAccountNull
     * rather than reporting an error.
     */
    public void getDefaultAccount(int page, int limit) {
        RetrofitUtils.getHttpService().findDefReceiptAccountByUid(new PageRequest(page, limit))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ReceiptAccount>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ReceiptAccount> t) {
                        ReceiptAccount receiptAccount = t.getData();
                        if (receiptAccount == null) {
                            getView().showDefaultAccountNull();
                        } else {
                            getView().showDefaultAccountNotNull(receiptAccount);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean netError) {
                        // On failure only the message is toasted, so neither account callback runs
                        // and the view keeps its previous state.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * A null account and any failure both leave the balance unchanged, and no toast is shown.
     */
    public void getAccountDetail() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> t) {
                        Account account = t.getData();
                        if (account != null) {
                            getView().showBalance(account.getKabi());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean netError) {
                    }
                });
    }

    /**
     * Amount, account id and password are forwarded exactly as given, with no checks here. Unlike
     * the two lookups, this observer is built with true as its second argument.
     */
    public void cashKabi(String fKabi, String account_id, String pwd) {
        RetrofitUtils.getHttpService().cashWithdrawal(new CashKabiRequest(fKabi, account_id, pwd))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), true) {
                    @Override
                    public void onSuccess(BaseResp<Object> t) {
                        getView().showCashSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean netError) {
                        // Failure code -9999 triggers toBindPhone, and the message is still
                        // toasted afterwards; any other code only produces the toast.
                        if (code == -9999) {
                            getView().toBindPhone();
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
