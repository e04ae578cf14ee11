/*
 * Presents a filter side panel that slides in from the right at 70% of the screen width. It lays
 * out option groups for time, offer type, bank and business area in a three-column grid. Time and
 * offer options are built locally in initData, while bank and area options are fetched from the
 * server and appended to the same list when their responses arrive on the main thread. Earlier
 * selections can arrive as a sticky ChoiceEventAct and are applied once the area rows are in.
 * Confirm posts the chosen items over EventBus and closes the panel; reset clears the adapter's
 * choices.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.select;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.ChoiceAdapter;
import com.nordador.kaminshenghuo.enety.Area;
import com.nordador.kaminshenghuo.enety.ChoiceEvent;
import com.nordador.kaminshenghuo.enety.ChoiceEventAct;
import com.nordador.kaminshenghuo.enety.GridItemBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.TabRefresEvent;
import com.nordador.kaminshenghuo.enety.TimeFormatBean;
import com.nordador.kaminshenghuo.enety.request.GetAreaByCityRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.utils.DateUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceSelectActivity extends Activity {
    private static final String TAG = "ChoiceSelectActivity";

    @BindView(R.id.rcv_choice)
    RecyclerView recyclerView;
    @BindView(R.id.btn_reset)
    Button btn_reset;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    /**
     * Replaced by the bank response; supplies the code and short name for each bank option.
     */
    List<HotBankInfo> mlist = new ArrayList<>();

    String tagValue,city="";
    /**
     * Flat list of header rows and option rows for every group, in display order; the network
     * callbacks append to it, and getData reassigns it from the adapter.
     */
    List<GridItemBean> list;
    GridLayoutManager gridLayoutManager;
    ChoiceAdapter choiceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshop_detail);
        ButterKnife.bind(this);
        // Registering here delivers any sticky ChoiceEventAct to EventBusReceiver straight away,
        // before the network responses below can arrive, so choiceList is set by the time the area
        // rows are added.
        EventBus.getDefault().register(this);
        tagValue = getIntent().getStringExtra("TagValue");
        initView();
        // Both requests are only started here. Their results are posted to the main thread after
        // onCreate returns, so initData below has already created list and choiceAdapter when
        // onNext appends to them. The two requests run in parallel, so the bank and area groups
        // are appended in whichever order their responses arrive.
        getBankList();
        getAreaList();
        initData();
    }

    private void initView() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.RIGHT);       //位置
        window.getDecorView().setPadding(0, 0, 0, 0);//设置边距为0
        window.setWindowAnimations(R.style.AnimRight);//展示和退出的动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 70% of the display width, truncated to whole pixels: a display 1080 pixels wide
        // gives 756.
        lp.width = (int) (width * 0.7);//设置弹窗大小,占屏幕0.7
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //占满整个屏幕
        window.setAttributes(lp);
        // Touches outside the narrowed window close the panel; onTouchEvent passes events on to
        // the superclass, which keeps this working.
        setFinishOnTouchOutside(true);
        // Translucent status and navigation bar flags need API 19 or higher, so they are added
        // only there.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private void initData() {
        choiceAdapter=new ChoiceAdapter();
        List<TimeFormatBean> dateformat = DateUtils.get7dateformat();
        list=new ArrayList<>();
        // Header rows use the integer constructor. The number 1 is the group number that getData
        // later passes to getChoiceItem to read this group's selection.
        GridItemBean gridItemBean = new GridItemBean(1, "时间", false);
        list.add(gridItemBean);
        gridItemBean = new GridItemBean("", "不限时间", false);
        // Starts selected, so group 1 has a choice even if the user changes nothing.
        gridItemBean.setChoice(true);
        list.add(gridItemBean);
        gridItemBean = new GridItemBean(dateformat.get(0).getDate(), dateformat.get(0).getFormat(), false);
        list.add(gridItemBean);
        for (int i = 1; i < dateformat.size(); i++) {
            gridItemBean = new GridItemBean(dateformat.get(i).getDate(), dateformat.get(i).getFormat());
            list.add(gridItemBean);
        }
        gridItemBean = new GridItemBean(2, "优惠", false);
        list.add(gridItemBean);
        gridItemBean = new GridItemBean("", "全部优惠", false);
        // Group 2 likewise starts on this option; "Best" and "New" are the values of the other two
        // options.
        gridItemBean.setChoice(true);
        list.add(gridItemBean);
        gridItemBean = new GridItemBean("Best", "精选优惠",false);
        list.add(gridItemBean);
        gridItemBean = new GridItemBean("New", "最新优惠");
        list.add(gridItemBean);
        //把数据填充进去
        choiceAdapter.initData(list);
        gridLayoutManager = new GridLayoutManager(this,3,RecyclerView.VERTICAL,false);
        // Rows of view type 0 take one of the three columns, so three sit side by side, and every
        // other view type fills a whole row; four type-0 rows in a row lay out as 3 and then 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (choiceAdapter.getItemViewType(position)==0){
                    return 1;
                }else {
                    return 3;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = layoutParams.getSpanSize();
                int spanIndex = layoutParams.getSpanIndex();
                // Full-width rows get no spacing. For grid cells, column 0 gets left and top
                // space, column 1 gets left, right and top space, and column 2 gets right and top
                // space, each 10dp converted to pixels. This separates the middle cell from both
                // neighbours, and the outer cells keep a gap from the panel edges.
                if (spanSize==gridLayoutManager.getSpanCount()){
                    //不做操作因为已经是满格了
                }else {
                    switch (spanIndex){
                        case 0:
                            outRect.left= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            outRect.top= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            break;
                        case 1:
                            outRect.left= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            outRect.right= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            outRect.top= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            break;
                        case 2:
                            outRect.right= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            outRect.top= DisplayUtil.dip2px(ChoiceSelectActivity.this,10);
                            break;
                    }
                }
            }
        });
        recyclerView.setAdapter(choiceAdapter);
    }

    //重置
    private void backData() {
        // Only the adapter's selection state is cleared; nothing is posted, and the panel stays
        // open.
        choiceAdapter.clearChoice();
        Log.i(TAG, "backData: 清空");
    }

    //回传数据
    public void getData() {
        // Groups 1, 2 and 4 are read as single choices and the bank group 3 as a list; these match
        // the numbers given to the header rows. Group 4 rows exist only if the area response
        // returned items.
        GridItemBean choiceItem1 = choiceAdapter.getChoiceItem(1);
        GridItemBean choiceItem2 = choiceAdapter.getChoiceItem(2);
        List<GridItemBean> choiceItem3 = choiceAdapter.getMultiChoiceItem(3);
        GridItemBean choiceItem4 = choiceAdapter.getChoiceItem(4);//回传商区4
        list = choiceAdapter.getList();
        Log.i("setValue", "getData: choiceSelectActivity 发消息了");
        // TabRefresEvent carries the four selections, and ChoiceEvent carries the adapter's whole
        // list as it stands after the user's edits.
        EventBus.getDefault().post(new TabRefresEvent(choiceItem1,choiceItem2,choiceItem3,choiceItem4));
        EventBus.getDefault().post(new ChoiceEvent(list));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so EventBus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    //获取商区
    private void getAreaList() {
        GetAreaByCityRequest.ObjBean objBean = new GetAreaByCityRequest.ObjBean();
        // The request is identified only by the current city name from LocationMessage; the
        // numeric fields are sent as 0.
        objBean.setArea_name(LocationMessage.getCity());
        objBean.setId(0);
        objBean.setLevel(0);
        objBean.setParent_id(0);
        objBean.setShort_name("");
        GetAreaByCityRequest getAreaByCityRequest = new GetAreaByCityRequest(objBean);
        Observable<BaseResp<Area>> areaByCity = RetrofitUtils.getHttpService().getAreaByCity(getAreaByCityRequest);
        areaByCity.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<Area>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResp<Area> areaBaseResp) {
                        boolean state = false;
                        List<Area> items = areaBaseResp.getItems();
                        // With no areas, no group 4 header is added at all, so getData finds no
                        // rows for group 4.
                        if (!items.isEmpty()) {
                            GridItemBean gridItemBean = new GridItemBean(4, "商区", state);
                            list.add(gridItemBean);
                            for (int i = 0; i < items.size(); i++) {
                                gridItemBean = new GridItemBean("", items.get(i).getShort_name());
                                list.add(gridItemBean);
                            }
                        }
                        choiceAdapter.notifyDataSetChanged();
                        // Selections received earlier through the sticky event are passed to the
                        // adapter only here, after the area rows are appended. An empty list
                        // leaves the current choices as they are.
                        if (choiceList!=null && !choiceList.isEmpty())
                            choiceAdapter.setMData(choiceList);
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取银行优惠
    private void getBankList() {
        //得到的是有 code与shorter_name的类
        KMSHrequest kmshrequest = new KMSHrequest();
        Observable<BaseResp<HotBankInfo>> PreferBanks = RetrofitUtils.getHttpService().getPreferFilterBanks(kmshrequest);
        PreferBanks.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<HotBankInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResp<HotBankInfo> hotBankInfoBaseResp) {
                        // The response list replaces mlist, and the bank group is built only when
                        // it is non-empty. Its header is created with true, unlike the other group
                        // headers.
                        mlist = hotBankInfoBaseResp.getItems();
                        if (!mlist.isEmpty()){
                            GridItemBean gridItemBean = new GridItemBean(3, "银行", true);
                            list.add(gridItemBean);
                            for (int i = 0; i < mlist.size(); i++) {
                                // Each bank option is built from the bank's code and its shorter
                                // name, in the same two-string form used for the later time
                                // options.
                                gridItemBean = new GridItemBean(mlist.get(i).getCode(),mlist.get(i).getShorter_name());
                                list.add(gridItemBean);
                            }
                        }
                        choiceAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    List<GridItemBean> choiceList = new ArrayList<>();
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(ChoiceEventAct event) {
        choiceList = event.getChoiceList();
        Log.i(TAG, "EventBusReceiver: "+choiceList);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On each touch-down the soft keyboard is hidden if a focused view is attached to a
        // window; the event is then always passed to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                if (v.getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the panel leaves with the slide-right animation and the
        // screen underneath gets no enter animation.
        overridePendingTransition(0, R.anim.push_right_out);
    }

    @OnClick({R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_reset:
                backData();
                break;
            case R.id.btn_confirm:
                getData();
                break;
        }
    }
}
