/*
 * Loads the Taobi screen's data from the HTTP service: balance, a settled/exchanged/total report,
 * profit for a chosen period, and paged bill records. Each public method builds one request,
 * applies the shared lifecycle-bound schedulers, and pushes a non-null payload to the matching
 * View callback. The calls are independent and can run in any order; for records, the type
 * argument decides whether the view replaces or appends. Failures show the message as a toast,
 * except the balance request, which hands it to the view's showError.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.TaobiBaobiaoBean;
import com.nordador.kaminshenghuo.enety.TaobiProfitBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.httpService.ApiService;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class MyTaobiPresenter extends BasePresenter<MyTaobiContract.Model, MyTaobiContract.View> {

    /**
     * Period codes for getProfit; any value other than YESTERDAY, THIS_MONTH or LAST_MONTH falls
     * through to the today request.
     */
    public static final int TODAY = 0;
    public static final int YESTERDAY = 1;
    public static final int THIS_MONTH = 2;
    public static final int LAST_MONTH = 3;

    @Override
    protected MyTaobiContract.Model createModel() {
        return new MyTaobiModel();
    }

    /**
     * 淘币余额
     */
    public void getAccount() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> baseResp) {
                        // A response with no data leaves the view untouched.
                        if (baseResp.getData() != null) {
                            getView().showAccount(baseResp.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // Unlike the other requests here, a balance failure goes to the view's
                        // showError instead of a toast.
                        getView().showError(msg);
                    }
                });
    }

    /**
     * 淘币报表：已结算、已兑换、累计
     */
    public void getReport() {
        RetrofitUtils.getHttpService().taobi_report(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobiBaobiaoBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<TaobiBaobiaoBean> baseResp) {
                        if (baseResp.getData() != null) {
                            getView().showReport(baseResp.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 收益：今日、昨日、本月、上月
     */
    public void getProfit(int period) {
        // One request object is shared by whichever endpoint the period picks.
        ApiService service = RetrofitUtils.getHttpService();
        KMSHrequest request = new KMSHrequest();
        Observable<BaseResp<TaobiProfitBean>> observable;
        switch (period) {
            case YESTERDAY:
                observable = service.yesterday_profit(request);
                break;
            case THIS_MONTH:
                observable = service.thisMonth_profit(request);
                break;
            case LAST_MONTH:
                observable = service.LastMonth_profit(request);
                break;
            // Covers TODAY and any unknown code; for example, period 7 requests today's profit.
            default:
                observable = service.today_profit(request);
                break;
        }
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobiProfitBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<TaobiProfitBean> baseResp) {
                        if (baseResp.getData() != null) {
                            getView().showProfit(baseResp.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 淘币明细
     *
     * @param type 0 刷新，1 加载更多
     */
    public void getRecordList(int index, int size, int type) {
        RetrofitUtils.getHttpService().getKabiRecord(new PageRequest(index, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiBill>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiBill> baseResp) {
                        // A null items list becomes an empty list, so both view callbacks get a
                        // non-null list even for an empty page.
                        List<KabiBill> list = baseResp.getItems() != null ? baseResp.getItems() : new ArrayList<>();
                        // type 0 replaces the shown list; any other value, not just 1, appends.
                        if (type == 0) {
                            getView().showRecordList(list);
                        } else {
                            getView().showRecordListMore(list);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
