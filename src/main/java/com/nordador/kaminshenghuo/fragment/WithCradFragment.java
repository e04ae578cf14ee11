/*
 * Shows a banner carousel and a sliding tab strip whose pages come from the user's focused column
 * list fetched from the server, and lets a logged-in user edit that list in a dialog. Each request
 * wraps the login map and its MD5 sign into one JSON envelope posted as the multipart field
 * REQ_MESSAGE. focusList, unFocusList and columnList are shared between the network callbacks, the
 * dialog's two grids, the drag listener and the Handler. Confirming the dialog posts the focused
 * ids in their current order and then refetches, which rebuilds the tabs. EventBus delivers the
 * selected tag, the filter choices and a location signal that also rebuilds the tabs.
 */
package com.nordador.kaminshenghuo.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.DragTouchAdapter;
import com.nordador.kaminshenghuo.adapter.SetFragmentadapter;
import com.nordador.kaminshenghuo.adapter.WithCardFocusAdapter;
import com.nordador.kaminshenghuo.enety.BannerImageView;
import com.nordador.kaminshenghuo.enety.ChoiceEvent;
import com.nordador.kaminshenghuo.enety.ChoiceEventAct;
import com.nordador.kaminshenghuo.enety.GridItemBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.RequestSuccessful;
import com.nordador.kaminshenghuo.enety.TagEvent;
import com.nordador.kaminshenghuo.enety.WithCardColumn;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.ui.shopdetail.select.ChoiceSelectActivity;
import com.nordador.kaminshenghuo.ui.webview.BannerActivity;
import com.nordador.kaminshenghuo.ui.webview.HandleCardActivity;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡卷主页界面（卡卷栏目标签滑动）
 */
public class WithCradFragment extends Fragment implements View.OnClickListener,OnBannerListener {

    /**
     * Dialog buttons, looked up again each time showDialog builds a new dialog.
     */
    private TextView tv_cancel;
    private TextView tv_confirm;
    /**
     * Tab titles, index-aligned with the column list last passed to setColumnAdapter; getTabView
     * reads titles by position from it.
     */
    private List<String> stringList;
    /**
     * Focused columns from the last successful fetch; drives the tabs and is reset to an empty
     * list in initListener.
     */
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> columnList;
    private SlidingTabLayout tablayout;
    private ViewPager viewPager;
    private SetFragmentadapter adapter;
    private ImageView iv_tagChoose;//选择栏目标签
    private ImageView iv_chooseType;//选择分类
    private LinearLayout linear_focuson;
    private LinearLayout linear_nofocuson;
    /**
     * Recreated on every showDialog over focusList; the tap listener and the drag listener notify
     * it after changing that list.
     */
    public DragTouchAdapter focusonAdapter;
    private SwipeRecyclerView recyclerView_focuson;
    private SwipeRecyclerView recyclerView_nofocuson;
    /**
     * Columns in the dialog's upper grid; replaced by the server's list on each successful fetch,
     * and its order is the order addColumntag sends.
     */
    public List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> focusList=new ArrayList<>();
    /**
     * Columns in the dialog's lower grid; the tap listener moves items out of it and the Handler
     * moves items back into it.
     */
    public List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> unFocusList =new ArrayList<>();
    public WithCardFocusAdapter unfocusAdapter;//未添加的栏目adapter
    private boolean isChoose=false;
    private ImageView iv_handleCard;
    private Banner banner;//广告轮播图
    private List<String> imageList;
    /**
     * Banner entries from the last banner response; OnBannerClick indexes it with the carousel
     * position.
     */
    private List<BannerImageView.REPBODYSsonBill.ImgListSsonBill> list;
    private View view;
    /**
     * Last TagEvent message, forwarded to ChoiceSelectActivity; stays null until a TagEvent
     * arrives.
     */
    private String tag;
    /**
     * Read once in initView, so a later login is not seen until the view is recreated; the tag
     * dialog opens only when it is true.
     */
    private boolean isLogin;//是否登录
    private int chooseTextColor;//选中文字颜色
    private int textColor;//未选中文字颜色
    private static final String TAG = WithCradFragment.class.getSimpleName();
    /**
     * Message code the Handler uses to append a column back to the unfocused grid.
     */
    private static final int CDESA = 1;//栏目移回未添加列表

    /**
     * Moves a tapped unfocused column to the end of focusList. Example: unFocusList [A,B,C], tap
     * position 1 gives focusList [...,B] and unFocusList [A,C].
     */
    private OnItemClickListener onItemClickListener=new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if(unFocusList !=null&& unFocusList.size()>0){
               WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = unFocusList.get(position);
                // The item is read before removal, and both grids are notified so they show the
                // move at once.
                focusList.add(unFocusListSsonBill);
                focusonAdapter.notifyDataSetChanged();
                linear_focuson.setVisibility(View.VISIBLE);
                unFocusList.remove(position);
                unfocusAdapter.notifyDataSetChanged();
                // Hides the lower section once its last item has moved up.
                if(unFocusList.size()==0){
                    linear_nofocuson.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Drag handler for the focused grid: dragging is refused between items of different view
     * types, and the dragged tag gets the selected background.
     */
    private OnItemMoveListener onItemMoveListener=new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // These hold view types, not positions; the real positions are read below.
            int fromPosition=srcHolder.getItemViewType();
            int toPosition=targetHolder.getItemViewType();
            if(fromPosition!=toPosition){
                return false;
            }
            TextView textView = (TextView) srcHolder.itemView.findViewById(R.id.tv_titleTag);
            ViewCompat.setBackground(textView, ContextCompat.getDrawable(getActivity(),
                    R.drawable.withcardtag_select));
            int from = srcHolder.getAdapterPosition();
            int to = targetHolder.getAdapterPosition();
            // Positions 0 and 1 are never swapped, so the first two columns stay fixed. Example:
            // dragging 3 onto 2 swaps them, dragging 2 onto 1 does nothing but still returns true.
            if (from > 1 && to >1) {
                // 根据下标交换。
                Collections.swap(focusList, from, to);
                // 连续移动的话，这里就不用总是:@{@link #notifyDataSetChanged}，这样会失去拖拽的效果。
                focusonAdapter.notifyItemMoved(from, to);
            }
            return true;

        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };

    /**
     * Registering with EventBus before initView delivers the sticky TagEvent and String events
     * right away; columnList is still null then, so the location receiver skips rebuilding.
     * initListener must run before loadDataStart so the lists are reset before the responses fill
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         view = inflater.inflate(R.layout.withcard_fragment_layout, container, false);
        ButterKnife.bind(view);
        EventBus.getDefault().register(this);
        initView(view);
        initListener();
        loadDataStart();
        return view;
    }

    /**
     * Starts the banner and column requests independently; their responses may arrive in either
     * order.
     */
    public void loadDataStart(){
        getBanner();
        getColumnList();
    }

    /**
     * Requests the user's focused and unfocused columns; the request runs on the io scheduler and
     * the response is handled on the main thread.
     */
    private void  getColumnList(){
        LinkedHashMap<String, Object> loginMessage = AppMapUtils.getLoginMessage();
        String url = API.getInstance().getColumnList();
        // The sign is computed from the login map alone and sent in REQ_HEAD next to it as
        // REQ_BODY.
        String sign = MD5Utils.getSign(loginMessage);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY",loginMessage);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        map.put("REQ_HEAD",head);
        Gson gson = new Gson();
        String message = gson.toJson(map);
        Observable<com.lzy.okgo.model.Response<String>> columnRequest;
        // Tagged with this fragment and adapted to an Observable of the raw string response.
        columnRequest= OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",message)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>());
        columnRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.lzy.okgo.model.Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(com.lzy.okgo.model.Response<String> response) {
                        String body = String.valueOf(response.body());
                        WithCardColumn withcardColumn = gson.fromJson(body, WithCardColumn.class);
                        String rspcod = withcardColumn.getREP_BODY().getRSPCOD();
                        String rspmsg = withcardColumn.getREP_BODY().getRSPMSG();
                        // "000000" is the success code; any other code shows the server's message
                        // and leaves the lists unchanged.
                        if(rspcod.equals("000000")){
                            columnList = withcardColumn.getREP_BODY().getFocusList();
                            // A missing focus list becomes empty, so the size check below skips
                            // the update and the old tabs and grid lists remain.
                            if(columnList==null){
                                columnList=new ArrayList<>();
                            }
                            if(columnList!=null&&columnList.size()>0){
                                    focusList=withcardColumn.getREP_BODY().getFocusList();
                                    // A missing unfocused list becomes an empty list so the dialog
                                    // and the log can read its size.
                                    unFocusList =withcardColumn.getREP_BODY().getUnFocusList();
                                    if(unFocusList==null){
                                        unFocusList=new ArrayList<>();
                                    }
                                    // Tabs are rebuilt only when at least one focused column
                                    // exists.
                                    setColumnAdapter(columnList);
                            }
                            Log.i("columnList111111111", "onSuccess: "+columnList.size()+",focus:"+focusList.size()+
                                    ",unfocus:"+unFocusList.size());
                        }else{
                            ToastUtils.showLong(rspmsg);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the tabs and lists keep their previous
                        // contents.
                        Log.i("getColumList", "onError: "+e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds two parallel lists from the columns, the tag shown as the title and the English name
     * passed alongside it at the same index, and installs a new pager adapter. Example: three
     * columns give three titles, three names and an offscreen limit of 3, so every page stays
     * alive while swiping.
     */
    private void setColumnAdapter(List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> columnList){
        stringList = new ArrayList<>();
        List<String> idlist = new ArrayList<>();
        for (int i=0;i<columnList.size();i++) {
            String columnTag = columnList.get(i).getColumnTag();
            stringList.add(columnTag);
            String columnEName = columnList.get(i).getColumnEName();
            idlist.add(columnEName);
        }
        adapter = new SetFragmentadapter(getChildFragmentManager(), stringList,idlist);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(stringList.size());
        tablayout.setViewPager(viewPager);
    }

    /**
     * Styles a tab's custom view as selected (bold, chosen color, highlighted background) or
     * unselected. The tab must have a custom view containing tv_item and iv_bg, like the one
     * getTabView inflates.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_item);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setText(tab.getText());
            textView.setTextColor(chooseTextColor);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_bg);
            imageView.setImageResource(R.drawable.nextbeforbg);
        }else {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_item);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setText(tab.getText());
            textView.setTextColor(textColor);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_bg);
            imageView.setImageResource(R.drawable.withcardtag_nochoose_bg);
        }
    }

    /**
     * Inflates one tab view titled from stringList; currentPosition must be within stringList,
     * which exists only after setColumnAdapter has run.
     */
    private View getTabView(int currentPosition) {
        // With a null parent, the layout params of the XML root are not applied.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item, null);
        TextView textView = (TextView) v.findViewById(R.id.tv_item);
        textView.setText(stringList.get(currentPosition));
        return v;
    }

    /**
     * Loads the carousel images; imageList is recreated first so repeated calls do not append to
     * old URLs.
     */
    private void getBanner(){
        imageList = new LinkedList<>();
        LinkedHashMap<String, Object> loginMessage = AppMapUtils.getLoginMessage();
        String bannerUrl = API.getInstance().dynamicImg();
        String sign = MD5Utils.getSign(loginMessage);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY",loginMessage);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        map.put("REQ_HEAD",head);
        Gson gson = new Gson();
        String message = gson.toJson(map);
        OkGo.<String>post(bannerUrl).tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",message)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = String.valueOf(response.body());
                        BannerImageView bannerImageView = gson.fromJson(body, BannerImageView.class);
                        // list is stored before the code check, so banner clicks use whatever the
                        // response carried.
                        list = bannerImageView.getREP_BODY().getImgList();
                        String rspcod = bannerImageView.getREP_BODY().getRSPCOD();
                        String rspmsg = bannerImageView.getREP_BODY().getRSPMSG();
                        if(rspcod.equals("000000")){
                            if(list!=null&& list.size()>0){
                                for (int i=0;i<list.size();i++) {
                                    String appimgPath = list.get(i).getAppimgPath();
                                    imageList.add(appimgPath);
                                }
                            }
                        }else{
                            ToastUtils.showLong(rspmsg);
                        }
                        // If no image URL was collected, because of an empty list or a failed
                        // code, a single local placeholder is shown instead. Example: a success
                        // with two entries shows two images, a failure shows the placeholder.
                        if(imageList!=null&&imageList.size()>0){
                            banner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                        }else{
                            List<Integer> imgList = new ArrayList<>();
                            imgList.add(R.mipmap.img_blank_banner01_sy);
                            banner.setImages(imgList).setImageLoader(new GlideImageLoader()).start();
                        }
                    }
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // On a network error the carousel is not started.
                        super.onError(response);
                    }
                });
    }

    public void initView(View view) {
        isLogin = AppMapUtils.getisLogin();
        // Colors are resolved once here for updateTabTextView.
        chooseTextColor = ContextCompat.getColor(getActivity(), R.color.toolbarColor);
        textColor = ContextCompat.getColor(getActivity(), R.color.passColor);
        iv_handleCard = (ImageView) view.findViewById(R.id.iv_handleCard);
        banner = (Banner) view.findViewById(R.id.banner);
        banner.setIndicatorGravity(7);//指示器居右
        banner.setBannerStyle(1);//圆点指示器
        tablayout = (SlidingTabLayout) view.findViewById(R.id.tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        iv_tagChoose = (ImageView) view.findViewById(R.id.iv_tagChoose);
        iv_chooseType = (ImageView) view.findViewById(R.id.iv_chooseType);
    }

    /**
     * Wires the click handlers and resets the shared column state before a new load.
     */
    private void initListener(){
        banner.setOnBannerListener(this);
        iv_handleCard.setOnClickListener(this);
        iv_tagChoose.setOnClickListener(this);
        iv_chooseType.setOnClickListener(this);
        // columnList is replaced by a fresh list either way, while focusList and unFocusList are
        // cleared in place, so anything holding those list objects sees them empty.
        if(columnList!=null&&columnList.size()>0){
            columnList.clear();
            columnList =new ArrayList<>();
        }else{
            columnList=new ArrayList<>();
        }
        if(focusList!=null&&focusList.size()>0){
            focusList.clear();
        }
        if(unFocusList !=null&& unFocusList.size()>0){
            unFocusList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_chooseType:
                // The current filter choices are posted as a sticky event before the activity
                // starts, so it can still receive them when it registers later.
                EventBus.getDefault().postSticky(new ChoiceEventAct(choiceList));
                Intent intent=new Intent(getActivity(), ChoiceSelectActivity.class);
                // tag may be null if no TagEvent has been received.
                intent.putExtra("TagValue",tag);
                startActivity(intent);
                break;
            case R.id.iv_tagChoose:
                // When not logged in, the tap does nothing.
                if(isLogin){
                    showDialog();
                }
                break;
            case R.id.iv_handleCard:
                startActivity(new Intent(getActivity(), HandleCardActivity.class));
                break;
        }
    }

    /**
     * Builds a fresh dialog each time, binding both grids to the current focusList and
     * unFocusList.
     */
    private void showDialog(){
        View dialogView = getLayoutInflater().inflate(R.layout.choosewithcradtablayout, null);
        MyDialog dialog = new MyDialog(getActivity(), 0, 0, dialogView, R.style.MyBanDialog);
        dialog.setCancelable(true);//是否可取消
        dialog.show();
        tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        linear_focuson = (LinearLayout) dialog.findViewById(R.id.linear_focuson);
        linear_nofocuson = (LinearLayout) dialog.findViewById(R.id.linear_nofocuson);
        recyclerView_focuson = (SwipeRecyclerView) dialog.findViewById(R.id.recyclerView_focuson);
        recyclerView_nofocuson = (SwipeRecyclerView) dialog.findViewById(R.id.recyclerView_nofocuson);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);//设置为三列
        recyclerView_focuson.setLayoutManager(layoutManager);
        // The drag adapter receives this fragment along with the grid and the focused list.
        focusonAdapter = new DragTouchAdapter(this,recyclerView_focuson,focusList);
        recyclerView_focuson.setLongPressDragEnabled(true);//设置为长按滑动
        recyclerView_focuson.setOnItemMoveListener(getItemMoveListener());
        recyclerView_focuson.setAdapter(focusonAdapter);
        // The upper section is shown only when there are focused columns.
        if(focusList!=null&& focusList.size()>0){
            linear_focuson.setVisibility(View.VISIBLE);
            focusonAdapter.notifyDataSetChanged();
        }else{
            linear_focuson.setVisibility(View.GONE);
        }
        GridLayoutManager layoutManager_nofocuson = new GridLayoutManager(getActivity(), 3);//设置为三列
        recyclerView_nofocuson.setLayoutManager(layoutManager_nofocuson);
        recyclerView_nofocuson.setItemAnimator(new DefaultItemAnimator());
        recyclerView_nofocuson.setOnItemClickListener(onItemClickListener);
        // The lower grid gets an adapter only when unFocusList has items; otherwise it stays
        // without one until the Handler adds an item back.
        if(unFocusList !=null&& unFocusList.size()>0){
            unfocusAdapter = new WithCardFocusAdapter(unFocusList,getActivity());
            recyclerView_nofocuson.setAdapter(unfocusAdapter);
            linear_nofocuson.setVisibility(View.VISIBLE);
        }else{
            linear_nofocuson.setVisibility(View.GONE);
        }
        // Cancel only closes the dialog; moves already made stay in the in-memory lists until the
        // next fetch replaces them.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs at least one focused column; with none, confirm just closes the
                // dialog.
                if(focusList!=null&&focusList.size()>0){
                    addColumntag();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the focused column ids in display order, then reloads the columns on success.
     */
    private void addColumntag(){
        String columnTagIds = "";
        // Joins the ids with commas, with none before the first. Example: ids 3, 7, 1 give
        // "3,7,1".
        for (int i=0;i<focusList.size();i++) {
            String columnTagId = focusList.get(i).getColumnTagId();
            if(i==0){
                columnTagIds=columnTagId;
            }else{
                columnTagIds=columnTagIds+","+columnTagId;
            }
        }
        LinkedHashMap<String, Object> loginMessage = AppMapUtils.getLoginMessage();
        // Added before signing, so the sign covers columnTagIds as well as the login fields.
        loginMessage.put("columnTagIds",columnTagIds);
        String url = API.getInstance().addColumntag();
        String sign = MD5Utils.getSign(loginMessage);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY",loginMessage);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        map.put("REQ_HEAD",head);
        Gson gson = new Gson();
        String message = gson.toJson(map);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",message)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String body = String.valueOf(response.body());
                        RequestSuccessful requestSuccessful = gson.fromJson(body, RequestSuccessful.class);
                        String rspcod = requestSuccessful.getREP_BODY().getRSPCOD();
                        String rspmsg = requestSuccessful.getREP_BODY().getRSPMSG();
                        WithCardColumn withcardColumn = gson.fromJson(body, WithCardColumn.class);
                        if(rspcod.equals("000000")){
                            isChoose =true;
                            // The refetch rebuilds the tabs from the server's saved order.
                            getColumnList();
                            // This logs right after the refetch starts, so the counts are those
                            // from before the refresh.
                            Log.i("columnList22222", "onSuccess: "+columnList.size()+",focus:"+focusList.size()+",unfocus:"+unFocusList.size());
                        }else{
                            ToastUtils.showLong(rspmsg);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                    }
                });

    }
    /**
     * Returns the drag listener set on the focused grid in showDialog.
     */
    protected OnItemMoveListener getItemMoveListener() {
        return onItemMoveListener;
    }

    /**
     * Applies a column's return to the unfocused grid as a queued message instead of inside the
     * caller.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case CDESA:
                    WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = (WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill) msg.obj;
                   // Only appends the column to unFocusList; taking it out of focusList is not
                   // done here.
                   unFocusList.add(unFocusListSsonBill);
                    if(unFocusList !=null&& unFocusList.size()>0){
                        // A new adapter is created because the grid may have none when unFocusList
                        // was empty at dialog creation.
                        unfocusAdapter = new WithCardFocusAdapter(unFocusList,getActivity());
                    recyclerView_nofocuson.setAdapter(unfocusAdapter);
                        linear_nofocuson.setVisibility(View.VISIBLE);
                    }else{
                        if(unFocusList !=null&& unFocusList.isEmpty()){
                            linear_nofocuson.setVisibility(View.GONE);
                        }
                    }
                    unfocusAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * 点击删除的TextView时，加入到未选择列表
     */
    public void onItemStateChangedListener(int position){
        // Rejects -1, the value RecyclerView reports for a holder with no adapter position.
        if(position>-1){
            // The column is read now and added to the unfocused grid later when the Handler
            // processes the message.
            WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = focusList.get(position);
            Message message = handler.obtainMessage();
            message.obj=unFocusListSsonBill;
            message.what=CDESA;
            handler.sendMessage(message);
        }
    }
    /**
     * Filter choices from the last ChoiceEvent; passed on to the filter screen as a sticky
     * ChoiceEventAct.
     */
    List<GridItemBean> choiceList = new ArrayList<>();
    @Override
    public void OnBannerClick(int position) {
        if(list!=null&& list.size()>0){
            String bannerUrl = list.get(position).getAppimgSrc();
            Intent intent = new Intent(getActivity(), BannerActivity.class);
            intent.putExtra("bannerUrl",bannerUrl);
            startActivity(intent);
        }else{
            ToastUtils.showLong("暂无轮播数据");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sticky, so the last posted TagEvent is also delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(TagEvent tagEvent) {
       tag = tagEvent.getMsg();
    }
    /**
     * Not sticky, so only choices posted while the view exists are received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(ChoiceEvent choiceEvent) {
       choiceList = choiceEvent.getChoiceList();
        Log.i("WithCardFragment", "EventBusReceiver: "+choiceList.size());
    }
    /**
     * Sticky, so a location signal posted earlier is replayed on registration. When the message is
     * "onReceiveLocation" and a city is known, the tabs are rebuilt from columnList, but only once
     * the columns have loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String eventBusMsg) {
        Log.i(TAG, "EventBusReceiver: "+eventBusMsg);
        if("onReceiveLocation".equals(eventBusMsg)){
            String city = LocationMessage.getCity();
            if(!AppUtil.isEmpty(city)){
                if(columnList!=null&&columnList.size()>0){
                        setColumnAdapter(columnList);
                }
            }
        }

    }
}
