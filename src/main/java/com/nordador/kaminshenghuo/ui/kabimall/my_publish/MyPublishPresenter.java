/*
 * Drives the screen of goods the current user has published: it loads them page by page and moves
 * a single item off or back on the shelf. Each method builds a request object, sends it through
 * the shared HTTP service, and applies the scheduler transform built from the presenter's
 * lifecycle provider. It then reports the result to the view from an observer callback. getList
 * and getListMore call the same endpoint and differ only in which view method receives the items
 * and in the observer constructor used. All four onFailure bodies are empty, so a failed request
 * leads to no view call from this class.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_publish;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.enety.request.StringGoodsIdRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MyPublishPresenter extends BasePresenter<MyPublishContract.Model,MyPublishContract.View> {
    @Override
    protected MyPublishContract.Model createModel() {
        // Supplies the contract model that the base presenter expects from this protected hook.
        return new MyPublishModel();
    }

    /**
     * 我发布的商品 会渲染
     * @param pageNum  当前页
     * @param pageSize 数量
     */
    public void getList(int pageNum,int pageSize) {
        // pageNum and pageSize go into PageRequest unchecked. The lifecycle provider is handed to
        // the scheduler transform so the request's delivery follows the presenter's lifecycle.
        RetrofitUtils.getHttpService().getMyPublish(new PageRequest(pageNum,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OrderDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<OrderDetailBean> spotBeanBaseResp) {
                        List<OrderDetailBean> important_information = spotBeanBaseResp.getItems();
                        // A null item list skips the view call, so the screen keeps what it showed
                        // before. An empty list is still passed on.
                        if (important_information!=null){
                            getView().showList(important_information);
                        }
                    }

                    // Left empty, so errors on the first page load reach the view only through
                    // whatever BaseObserver itself does.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }


    /**
     * 我发布的商品 会追加
     * @param pageNum  当前页
     * @param pageSize 数量
     */
    public void getListMore(int pageNum,int pageSize) {
        // Same endpoint as getList, so the caller must supply the next page. For example, after
        // page 1 with pageSize 10, it passes pageNum 2 and pageSize 10.
        RetrofitUtils.getHttpService().getMyPublish(new PageRequest(pageNum,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<OrderDetailBean> spotBeanBaseResp) {
                        List<OrderDetailBean> important_information = spotBeanBaseResp.getItems();
                        if (important_information!=null){
                            // Hands the page to the append callback rather than the replacing one
                            // used by getList.
                            getView().showListMore(important_information);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * 下架
     * @param goods_id 商品唯一编号
     */
    public void lowerShelf(String goods_id){
        // The goods id travels as a string inside StringGoodsIdRequest. No local check is made on
        // null or empty ids.
        RetrofitUtils.getHttpService().lowerShelf(new StringGoodsIdRequest(goods_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> spotBeanBaseResp) {
                            // The response body is ignored; reaching onSuccess alone signals the
                            // view.
                            getView().showLowerSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * 上架
     * @param goods_id 商品唯一编号
     */
    public void upperShelf(String goods_id){
        // Mirrors lowerShelf with the upper-shelf endpoint and its own success callback.
        RetrofitUtils.getHttpService().upperShelf(new StringGoodsIdRequest(goods_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> spotBeanBaseResp) {
                        getView().showUpperSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }


}
