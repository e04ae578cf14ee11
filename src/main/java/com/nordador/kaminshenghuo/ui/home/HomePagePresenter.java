/*
 * Presenter for a home screen with four tabbed lists: stores, mall products, card vouchers and a
 * search-only business-circle list. An int `mode` picks the tab and the matching HTTP endpoint.
 * Each call sends a request through RetrofitUtils, applies the lifecycle-bound schedulers from
 * RxSchedulers, and hands the result to one `show...` method on the view. getList and
 * getSearchList load a first page. getListMore loads the next page of either one, chosen by
 * `item`, and it is the only method whose failures always reach the view through showError.
 */
package com.nordador.kaminshenghuo.ui.home;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.request.EshopListRequest;
import com.nordador.kaminshenghuo.enety.request.HomeSearchRequest;
import com.nordador.kaminshenghuo.enety.request.KeyPageRequest;
import com.nordador.kaminshenghuo.enety.request.MallListRequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.enety.request.SearchMallRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

/**
 * Binds the home page contract's model and view types, so getView() returns the view that owns the
 * `show...` callbacks used below.
 */
public class HomePagePresenter extends BasePresenter<HomePageContract.Model, HomePageContract.View> {

    @Override
    protected HomePageContract.Model createModel() {
        // The model is created for the base class, but the requests in this class call
        // RetrofitUtils directly and do not go through it.
        return new HomePageModel();
    }

    //获取商家列表
    public void getList(int mode, int onePage, int totle) {
        // Modes 0, 1 and 2 each have a branch here; any other mode sends no request at all.
        if (mode == 0) {
            // The store list is scoped to the city held in LocationMessage at the moment of the
            // call, so a later city change needs a new call to take effect.
            RetrofitUtils.getHttpService()
                    .getHotconcessions2(new EshopListRequest(LocationMessage.getCity(), "ALL", onePage, totle))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<StoreMainBean>(getView()) {
                        @Override
                        public void onSuccess(BaseResp<StoreMainBean> t) {
                            List<StoreMainBean> list = t.getItems();
                                // The items go to the view exactly as returned; no null check is
                                // made in this branch.
                                getView().showMerchantList(list);
                        }

                        // A failure in this branch is silently dropped, so the view gets no
                        // callback and keeps whatever it showed before.
                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {
                        }
                    });
        } else if (mode == 1) {
            // onePage and totle are passed as the page number and page size, as in every paged
            // request in this method.
            RetrofitUtils.getHttpService().getMallList(new MallListRequest("0", onePage, totle)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<ProductListBean>(getView()) {
                @Override
                public void onSuccess(BaseResp<ProductListBean> t) {
                    List<ProductListBean> items = t.getItems();
                    getView().showMallList(items);
                }

                @Override
                public void onFailure(String msg, int code, boolean isNetError) {
                    // Of the three first-page branches, only this one tells the user about a
                    // failure, with a long toast.
                    ToastUtils.showLong(msg);
                }
            });
        }else if (mode == 2){
            // Voucher paging uses a plain page request; unlike the other tabs, its result is
            // wrapped in a Kaquan object rather than an item list.
            RetrofitUtils.getHttpService().cardVoucher(new PageRequest(onePage,totle)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<Kaquan>(getView()) {
                @Override
                public void onSuccess(BaseResp<Kaquan> t) {
                    Kaquan data = t.getData();
                    List<Kaquan.ListBean> list = data.getList();
                    // The total count goes to the view with the first page, presumably so it can
                    // tell whether more pages exist; getListMore does not pass it again.
                    int total = data.getTotal();
                    if (list != null){
                        getView().showKaquanList(list,total);
                    }

                }

                // Failure is ignored here, as in mode 0.
                @Override
                public void onFailure(String msg, int code, boolean isNetError) {

                }
            });
        }
    }

    //搜索
    public void getSearchList(int mode, String type, int conPage, int pageSize, String key) {
        // The search mirrors the tabs of getList, but every mode other than 0, 1 and 2 falls
        // through to the business-circle search at the end.
        if (mode == 0) {
            RetrofitUtils.getHttpService().preferSearch(new HomeSearchRequest(type, conPage, pageSize, key))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                        @Override
                        public void onSuccess(BaseResp<StoreMainBean> t) {
                            List<StoreMainBean> list = t.getItems();
                            // The view is told nothing when the list is null, so an empty reply
                            // leaves the previous results on screen.
                            if (list != null) getView().showSearchYouhuiList(list);
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {
                        }
                    });
        } else if (mode == 1) {
            // pageSize is passed through here, while the two constant strings stay fixed for every
            // product search.
            RetrofitUtils.getHttpService().getMallSearchResult(new SearchMallRequest(key,conPage,pageSize,"new","0")).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<ProductListBean>(getView()) {
                @Override
                public void onSuccess(BaseResp<ProductListBean> t) {
                    List<ProductListBean> items = t.getItems();
                    getView().showSearchGoodsList(items);
                }

                @Override
                public void onFailure(String msg, int code, boolean isNetError) {

                }
            });
        }else if (mode == 2){
            // The page size is fixed at 10 in this branch and pageSize is ignored. For example, a
            // call with pageSize 20 still asks for 10 vouchers per page.
            RetrofitUtils.getHttpService().cardVoucherForSearch(new KeyPageRequest(key,conPage,10)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<Kaquan>(getView()) {
                @Override
                public void onSuccess(BaseResp<Kaquan> t) {
                    Kaquan data = t.getData();
                    int total = data.getTotal();
                    List<Kaquan.ListBean> list = data.getList();
                    if (list != null){
                        getView().showSearchKaquanList(list,total);
                    }
                }

                @Override
                public void onFailure(String msg, int code, boolean isNetError) {

                }
            });
        }else {
            // Reuses the same request type as mode 0 but a different endpoint, and its result list
            // is nested one level down inside getData().
            RetrofitUtils.getHttpService().preferSearch2(new HomeSearchRequest(type, conPage, pageSize, key))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                        @Override
                        public void onSuccess(BaseResp<BusCircleListBean> t) {
                            BusCircleListBean data = t.getData();
                            List<BusCircleListBean.ItemsBean> items = data.getItems();
                            // Guards only the inner list; the data object itself is used without a
                            // check.
                            if (items != null){
                                getView().showSearchCircleList(items);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {

                        }
                    });
        }
    }

    /**
     * When `item` is 0 this repeats the getList requests, otherwise the getSearchList requests,
     * and the results go to `...More` callbacks that add to the list. Failures call showError in
     * every branch.
     */
    public void getListMore(int mode, int onePage, int totle, String type, String key, int item) {
        // In the first branch, any mode other than 0, 1 and 2 sends nothing. In the search branch,
        // such modes fall through to the business-circle search, matching getSearchList.
        if (item == 0) {
            if (mode == 0) {
                // Same city-scoped request as the first page. Only the page number should differ
                // between calls, so the pages line up.
                RetrofitUtils.getHttpService()
                        .getHotconcessions2(new EshopListRequest(LocationMessage.getCity(), "ALL", onePage, totle))
                        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                        .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                            @Override
                            public void onSuccess(BaseResp<StoreMainBean> t) {
                                List<StoreMainBean> list = t.getItems();
                                getView().showMerchantListMore(list);
                            }

                            @Override
                            public void onFailure(String msg, int code, boolean isNetError) {
                                // Reporting failure lets the view stop its load-more state, which
                                // the first-page branch never does.
                                getView().showError(msg);
                            }
                        });
            } else if (mode == 1) {
                RetrofitUtils.getHttpService().getMallList(new MallListRequest("0", onePage, totle)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<ProductListBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> t) {
                        List<ProductListBean> items = t.getItems();
                        getView().showMallListMore(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        getView().showError(msg);
                        // Mall failures both report to the view and show a toast.
                        ToastUtils.showLong(msg);
                    }
                });
            }else if (mode == 2){
                RetrofitUtils.getHttpService().cardVoucher(new PageRequest(onePage,totle)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<Kaquan>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Kaquan> t) {
                        Kaquan data = t.getData();
                        List<Kaquan.ListBean> list1 = data.getList();
                        if (list1 != null){
                            // Only the list is forwarded, because the total was already given with
                            // the first page.
                            getView().showKaquanListMore(list1);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
            }
        } else {
            if (mode == 0) {
                // Here `key` fills the first constructor slot and `type` the last, the reverse of
                // getSearchList, so callers of this method pass their values in that order.
                RetrofitUtils.getHttpService().preferSearch(new HomeSearchRequest(key, onePage, totle, type))
                        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                        .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                            @Override
                            public void onSuccess(BaseResp<StoreMainBean> t) {
                                List<StoreMainBean> list = t.getItems();
                                if (list != null) getView().showSearchYouhuiListMore(list);
                            }

                            @Override
                            public void onFailure(String msg, int code, boolean isNetError) {
                                getView().showError(msg);
                            }
                        });
            } else if (mode == 1) {
                // The value passed as `type` is used as the search keyword here, in the same slot
                // that getSearchList fills with `key`.
                RetrofitUtils.getHttpService().getMallSearchResult(new SearchMallRequest(type, onePage, totle, "new", "0")).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<ProductListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> t) {
                        List<ProductListBean> items = t.getItems();
                        getView().showSearchGoodsListMore(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
            } else if (mode == 2) {
                // As in getSearchList, the page size is fixed at 10 whatever `totle` holds, and
                // `type` again fills the keyword slot.
                RetrofitUtils.getHttpService().cardVoucherForSearch(new KeyPageRequest(type, onePage, 10)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<Kaquan>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Kaquan> t) {
                        Kaquan data = t.getData();
                        List<Kaquan.ListBean> list1 = data.getList();
                        if (list1 != null) {
                            getView().showSearchKaquanLizstMore(list1);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
            }else {
                // Builds the request with the same argument order as mode 0 of this branch, so the
                // same slot rule applies to circle searches.
                RetrofitUtils.getHttpService().preferSearch2(new HomeSearchRequest(key, onePage, totle, type))
                        .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                        .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                            @Override
                            public void onSuccess(BaseResp<BusCircleListBean> t) {
                                BusCircleListBean data = t.getData();
                                List<BusCircleListBean.ItemsBean> items = data.getItems();
                                // Nothing is forwarded when the nested list is null. The view only
                                // learns of failures through onFailure, not of empty pages.
                                if (items != null) getView().showSearchCircleListMore(items);
                            }
                            @Override
                            public void onFailure(String msg, int code, boolean isNetError) {
                                getView().showError(msg);
                            }
                        });
            }
        }
    }
}
