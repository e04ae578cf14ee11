/*
 * Fetches pages of 10 flash-sale items and hands them to the view. Both methods send the same
 * request. They differ in which view callback gets the items, one replacing the list and one
 * appending to it, and in failure handling. Only the load-more path also calls showError, so the
 * view can roll back its page counter.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.request.MiaoshaListRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class MiaoshaSelectPresenter extends BasePresenter<MiaoshaSelectContract.Model, MiaoshaSelectContract.View> {

    @Override
    protected MiaoshaSelectContract.Model createModel() {
        return new MiaoshaSelectModel();
    }

    /**
     * 获取秒杀商品列表
     */
    public void getMiaoshaList(String bankId, String date, String typeId, int index) {
        // Sends index as the page number with a fixed page size of 10. The lifecycle provider from
        // BasePresenter is passed to the scheduler transformer.
        RetrofitUtils.getHttpService().getMiaoshaList(new MiaoshaListRequest(bankId, date, typeId, index, 10))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MiaoshaItemBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<MiaoshaItemBean> baseResp) {
                        List<MiaoshaItemBean> list = baseResp.getItems();
                        // showMiaoshaList replaces everything the view currently displays.
                        getView().showMiaoshaList(list);
                    }

                    @Override
                    public void onFailure(String msg, int index, boolean isNetWork) {
                        // A first-page failure only shows a toast. The view is not told, so its
                        // list stays as it was.
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * 获取更多的秒杀商品列表
     */
    public void getMiaoshaListMore(String bankId, String date, String typeId, int index) {
        RetrofitUtils.getHttpService().getMiaoshaList(new MiaoshaListRequest(bankId, date, typeId, index, 10))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MiaoshaItemBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<MiaoshaItemBean> baseResp) {
                        List<MiaoshaItemBean> list = baseResp.getItems();
                        // showMiaoshaListMore appends the items, or ends paging when the list is
                        // empty.
                        getView().showMiaoshaListMore(list);
                    }

                    @Override
                    public void onFailure(String msg, int index, boolean isNetWork) {
                        ToastUtils.showShort(msg);
                        // Lets the fragment decrement its page index and mark the load-more footer
                        // as failed.
                        getView().showError(msg);
                    }
                });

    }
}
