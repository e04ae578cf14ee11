/*
 * Loads a merchant's detail data, its card vouchers and error labels, and sends error reports.
 * Single-shot loads go through requestData, which applies schedulers, shows a toast on failure and
 * passes only non-null data to a view callback. Voucher load-more and the label list have their
 * own observers, which turn null into empty lists. A successful report posts a String event on
 * EventBus.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import androidx.core.util.Consumer;

import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.enety.request.FeedBackRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.KeyPageRequest;
import com.nordador.kaminshenghuo.enety.request.YouhuiDetailRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户详情：门店/电商优惠、商户卡券、商户报错
 */
public class MerchantDetailPresenter extends BasePresenter<MerchantDetailContract.Model, MerchantDetailContract.View> {

    @Override
    protected MerchantDetailContract.Model createModel() {
        return new MerchantDetailModel();
    }

    //门店优惠详情
    public void getStoreDetail(int id, String city) {
        // The four detail loaders send the same YouhuiDetailRequest(id, city) and differ only in
        // endpoint and view callback. A null answer means the callback is never called.
        requestData(RetrofitUtils.getHttpService().getStoreDetail(new YouhuiDetailRequest(id, city)), data -> getView().showDetail(data));
    }

    //电商优惠详情
    public void getEshopDetail(int id, String city) {
        requestData(RetrofitUtils.getHttpService().getEshopDetail(new YouhuiDetailRequest(id, city)), data -> getView().showEshopDetail(data));
    }

    //门店详情（按银行分组）
    public void getStoreDetailInfo(int id, String city) {
        requestData(RetrofitUtils.getHttpService().getStoreDetailInfo(new YouhuiDetailRequest(id, city)), data -> getView().showStoreDetail(data));
    }

    //电商详情（按银行分组）
    public void getEStoreDetailInfo(int id, String city) {
        requestData(RetrofitUtils.getHttpService().getEStoreDetailInfo(new YouhuiDetailRequest(id, city)), data -> getView().showEStoreDetail(data));
    }

    //商户卡券
    public void getKaquanList(String key, int page, int pageSize) {
        // data is non-null here because requestData checks it. data.getList() is passed as given
        // and may be null, unlike in getKaquanListMore.
        requestData(RetrofitUtils.getHttpService().cardVoucherForSearch(new KeyPageRequest(key, page, pageSize)), data -> getView().showKaquanList(data.getList(), data.getTotal()));
    }

    public void getKaquanListMore(String key, int page, int pageSize) {
        // Asks for the next voucher page with the same key. Failures reach the view through
        // showError.
        RetrofitUtils.getHttpService().cardVoucherForSearch(new KeyPageRequest(key, page, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Kaquan>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Kaquan> baseResp) {
                        Kaquan data = baseResp.getData();
                        // Either the data or its list may be null, and both cases become an empty
                        // list, so the view always gets a page it can treat as the end.
                        List<Kaquan.ListBean> list = data != null ? data.getList() : null;
                        getView().showKaquanListMore(list != null ? list : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                        // The toast comes first, then showError so the view can react to the
                        // failed page.
                        getView().showError(msg);
                    }
                });
    }

    //报错标签
    public void getErrorLabel() {
        RetrofitUtils.getHttpService().getErrorLabelList(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ErrorLabel>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ErrorLabel> baseResp) {
                        List<ErrorLabel> items = baseResp.getItems();
                        // A null label list becomes an empty one, so showErrorLabel can iterate
                        // without a null check.
                        getView().showErrorLabel(items != null ? items : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // On failure the view gets no label callback at all, so whatever shows the
                        // labels keeps its previous contents.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //提交报错
    public void addFeedBack(int prefer_id, String tab_name, String content) {
        // prefer_id, tab_name and content go into the request in that order.
        RetrofitUtils.getHttpService().addFeedBack(new FeedBackRequest(prefer_id, tab_name, content))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        ToastUtils.showShort("提交成功");
                        // Subscribers that accept a String receive this exact text, so changing it
                        // silently stops them from reacting.
                        EventBus.getDefault().post("merchant_feedback_success");
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //请求数据，有数据时交给show，失败提示
    private <T> void requestData(Observable<BaseResp<T>> observable, Consumer<T> show) {
        // T is inferred from the endpoint's BaseResp type, so each caller's lambda gets typed data
        // without a cast.
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<T>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<T> baseResp) {
                        T data = baseResp.getData();
                        // Null data is skipped, so show callbacks never receive null.
                        if (data != null) {
                            show.accept(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // A failure only shows a toast; the show callback is not called.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
