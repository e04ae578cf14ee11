/*
 * Shows one tab of a typed list, choosing from the tab key which of four endpoints to call:
 * stores, e-shops, malls or topics. Each request merges the login fields, the current location and
 * the filters from the latest TabRefresEvent into a signed REQ_MESSAGE JSON. A successful response
 * has its rows tagged with a view type (1 to 4), copied into one shared list, and shown through a
 * freshly built adapter. The fragment registers on EventBus when its view is created and
 * unregisters when the view is destroyed. While registered, each TabRefresEvent stores its filters
 * and reloads the tab.
 */
package com.nordador.kaminshenghuo.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BaseWithTypeApapter;
import com.nordador.kaminshenghuo.enety.BaseWithCradBean;
import com.nordador.kaminshenghuo.enety.BusinessCircle;
import com.nordador.kaminshenghuo.enety.Electricity;
import com.nordador.kaminshenghuo.enety.GridItemBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.Merchants;
import com.nordador.kaminshenghuo.enety.OverseasEntity;
import com.nordador.kaminshenghuo.enety.TabRefresEvent;
import com.nordador.kaminshenghuo.enety.TagEvent;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithTypeListFragment extends Fragment {
    private static final String TAG = WithTypeListFragment.class.getSimpleName();
 private RecyclerView swipeRecyclerView;
    private BaseWithTypeApapter adapter;
    /**
     * The same instance is handed to every adapter built in showList, and each setter clears it
     * before refilling, so it only ever holds the rows of the last successful response.
     */
    private List<BaseWithCradBean> list=new ArrayList<>();//要传递给adapter的数据
    /**
     * Each typed list is replaced by the list reference taken from the latest successful response
     * of its endpoint, then read by the matching setter.
     */
    private List<Merchants.REPBODYSsonBill.CustStoreListSsonBill> merchantsList = new ArrayList<>();
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill> electriList = new ArrayList<>();
    private List<BusinessCircle.REPBODYSsonBill.CustMallListSsonBill> businessList = new ArrayList<>();
    private List<OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill> overseasList = new ArrayList<>();
    private View view;
    private String tag;
    private LinearLayout linear_noData;
    /**
     * City, latitude and longitude are snapshots taken in showRecycler and reused by whichever
     * request method it then calls.
     */
    private String city;
    private String latStr;
    private String lonStr;
    private static final int RECYCLER=1;
    /**
     * The tab key is stored under "tab" in the arguments, which onCreateView reads back, so the
     * fragment has to be created through this method.
     */
    public static WithTypeListFragment newInstance(String position) {
        Bundle args = new Bundle();
        args.putString("tab", position);
        WithTypeListFragment fragment = new WithTypeListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view=inflater.inflate(R.layout.fragment_withtypelist, container, false);
        }
        // If a cached view is still attached to an old parent, it is detached before anything else
        // is done.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        Log.i(TAG, "onCreateView: 22222222222222222");
        // A new layout is inflated on every call and becomes the returned view, so the widgets
        // looked up in initView always belong to this inflate.
        view  = inflater.inflate(R.layout.fragment_withtypelist,container,false);
        // This is paired with the unregister in onDestroyView, giving each view lifetime one
        // registration for the TabRefresEvent subscriber below.
        EventBus.getDefault().register(this);
        // getArguments() is non-null only when the fragment was built by newInstance.
        tag= getArguments().getString("tab");
        if (tag != null) {
            // Because the event is posted sticky, EventBus keeps the latest TagEvent, so
            // subscribers that register later still receive this tab key.
            EventBus.getDefault().postSticky(new TagEvent(tag));
        }

        initView(view);
        return view;
    }

    private void initView(View view) {
        swipeRecyclerView = (RecyclerView) view.findViewById(R.id.withTypeRecycler);
        linear_noData = (LinearLayout) view.findViewById(R.id.linear_noData);
        showRecycler();
    }
    /**
     * Location is reread from LocationMessage on every call, so a reload picks up any change in
     * city or coordinates before the tab key is dispatched to a request method.
     */
    public void showRecycler(){
        city = LocationMessage.getCity();
        latStr = String.valueOf(LocationMessage.getLat());
        lonStr = String.valueOf(LocationMessage.getLon());
        Log.i("setValue", "showRecycler: "+tag+",latStr:"+latStr+",city:"+city+"，lonStr:"+lonStr);
        // No request is made unless the tab key, city and both coordinate strings pass the
        // non-empty check, and in that case the list keeps whatever the caller left in it.
        if (AppUtil.isNotEmpty(tag)&&AppUtil.isNotEmpty(latStr)&&AppUtil.isNotEmpty(city)&&AppUtil.isNotEmpty(lonStr)){
            // These seven keys all share the store endpoint, with the key itself sent as
            // columnEName. ESHOP and TRIP share the e-shop endpoint. MALL and ABROAD each have
            // their own endpoint, and any other key sends nothing.
            if (tag.equals("STORE")
                    ||tag.equals("FOOD")
                    ||tag.equals("WESTFOOD")
                    ||tag.equals("HOTEL")
                    ||tag.equals("MOVIE")
                    ||tag.equals("SHOPPING")
                    ||tag.equals("OTHERS")) {
                Log.i("setValue", "showRecycler: 1");
                getCustStoreList(tag);
            }else if (tag.equals("ESHOP")||tag.equals("TRIP")) {
                Log.i("setValue", "showRecycler: 2");
                getCustEshopList(tag);
            }else
            if (tag.equals("MALL")){
                Log.i("setValue", "showRecycler: 3");
                getMallList(tag);
            }else  if (tag.equals("ABROAD")) {
                Log.i("setValue", "showRecycler: 4");
                getTopicList(tag);

            }else {
                Log.i("setValue", "showRecycler: 5");
            }
        }
    }
    /**
     * A new layout manager and a new adapter over the shared list are built on every successful
     * load, rather than updating the old adapter.
     */
    private void showList() {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
            swipeRecyclerView.setLayoutManager(manager);
            adapter = new BaseWithTypeApapter(list);
            swipeRecyclerView.setAdapter(adapter);
    }

    /**
     * The request shape here is repeated by the three other request methods, which differ only in
     * URL and response class. The login map is filled with location, the column key and paging,
     * the filters are merged in by setValue, and the result is signed and wrapped as REQ_BODY plus
     * REQ_HEAD.
     */
    private void getTopicList(String ltag) {
        LinkedHashMap<String,Object> map = AppMapUtils.getLoginMessage();
        map.put("custLat", latStr);
        map.put("custLng",lonStr);
        map.put("custCityName", city);
        map.put("columnEName", ltag);
        // Only the first page of at most 10 rows is requested; no code here asks for later pages.
        map.put("start", "0");
        map.put("pageSize","10");
        String url= API.getInstance().getTopicList();
        // setValue writes into the map in place and returns that same map, so the second call
        // below re-puts identical entries and the SIGN value covers exactly the fields sent as
        // REQ_BODY.
        String sign = MD5Utils.getSign(setValue(map));
        LinkedHashMap<String,Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("REQ_BODY",setValue(map));
        Map<String,String> signMap = new HashMap<>();
        signMap.put("SIGN",sign);
        jsonMap.put("REQ_HEAD",signMap);
        Gson gson = new Gson();
        // The LinkedHashMap keeps insertion order, so Gson writes REQ_BODY before REQ_HEAD.
        String json = gson.toJson(jsonMap);
        Log.i("requestbody", "getTopicList: "+json);
        // The request is tagged with this fragment so OkGo can cancel it by tag. It is sent as a
        // multipart form whose single field REQ_MESSAGE carries the whole JSON, and the body comes
        // back as a String.
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",json)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        // The body string is mapped onto the response class, and REP_BODY holds
                        // both the status code and the row list.
                        String result = String.valueOf(stringResponse.body());
                        OverseasEntity entity = gson.fromJson(result,OverseasEntity.class);
                        String RSPCOD = entity.getREP_BODY().getRSPCOD();
                        String RSPMSG = entity.getREP_BODY().getRSPMSG();
                        // Only the code "000000" counts as success; any other code shows the
                        // server's message and leaves the list as it is.
                        if (RSPCOD.equals("000000")){
                            overseasList = entity.getREP_BODY().getCustTopicList();
                            if (overseasList!=null&&overseasList.size()>0) {
                               setOverseas();
                            } else {
                                // This runs for a successful response whose list is null or empty.
                                linear_noData.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ToastUtils.showLong(RSPMSG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        Log.i("setValue", "getTopicList: ");
    }

    /**
     * The overseas rows are tagged and copied into the shared list, replacing any earlier rows,
     * and then shown.
     */
    private void setOverseas() {
        list.clear();
        for (int i = 0;i<overseasList.size();i++){
            OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill bill  = new OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill();
            bill = overseasList.get(i);
            // Topic rows get type 4, against 1 for stores, 2 for e-shops and 3 for malls, which is
            // how rows of the four kinds are told apart within the one shared list.
            bill.setViewType(4);
            list.add(bill);
            Log.i("listsize", "setOverseas: overseasList:"+overseasList.size());
        }
        showList();
    }

    /**
     * Follows the same steps as getTopicList, but calls the mall endpoint and parses the reply as
     * BusinessCircle.
     */
    private void getMallList(String ltag) {
        LinkedHashMap<String,Object> map = AppMapUtils.getLoginMessage();
        map.put("custLat", latStr);
        map.put("custLng",lonStr);
        map.put("custCityName", city);
        map.put("columnEName", ltag);
        map.put("start", "0");
        map.put("pageSize","10");
        String url= API.getInstance().getMallList();
        String sign = MD5Utils.getSign(setValue(map));
        LinkedHashMap<String,Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("REQ_BODY",setValue(map));
        Map<String,String> signMap = new HashMap<>();
        signMap.put("SIGN",sign);
        jsonMap.put("REQ_HEAD",signMap);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        Log.i("requestbody", "getMallList: "+json);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",json)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        String result = String.valueOf(stringResponse.body());
                        BusinessCircle entity = gson.fromJson(result,BusinessCircle.class);
                        String RSPCOD = entity.getREP_BODY().getRSPCOD();
                        String RSPMSG = entity.getREP_BODY().getRSPMSG();
                        if (RSPCOD.equals("000000")){
                            businessList = entity.getREP_BODY().getCustMallList();
                            if (businessList!=null&&businessList.size()>0){
                                setBusiness();
                            }else {
                                linear_noData.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ToastUtils.showLong(RSPMSG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setBusiness() {
        list.clear();
        for (int i =0;i<businessList.size();i++){
            BusinessCircle.REPBODYSsonBill.CustMallListSsonBill bill = new BusinessCircle.REPBODYSsonBill.CustMallListSsonBill();
            bill = businessList.get(i);
            // Mall rows are tagged with view type 3.
            bill.setViewType(3);
            list.add(bill);
            Log.i("listsize", "setBusiness: businessList:"+businessList.size());
        }
        showList();
    }

    /**
     * Serves both ESHOP and TRIP, which differ here only in the columnEName value sent.
     */
    private void getCustEshopList(String ltag) {
        LinkedHashMap<String,Object> eshopMap = AppMapUtils.getLoginMessage();
        eshopMap.put("custLat", latStr);
        eshopMap.put("custLng",lonStr);
        eshopMap.put("custCityName", city);
        eshopMap.put("columnEName", ltag);
        eshopMap.put("start", "0");
        eshopMap.put("pageSize","10");
        String url= API.getInstance().getCustEshopList();
        String sign = MD5Utils.getSign(setValue(eshopMap));
        LinkedHashMap<String,Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("REQ_BODY",setValue(eshopMap));
        Map<String,String> signMap = new HashMap<>();
        signMap.put("SIGN",sign);
        jsonMap.put("REQ_HEAD",signMap);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        Log.i("requestbody", "getCustEshopList: "+json);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",json)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        String result = String.valueOf(stringResponse.body());
                        Electricity entity = gson.fromJson(result,Electricity.class);
                        String RSPCOD = entity.getREP_BODY().getRSPCOD();
                        String RSPMSG = entity.getREP_BODY().getRSPMSG();
                        if (RSPCOD.equals("000000")){
                            electriList = entity.getREP_BODY().getEshopList();
                            if (electriList!=null&&electriList.size()>0) {
                                eleShowAdapter();
                            } else {
                                linear_noData.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ToastUtils.showLong(RSPMSG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void eleShowAdapter() {
        list.clear();
        for (int i=0;i<electriList.size();i++){
            Electricity.REPBODYSsonBill.EshopListSsonBill bill = new Electricity.REPBODYSsonBill.EshopListSsonBill();
            bill = electriList.get(i);
            // E-shop rows are tagged with view type 2.
            bill.setViewType(2);
            list.add(bill);
            Log.i("listsize", "electriList: electriList:"+electriList.size());
        }
        showList();
    }

    //好商家
    private void getCustStoreList(String ltag) {
        // Follows the same steps as getTopicList for the seven store-type tabs, parsing the reply
        // as Merchants.
        LinkedHashMap<String,Object> xMap = AppMapUtils.getLoginMessage();
        xMap.put("custLat", latStr);
        xMap.put("custLng",lonStr);
        xMap.put("custCityName", city);
        xMap.put("columnEName", ltag);
        xMap.put("start", "0");
        xMap.put("pageSize","10");
        String url= API.getInstance().getCustStoreList();
        String sign = MD5Utils.getSign(setValue(xMap));
        LinkedHashMap<String,Object> jsonMap = new LinkedHashMap<>();
        jsonMap.put("REQ_BODY",setValue(xMap));
        Map<String,String> signMap = new HashMap<>();
        signMap.put("SIGN",sign);
        jsonMap.put("REQ_HEAD",signMap);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",json)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        String result = String.valueOf(stringResponse.body());
                        Merchants entity = gson.fromJson(result,Merchants.class);
                        String RSPCOD = entity.getREP_BODY().getRSPCOD();
                        String RSPMSG = entity.getREP_BODY().getRSPMSG();
                        if (RSPCOD.equals("000000")){
                            merchantsList = entity.getREP_BODY().getCustStoreList();
                            if (merchantsList!=null&&merchantsList.size()>0){
                                Log.e("",merchantsList.size()+"");
                                setShowAdapter();
                            }else {
                                linear_noData.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ToastUtils.showLong(RSPMSG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each store row is tagged with view type 1 in place and appended after the shared list is
     * cleared.
     */
    private void setShowAdapter() {
        list.clear();
        for (int y=0;y<merchantsList.size();y++){
            Merchants.REPBODYSsonBill.CustStoreListSsonBill bill = merchantsList.get(y);
            bill.setViewType(1);
            list.add(bill);
        }
        showList();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register call in onCreateView, so no refresh events reach
        // a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Filters from the last TabRefresEvent are added to the given map, which is returned, and its
     * entries are overwritten on a repeated call. Time and discount filters go in by id, area goes
     * in by name, and each is skipped when null.
     */
    private LinkedHashMap<String,Object> setValue(LinkedHashMap<String,Object> map){
        String bank = "";
        GridItemBean time = tabRefresEvent.getTime();
        GridItemBean youhui = tabRefresEvent.getYouhui();
        List<GridItemBean> bankList = tabRefresEvent.getBankList();
        GridItemBean area = tabRefresEvent.getArea();
        if (time != null) {
            Log.i("requestbody", "setValue time: "+time.toString());
            map.put("dateQuery",time.getId());
        }
        if (youhui != null) {
            Log.i("requestbody", "setValue youhui: "+youhui.toString());
            map.put("preferQuery",youhui.getId());
        }
        // Bank ids are joined with commas. For ids A and B the buffer holds "A,B,", and the
        // substring then drops the last character to give "A,B".
        if (bankList != null && !bankList.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0;i<bankList.size();i++){
                buffer.append(bankList.get(i).getId()+",");
                Log.i("requestbody", "setValue bank: "+bankList.get(i).toString());
            }
            String str = buffer.toString();
            bank = str.substring(0,str.length()-1);
        }
        if (area != null) {
            // The area is sent by its name, unlike the other filters, which are sent by id.
            map.put("areaNameQuery",area.getName());
            Log.i("requestbody", "setValue area: "+area.toString());
        }
        // This key is always present; with no banks selected it is sent as an empty string.
        map.put("bankEnameQuery",bank);
        return map;
    }
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void EventBusReceiver(TabRefresEvent tabRefresEvent){
        Log.i("TabRefresEvent", "EventBusReceiver: "+tabRefresEvent.toString());
        this.tabRefresEvent = tabRefresEvent;
        // The list is cleared before the request starts, so old rows do not survive a filter
        // change even if the request fails or is skipped.
        list.clear();
        showRecycler();
        // adapter is only created once a response with data has arrived
        if (adapter != null) {
            // This call runs before the asynchronous reply arrives, so it shows the now-empty
            // list; the rows appear once showList builds a new adapter.
            adapter.notifyData(list);
        }
    }
    /**
     * The field is set at construction, so setValue can read it for the first load, before any
     * event has arrived.
     */
    TabRefresEvent tabRefresEvent = new TabRefresEvent();
}
