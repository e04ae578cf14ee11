/*
 * Runs the home search requests through the shared Retrofit service and hands non-null result
 * lists to the view. There are two endpoints. preferSearch returns StoreMainBean items directly on
 * the response. preferSearch2 returns a BusCircleListBean whose data object holds the items.
 * searchYouhui and searchCircle fetch a page and report it through showPreferList and
 * showCircleList. loadMore picks one of the same two endpoints by its flag and reports through the
 * load-more callbacks instead. Every onFailure is empty, so a failed request leaves the view as it
 * was.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.request.HomeSearchRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class SearchHomePresenter extends BasePresenter<SearchHomeContract.Model, SearchHomeContract.View> {
    @Override
    protected SearchHomeContract.Model createModel() {
        // The base presenter calls this to obtain its model; the model has no data role here.
        return new SearchHomeModel();
    }
    /**
     * All four arguments go unchanged into one HomeSearchRequest; page_no and page_size choose
     * which slice of results the server returns.
     */
    public void searchYouhui(String city_id, int page_no, int page_size, String search_content){
        RetrofitUtils.getHttpService()
                .preferSearch(new HomeSearchRequest(city_id,page_no,page_size,search_content))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> model) {
                        // This endpoint carries its list on the response itself, unlike
                        // preferSearch2, where it sits under getData().
                        List<StoreMainBean> list = model.getItems();
                        // Only a null list is skipped; an empty list is still passed to the view.
                        if (list != null){
                            getView().showPreferList(list);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Same request shape as searchYouhui, but it targets preferSearch2 and reads the nested item
     * list.
     */
    public void searchCircle(String city_id, int page_no, int page_size, String search_content){
        RetrofitUtils.getHttpService()
                .preferSearch2(new HomeSearchRequest(city_id,page_no,page_size,search_content))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BusCircleListBean> model) {
                        List<BusCircleListBean.ItemsBean>  list = model.getData().getItems();
                        if (list != null){
                            getView().showCircleList(list);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * An i of exactly 1 selects the preferSearch endpoint; any other value selects preferSearch2.
     * For example, loadMore(1, c, 2, 10, "tea") requests page 2 of the offers search and reports
     * it through showLoadMore. loadMore(2, c, 2, 10, "tea") requests the circle search and reports
     * it through showLoadMoreCircle.
     */
    public void loadMore(int i,String city_id, int page_no, int page_size, String search_content){
        if(i == 1){
            RetrofitUtils.getHttpService()
                    .preferSearch(new HomeSearchRequest(city_id,page_no,page_size,search_content))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                        @Override
                        public void onSuccess(BaseResp<StoreMainBean> model) {
                            List<StoreMainBean>  list = model.getItems();
                            if (list != null){
                                // Reported through showLoadMore rather than showPreferList, so the
                                // view can tell a later page from a first result.
                                getView().showLoadMore(list);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {

                        }
                    });
        }else {
            RetrofitUtils.getHttpService()
                    .preferSearch2(new HomeSearchRequest(city_id,page_no,page_size,search_content))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                        @Override
                        public void onSuccess(BaseResp<BusCircleListBean> model) {
                            List<BusCircleListBean.ItemsBean>  list = model.getData().getItems();
                            if (list != null){
                                getView().showLoadMoreCircle(list);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {

                        }
                    });
        }


    }
}
