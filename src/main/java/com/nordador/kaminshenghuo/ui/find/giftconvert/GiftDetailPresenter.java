/*
 * Loads several kinds of detail record, looks up bank card information and posts a bookkeeping
 * entry, each for the GiftDetailContract view. Every public method builds one request object,
 * sends it on the shared Retrofit HTTP service from RetrofitUtils, applies the RxSchedulers
 * transformer bound to the presenter's lifecycle provider, and hands the response data to one
 * matching view method. The methods share no state besides the view and lifecycle provider
 * inherited from BasePresenter, so they can be called independently and in any order.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import com.nordador.kaminshenghuo.enety.GiftDetailBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.enety.request.HotBankInfoRequest;
import com.nordador.kaminshenghuo.enety.request.IdRequest;
import com.nordador.kaminshenghuo.enety.request.IntIdRequest;
import com.nordador.kaminshenghuo.enety.request.JiyibiRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

/**
 * Binds the gift detail contract's model and view types; requests are issued directly on the HTTP
 * service rather than through the model.
 */
public class GiftDetailPresenter extends BasePresenter<GiftDetailContract.Model, GiftDetailContract.View> {
    @Override
    protected GiftDetailContract.Model createModel() {
        // Supplies the model instance that BasePresenter holds for this presenter.
        return new GiftDetailModel();
    }

    /**
     * 获取详情
     */
    public void getDetail(int id) {
        // Wraps the numeric id in an IntIdRequest; the view is updated only when the response
        // carries data, so a successful response with null data leaves the screen unchanged.
        RetrofitUtils.getHttpService().getGiftDetail(new IntIdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GiftDetailBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GiftDetailBean> baseResp) {
                        GiftDetailBean data = baseResp.getData();
                        if (data != null) {
                            getView().showDetail(data);
                        }
                    }
                    @Override
                    public void onFailure(String message, int type, boolean isNetError) {

                    }
                });
    }

    /**
     * 获取银行卡信息
     */
    public void getBankInfo(String cardNum, String bankName) {
        // Sends the card number and bank name with two fixed zero arguments; unlike the other
        // requests here, the observer is built with the view alone and without the extra false
        // flag.
        RetrofitUtils.getHttpService().getHotBankInfo(new HotBankInfoRequest(cardNum, bankName, 0, 0))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBankInfo>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBankInfo> baseResp) {
                        HotBankInfo data = baseResp.getData();
                        if (data != null) {
                            getView().showBankDetail(data);
                        }
                    }
                    @Override
                    public void onFailure(String message, int type, boolean isNetError) {

                    }
                });
    }


    /**
     * 获取秒杀商品详情
     */
    public void getMiaoshaDetail(String id) {
        // The string id goes into an IdRequest; as with the other detail calls, null data produces
        // no view update.
        RetrofitUtils.getHttpService().getMiaoshaDetail(new IdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MiaoshaItemBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<MiaoshaItemBean> baseResp) {
                        MiaoshaItemBean data = baseResp.getData();
                        if (data != null) {
                            getView().showMiaoshaDetail(data);
                        }
                    }
                    @Override
                    public void onFailure(String message, int type, boolean isNetError) {

                    }
                });
    }

    /**
     * 获取海外商品详情
     */
    public void getOutsideDetail(String id) {
        // Uses the findAbroads endpoint and delivers a non-null result to the view's OutsideDetail
        // method.
        RetrofitUtils.getHttpService().findAbroads(new IdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OutsideBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<OutsideBean> baseResp) {
                        OutsideBean data = baseResp.getData();
                        if (data != null) {
                            getView().OutsideDetail(data);
                        }
                    }
                    @Override
                    public void onFailure(String message, int type, boolean isNetError) {

                    }
                });
    }
    /**
     * 记一笔
     */
    public void jiyibi(String id,String total_amount) {
        // Sends the id and total amount as strings; the response body is typed as Object and never
        // read, so any successful response triggers showJiyibiSuccess.
        RetrofitUtils.getHttpService().addRecord(new JiyibiRequest(id,total_amount))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showJiyibiSuccess();
                    }
                    @Override
                    public void onFailure(String message, int type, boolean isNetError) {

                    }
                });
    }

}
