/*
 * Loads the three lists the classify screen needs and hands each result to the view. Every request
 * goes through the shared HTTP service and is scheduled by RxSchedulers, tied to the view's
 * lifecycle provider. Each is then observed by a BaseObserver that reports success to the matching
 * show method. Failures reach onFailure, which leaves the view unchanged.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import com.nordador.kaminshenghuo.enety.Area;
import com.nordador.kaminshenghuo.enety.ColumnBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.request.GetAreaByCityRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class ClassifyPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {
    @Override
    protected ClassifyContract.Model createModel() {
        return new ClassifyModel();
    }

    //获取栏目信息
    public void getColumn() {
        // The request is a new KMSHrequest with no fields set here.
        RetrofitUtils.getHttpService().getColumnList(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<ColumnBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ColumnBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ColumnBean> resp) {
                        // The item list is handed over as is, so the tab order follows the order
                        // in the response.
                        List<ColumnBean> items = resp.getItems();
                        getView().showColumns(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });

    }

    //查询银行列表
    public void getBankList() {
        RetrofitUtils.getHttpService().getPreferFilterBanks(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<HotBankInfo>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBankInfo>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<HotBankInfo> resp) {
                        List<HotBankInfo> bankList = resp.getItems();
                        // A null item list is skipped, so the drawer keeps whatever bank list it
                        // already had.
                        if (bankList != null)
                            getView().showBankList(bankList);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });

    }

    //查询区域列表
    public void getAreaList() {
        // The area request is keyed by the current city name from LocationMessage; only that name
        // varies between calls, and the other fields are fixed.
        GetAreaByCityRequest.ObjBean objBean = new GetAreaByCityRequest.ObjBean();
        // Read at call time, so the city must be stored before this runs, as the CityPickEvent
        // receiver does.
        objBean.setArea_name(LocationMessage.getCity());
        objBean.setId(0);
        objBean.setLevel(0);
        objBean.setParent_id(0);
        objBean.setShort_name("");
        RetrofitUtils.getHttpService().getAreaByCity(new GetAreaByCityRequest(objBean))
                .compose(RxSchedulers.<BaseResp<Area>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Area>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Area> resp) {
                        List<Area> areaList = resp.getItems();
                        // As with banks, a null list leaves the drawer's areas unchanged.
                        if (areaList != null)
                            getView().showAreaList(areaList);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });

    }

    public void selectYouhui() {


    }
}
