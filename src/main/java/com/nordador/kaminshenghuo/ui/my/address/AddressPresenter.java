/*
 * Performs the address screen's server calls and reports the results to AddressContract.View.
 * Loading a page goes through the Retrofit service. Delete and set-default instead build JSON
 * bodies by hand and post them through OkGo as RxJava Observables. Those run on the io scheduler,
 * are observed on the main thread, and parse the string reply with Gson. Server-side failures
 * become toasts, while transport errors on the OkGo calls are only logged.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.RequestAddressBean;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    private static final String TAG = AddressPresenter.class.getSimpleName();

    @Override
    protected AddressContract.Model createModel() {
        return new AddressModel();
    }

    /**
     * 获取地址列表
     *
     * @param user_id
     */
    public void getAddressList(String user_id, int pageNo, int pageSize) {

        // The request carries the page number and size; the activity always asks for page 1 of 20.
        PageRequest pageRequest = new PageRequest(pageNo, pageSize);

        RetrofitUtils.getHttpService().getMemberAddress(pageRequest).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<Address>(getView()) {
            @Override
            public void onSuccess(BaseResp<Address> adBeans) {
                // The rows go to the view unchanged, null or empty included; showAddressList
                // chooses between the list and the empty layout.
                List<Address> items = adBeans.getItems();
                getView().showAddressList(items);
            }

            @Override
            public void onFailure(String message, int code, boolean isNetWorkError) {
                // The failure message appears as a short toast, and the displayed list stays as it
                // was.
                ToastUtils.showShort(message);
            }
        });

    }


    /**
     * 通过id删除收货地址
     *
     * @param id
     */
    public void deleteAddress(int id) {
        // Starts from AppMapUtils' common map. LinkedHashMap keeps insertion order, so the added
        // entries follow its fields: deleting id 42 ends with "id":42,"pageNo":0,"pageSize":0.
        LinkedHashMap<String, Object> requestHeader = AppMapUtils.getRequestHeader();
        requestHeader.put("id", id);
        requestHeader.put("pageNo", 0);
        requestHeader.put("pageSize", 0);
        Log.i(TAG, "deleteAddress: =======" + id);
        // The same Gson instance later parses the reply inside onNext.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestHeader);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonStr));
        // The request is tagged with this presenter, so OkGo can cancel it by that tag.
        Observable<Response<String>> request = OkGo.<String>post(API.getInstance().delMemberAddressById())
                .tag(this)
                .isMultipart(true)
                .upRequestBody(requestBody)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        // The network work runs on io, and callbacks arrive on the main thread because they touch
        // views and toasts.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        String body = stringResponse.body();
                        Log.i(TAG, "delMemberAddressById: " + body);
                        // The reply's code is compared with BaseResp.SUCCESS; only a match tells
                        // the view, which then reloads.
                        RequestAddressBean requestAddressBean = gson.fromJson(String.valueOf(body), RequestAddressBean.class);
                        int code = requestAddressBean.getCode();
                        String msg = requestAddressBean.getMsg();
                        if (BaseResp.SUCCESS == code) {
                            getView().deleteSuccess();

                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the user gets no message and the list stays
                        // unchanged.
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 设置默认收货地址
     *
     * @param address
     */
    public void setDefaultAddress(Address address) {
        // Copies the address's fields into a new map; insertion order fixes the key order in the
        // JSON.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();

        map.put("address", address.getAddress());
        map.put("area_id", address.getArea_id());
        map.put("city_id",address.getCity_id());
        map.put("id", address.getId());
        // isdefault is always sent as "T", whatever the address currently holds.
        map.put("isdefault", "T");
        map.put("mobile", address.getMobile());
        map.put("name", address.getName());
        map.put("pcas_detail", address.getPcas_detail());
        // phone and mobile both carry the address's mobile value.
        map.put("phone", address.getMobile());
        map.put("status", address.getStatus());//保持默认
        map.put("street_id",address.getStreet_id() );
        map.put("user_id", address.getUser_id());
        map.put("zip", address.getZip());


        LinkedHashMap<String, Object> requestHeader = new LinkedHashMap<>();
        // The fields are nested under "obj", giving a body of the form
        // {"obj":{"address":...,"zip":...}}.
        requestHeader.put("obj", map);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(requestHeader);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonStr));
        Observable<Response<String>> request = OkGo.<String>post(API.getInstance().setDefMemberAddress())
                .tag(this)
                .isMultipart(true)
                .upRequestBody(requestBody)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        String body = stringResponse.body();
                        Log.i(TAG, "saveAddress: " + body);
                        // Parsed as a raw BaseResp; only its code and msg are read.
                        BaseResp baseResp = gson.fromJson(String.valueOf(body), BaseResp.class);
                        int code = baseResp.getCode();
                        String msg = baseResp.getMsg();
                        if (BaseResp.SUCCESS == code) {
                            // The view's showUpdateSuccess reloads the list, and the next line
                            // issues a further list request from here.
                            getView().showUpdateSuccess();

                            getAddressList("1", 1, 20);
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with delete, errors are logged and nothing changes on screen.
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }




}
