/*
 * Loads the stores for one id and hands them to the view. getStoreList wraps the id in an
 * IdRequest and calls the HTTP service. It applies schedulers tied to the lifecycle provider, then
 * passes a non-null item list to the view. A failure shows its message as a short toast.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import com.nordador.kaminshenghuo.enety.HuiCardDetailStore;
import com.nordador.kaminshenghuo.enety.request.IdRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

/**
 * @Description:汇卡商户
 */
public class HuiCardStoreListPresenter extends
        BasePresenter<HuiCardStoreListContract.Model, HuiCardStoreListContract.View> {

    @Override
    protected HuiCardStoreListContract.Model createModel() {
        return new HuiCardStoreListModel();
    }

    /**
     * huicard_id goes into the request unchanged; nothing here checks it for null or empty.
     */
    public void getStoreList(String huicard_id) {
        RetrofitUtils.getHttpService()
                .getHuicardDetailStore(new IdRequest(huicard_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HuiCardDetailStore>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HuiCardDetailStore> t) {
                        List<HuiCardDetailStore> data = t.getItems();
                        // A null items list means the view is not called at all, not even with an
                        // empty list.
                        if (data != null) {
                            getView().getStoreList(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
