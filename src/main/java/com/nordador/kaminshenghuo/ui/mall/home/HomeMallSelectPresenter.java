/*
 * Sends four kinds of mall requests through the shared HTTP service and hands each result to the
 * HomeMallSelectContract view. Every method builds its request object, composes the call with
 * RxSchedulers.applySchedulers using the view's lifecycle provider, and subscribes a BaseObserver
 * whose onSuccess and onFailure decide what reaches the view or a toast. The class keeps no
 * fields, so the calls are independent and may be made in any order.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.PromoteEarnBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.MallListRequest;
import com.nordador.kaminshenghuo.enety.request.PromoteEarnRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class HomeMallSelectPresenter extends BasePresenter<HomeMallSelectContract.Model, HomeMallSelectContract.View> {
    @Override
    protected HomeMallSelectContract.Model createModel() {
        return new HomeMallSelectModel();
    }

    /**
     * Requests one page of products; pid and typeId fill the first two slots of MallListRequest,
     * followed by page index and page size. The list is passed on as is, so a null or empty page
     * still reaches showMallList. On failure the message is shown as a long toast.
     */
    public void getMallList(String pid, String typeId, int pageIndex, int pageSize) {
//        页面数据请求
        MallListRequest productListRequest = new MallListRequest(pid, typeId, pageIndex, pageSize);

        RetrofitUtils.getHttpService().getMallList(productListRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        // Products for this endpoint are read from getItems rather than getData.
                        List<ProductListBean> items = resp.getItems();
                        getView().showMallList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetworkError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Loads the current user's account with a request that takes no arguments from the caller; the
     * data goes to showUserInfo without a null check.
     */
    public void getUserInfo() {
//        页面数据请求
        KMSHrequest kmshrequest = new KMSHrequest();

        RetrofitUtils.getHttpService().findAccountByUid(kmshrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        Account data = resp.getData();
                        getView().showUserInfo(data);
                    }

                    // Failures are ignored here, so the view keeps whatever it showed before.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetworkError) {

                    }
                });
    }


    public void promoteEarn(String itemId,String image_url,String title) {
//        页面数据请求
        PromoteEarnRequest promoteEarnRequest = new PromoteEarnRequest(itemId,image_url,title);

        RetrofitUtils.getHttpService().parsingByPid(promoteEarnRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PromoteEarnBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<PromoteEarnBean> resp) {
                        PromoteEarnBean data = resp.getData();
                        String msg = resp.getMsg();
                        if (data != null) {
                            // Each <br/> in the share code becomes a newline, so "Buy<br/>Now"
                            // shows on two lines.
                            String share_code = data.getShare_code().replace("<br/>", "\n");
                            getView().showCode(share_code);
                        } else {
                            // Without data, the response message is toasted instead of showing the
                            // code.
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetworkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fetches the Taobao invitation data and forwards it unchecked; failures show a short toast.
     */
    public void getTaoBaoinvitationCode() {
        KMSHrequest kmshRequest = new KMSHrequest();
        RetrofitUtils.getHttpService().getTaoBaoinvitationCode(kmshRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobaoInvitationBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<TaobaoInvitationBean> resp) {
                        TaobaoInvitationBean data = resp.getData();
                        getView().showTaobaoInvitation(data);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetworkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
