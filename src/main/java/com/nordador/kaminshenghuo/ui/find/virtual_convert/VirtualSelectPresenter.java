/*
 * Fetches one page of virtual-convert items through the shared HTTP service and hands the items to
 * the fragment's view. Both methods build the same VirtualListSelectRequest from bank id, action
 * code, page, page size and type, and apply schedulers bound to the presenter's lifecycle
 * provider. They differ only in where the result goes: getVirtualList replaces the list, while
 * getVirtualListMore appends to it and reports failures so the view can roll back its page
 * counter.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.enety.request.VirtualListSelectRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class VirtualSelectPresenter extends BasePresenter<VirtualSelectContract.Model, VirtualSelectContract.View> {

    @Override
    protected VirtualSelectContract.Model createModel() {
        return new VirtualSelectModel();
    }

    public void getVirtualList(String bank_id,String action_code,int index,int per_page,String type){

        RetrofitUtils.getHttpService()
                .getVirtualList(new VirtualListSelectRequest(bank_id,action_code,index,per_page,type))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<VirtualConvertBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<VirtualConvertBean> data) {

                        // The response's item list is passed through unchanged, so the page size
                        // the caller chose decides how many rows appear.
                        List<VirtualConvertBean> items = data.getItems();

                        getView().showVirtualList(items);

                    }
                    // Errors on a first-page load are not passed on, so the view keeps whatever
                    // list it already shows.
                    @Override
                    public void onFailure(String errMsg, int errCode, boolean isNetError) {
                    }
                });
    }

    public void getVirtualListMore(String bank_id,String action_code,int index,int per_page,String type){

        RetrofitUtils.getHttpService()
                .getVirtualList(new VirtualListSelectRequest(bank_id,action_code,index,per_page,type))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<VirtualConvertBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<VirtualConvertBean> data) {

                        List<VirtualConvertBean> items = data.getItems();

                        // The items may be an empty list, which the view treats as the last page.
                        getView().showVirtualListMore(items);

                    }

                    @Override
                    public void onFailure(String errMsg, int errCode, boolean isNetError) {
                        // Forwarding the message lets showError decrement the page index and mark
                        // the load-more as failed.
                        getView().showError(errMsg);
                    }
                });
    }

}
