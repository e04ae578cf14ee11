/*
 * Shows a card-service screen with an image carousel, a horizontal row of followed column tags and
 * a dialog for picking which tags to follow. On view creation it binds views, attaches listeners
 * and resets the tag lists, then sends two signed POST requests: one fills the carousel and one
 * fills the followed and unfollowed tag lists. The dialog moves tags between the two lists through
 * taps, long-press drag and a message handler. Confirming posts the followed tag ids and, on
 * success, restarts the main activity. Each request wraps the login fields as REQ_BODY and an MD5
 * sign as REQ_HEAD, serialised to JSON in a REQ_MESSAGE form field.
 */
package com.nordador.kaminshenghuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.NewDragTouchAdapter;
import com.nordador.kaminshenghuo.adapter.WithCardFocusAdapter;
import com.nordador.kaminshenghuo.adapter.WithCardTableAdapter;
import com.nordador.kaminshenghuo.enety.BannerImageView;
import com.nordador.kaminshenghuo.enety.RequestSuccessful;
import com.nordador.kaminshenghuo.enety.WithCardColumn;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.webview.BannerActivity;
import com.nordador.kaminshenghuo.ui.webview.HandleCardActivity;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewWithCradFragment extends Fragment implements OnBannerListener, View.OnClickListener {

    private Banner banner;
    private View view;
    private boolean isLogin;
    private ImageView iv_nhandleCard;
    private ImageView iv_tagChoose;
    private SwipeRecyclerView tabRecyclerView;
    private SwipeRecyclerView recyclerView_focuson;
    private SwipeRecyclerView recyclerView_nofocuson;
    private LinearLayout linear_focuson;
    private LinearLayout linear_nofocuson;
    private TextView tv_cancel;
    private TextView tv_confirm;
    /**
     * Carousel entries from the last banner response; OnBannerClick indexes this list by carousel
     * position.
     */
    private List<BannerImageView.REPBODYSsonBill.ImgListSsonBill> list;
    /**
     * Image paths given to the carousel, one per entry of list and in the same order, so a
     * carousel position maps to the same index in list.
     */
    private List<String> imageList;
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> columnList;
    /**
     * Tags the user follows; shown in the dialog's draggable grid and joined into the id string
     * that addColumntag sends.
     */
    public List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> focusList;
    /**
     * Tags not followed; tapping one in the dialog moves it to focusList.
     */
    public List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> unFocusList;
    private SwipeRecyclerView merchanRecyclerView;
    private WithCardTableAdapter tableAdapter;
    public NewDragTouchAdapter focusonAdapter;
    public WithCardFocusAdapter unfocusAdapter;

    /**
     * Message code the handler checks before treating msg.obj as a tag to add back to unFocusList.
     */
    private static final int CDESA = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initListener, because the listeners attach to views found
        // there; the two requests come last, so their callbacks always find bound views and
        // non-null lists.
        view = inflater.inflate(R.layout.newwithcard_fragment,container,false);
        initView(view);
        initListener();
        getBanner();
        getColumnList();
        return view;
    }

    private void getColumnList() {
        //封装请求头和请求体
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = AppMapUtils.getLoginMessage();
        //请求地址
        String url = API.getInstance().getColumnList();
        //MD5加密
        String SIGN = MD5Utils.getSign(stringObjectLinkedHashMap);
        //封装请求头体
        LinkedHashMap<String, Object> map = new LinkedHashMap();
        // The sign is computed over the body map alone and placed in a separate head map, so the
        // server receives the body next to its own signature.
        map.put("REQ_BODY", stringObjectLinkedHashMap);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SIGN", SIGN);
        map.put("REQ_HEAD", map2);
        //序列化请求
        Gson gson = new Gson();
        String s1 = gson.toJson(map);
        PostRequest<String> request = OkGo.<String>post(url)
                .tag(this);
        // The whole envelope travels as one multipart form field; the tag lets OkGo requests from
        // this fragment be grouped by tag.
        request.isMultipart(true).params("REQ_MESSAGE", s1).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = String.valueOf(response.body());
                WithCardColumn withCardColumn = gson.fromJson(body, WithCardColumn.class);
                String rspcod = withCardColumn.getREP_BODY().getRSPCOD();
                String rspmsg = withCardColumn.getREP_BODY().getRSPMSG();
                // "000000" is the only response code treated as success; any other code just shows
                // the server message.
                if (rspcod.equals("000000")){
                    // The tab row is built from the followed list only, and only when it has
                    // entries, so an empty response leaves the row without an adapter.
                    columnList = withCardColumn.getREP_BODY().getFocusList();
                    if (columnList != null && columnList.size() > 0){
                        showTable(columnList);
                    }
                    focusList = withCardColumn.getREP_BODY().getFocusList();
                    unFocusList = withCardColumn.getREP_BODY().getUnFocusList();
                    // Empty lists replace nulls here so showDialog and the click handlers can read
                    // sizes and add items.
                    if (focusList == null) focusList = new ArrayList<>();
                    if (unFocusList == null) unFocusList = new ArrayList<>();
                }else {
                    ToastUtils.showLong(rspmsg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Uses a horizontal linear layout so the followed tags scroll sideways as a single row.
     */
    private void showTable(List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> columnList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        //设置Item的点击事件
        tabRecyclerView.setOnItemClickListener(clickListener);
        //设置适配器
        tableAdapter = new WithCardTableAdapter(columnList, getActivity());
        tabRecyclerView.setAdapter(tableAdapter);
    }

    private OnItemClickListener clickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View itemView, int position) {
            // The adapter is told which tab was tapped and redrawn in full, so the old and new
            // selected tabs both update.
            tableAdapter.setSetPosition(position);
            tableAdapter.notifyDataSetChanged();
        }
    };

    private void initListener() {
        banner.setOnBannerListener(this);
        iv_nhandleCard.setOnClickListener(this);
        iv_tagChoose.setOnClickListener(this);

        // Each list gets a fresh empty ArrayList whether or not it held items. This runs before
        // any response arrives, so at that point the lists are empty, not null.
        if (columnList != null && columnList.size() > 0) {
            columnList.clear();
            columnList = new ArrayList<>();
        } else columnList = new ArrayList<>();

        if (focusList != null && focusList.size() > 0) {
            focusList.clear();
            focusList = new ArrayList<>();
        } else focusList = new ArrayList<>();

        if (unFocusList != null && unFocusList.size() > 0) {
            unFocusList.clear();
            unFocusList = new ArrayList<>();
        } else unFocusList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void getBanner() {
        //创建集合保存
        imageList = new LinkedList<>();

        //封装请求头和请求体
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = AppMapUtils.getLoginMessage();
        //请求地址
        String url = API.getInstance().dynamicImg();
        //MD5加密
        String SIGN = MD5Utils.getSign(stringObjectLinkedHashMap);
        //封装请求头体
        LinkedHashMap<String, Object> map = new LinkedHashMap();
        map.put("REQ_BODY", stringObjectLinkedHashMap);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SIGN", SIGN);
        map.put("REQ_HEAD", map2);
        //序列化请求
        Gson gson = new Gson();
        String s1 = gson.toJson(map);
        PostRequest<String> request = OkGo.<String>post(url)
                .tag(this);
        request.isMultipart(true).params("REQ_MESSAGE", s1).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = String.valueOf(response.body());
                BannerImageView bannerImageView = gson.fromJson(body, BannerImageView.class);
                // The entries are kept even when the response code is not success, so a later
                // banner click reads whatever list the server returned.
                list = bannerImageView.getREP_BODY().getImgList();
                String rspcod = bannerImageView.getREP_BODY().getRSPCOD();
                String rspmsg = bannerImageView.getREP_BODY().getRSPMSG();
                if (rspcod.equals("000000")) {
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String appimgPath = list.get(i).getAppimgPath();
                            imageList.add(appimgPath);
                        }
                    }

                } else {
                    ToastUtils.showLong(rspmsg);
                }
                // Runs after both branches, so a failed or empty response also shows the no-data
                // toast, and the carousel starts only with at least one path.
                if (imageList != null && imageList.size() > 0) {
                    banner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                } else ToastUtils.showLong("暂无数据");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    //初始化控件
    private void initView(View view) {

        // Login state is read once when the view is built; the tag dialog gate in onClick uses
        // this value, not the current one.
        isLogin = AppMapUtils.getisLogin();

        banner = (Banner) view.findViewById(R.id.nbanner);
        // Places the page indicator dots at the right of the carousel.
        banner.setIndicatorGravity(BannerConfig.RIGHT);

        iv_nhandleCard = (ImageView) view.findViewById(R.id.iv_nhandleCard);
        iv_tagChoose = (ImageView) view.findViewById(R.id.iv_tagChoose);

        tabRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.tabRecyclerView);
        merchanRecyclerView = (SwipeRecyclerView) view.findViewById(R.id.merchanRecyclerView);
    }

    @Override
    public void OnBannerClick(int position) {
        if (list != null && list.size() > 0) {
            // position comes from the carousel, which shows imageList; since imageList holds one
            // path per entry of list in order, the same index selects the matching link target.
            String appimgSrc = list.get(position).getAppimgSrc();
            Intent intent = new Intent(getActivity(), BannerActivity.class);
            intent.putExtra("bannerUrl",appimgSrc);
            startActivity(intent);
        } else ToastUtils.showLong("暂无轮播数据");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nhandleCard:
                startActivity(new Intent(getActivity(), HandleCardActivity.class));
                break;
            case R.id.iv_tagChoose:
                // Opening the tag dialog does nothing when the user was not logged in at view
                // creation.
                if (isLogin){
                    showDialog();
                }
                break;
        }
    }

    /**
     * Builds the dialog each time it opens and binds its views through the dialog itself, since
     * they live in the inflated dialog layout, not in the fragment view.
     */
    private void showDialog() {
        View inflateView = getLayoutInflater().inflate(R.layout.choosewithcradtablayout, null);
        final MyDialog dialog = new MyDialog(getActivity(), 0, 0, inflateView, R.style.MyBanDialog);
        dialog.setCancelable(true);
        dialog.show();

        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_confirm = dialog.findViewById(R.id.tv_confirm);

        //绑定控件
        linear_focuson = dialog.findViewById(R.id.linear_focuson);
        linear_nofocuson = dialog.findViewById(R.id.linear_nofocuson);
        recyclerView_focuson = (SwipeRecyclerView) dialog.findViewById(R.id.recyclerView_focuson);
        recyclerView_nofocuson = (SwipeRecyclerView) dialog.findViewById(R.id.recyclerView_nofocuson);
        //recyclerview添加布局管理器
        GridLayoutManager focuslayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_focuson.setLayoutManager(focuslayoutManager);
        //recyclerView添加适配器
        focusonAdapter = new NewDragTouchAdapter(this, recyclerView_focuson, focusList);
        //设置拖动排序开启:
        recyclerView_focuson.setLongPressDragEnabled(true);
        //设置移动监听：
        recyclerView_focuson.setOnItemMoveListener(getItemMoveListener());
        recyclerView_focuson.setAdapter(focusonAdapter);
        if (focusList != null && focusList.size() > 0) {
            linear_focuson.setVisibility(View.VISIBLE);
            focusonAdapter.notifyDataSetChanged();
        } else if (focusList.size() <= 0) linear_focuson.setVisibility(View.GONE);

        //recyclerview添加布局管理器
        GridLayoutManager unfocuslayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView_nofocuson.setLayoutManager(unfocuslayoutManager);
        //recyclerview的item动画
        recyclerView_nofocuson.setItemAnimator(new DefaultItemAnimator());
        //点击事件
        recyclerView_nofocuson.setOnItemClickListener(onItemClickListener);
        // The unfollowed adapter is made only when there is something to show. onItemClickListener
        // uses unfocusAdapter, but it can only fire from an item that this adapter displays.
        if (unFocusList != null && unFocusList.size() > 0) {
            unfocusAdapter = new WithCardFocusAdapter(unFocusList, getActivity());
            recyclerView_nofocuson.setAdapter(unfocusAdapter);
            linear_nofocuson.setVisibility(View.VISIBLE);
        } else if (unFocusList.size() <= 0) linear_nofocuson.setVisibility(View.GONE);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent when no tag is followed; the dialog closes either way.
                if (focusList != null && focusList.size() > 0) {
                    addColumntag();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Joins the followed tag ids in list order with commas, e.g. ids a, b, c give "a,b,c", and a
     * single id is sent without a comma.
     */
    private void addColumntag() {
        String columnTagIds = "";
        for (int i = 0; i < focusList.size(); i++) {
            String columnTagId = focusList.get(i).getColumnTagId();
            if (i == 0) columnTagIds = columnTagId;
            else columnTagIds = columnTagIds + "," + columnTagId;
        }
        //封装请求头和请求体
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = AppMapUtils.getLoginMessage();
        // The id string joins the login fields before signing, so the sign covers it; signing
        // first would leave it out of the signature.
        stringObjectLinkedHashMap.put("columnTagIds", columnTagIds);
        //请求地址
        String url = API.getInstance().addColumntag();
        //MD5加密
        String SIGN = MD5Utils.getSign(stringObjectLinkedHashMap);
        LinkedHashMap<String, Object> map = new LinkedHashMap();
        map.put("REQ_BODY", stringObjectLinkedHashMap);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SIGN", SIGN);
        map.put("REQ_HEAD", map2);
        //序列化请求
        Gson gson = new Gson();
        String s1 = gson.toJson(map);
        PostRequest<String> request = OkGo.<String>post(url)
                .tag(this);
        request.isMultipart(true).params("REQ_MESSAGE", s1).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = String.valueOf(response.body());
                RequestSuccessful requestSuccessful = gson.fromJson(body, RequestSuccessful.class);
                String rspcod = requestSuccessful.getREP_BODY().getRSPCOD();
                String rspmsg = requestSuccessful.getREP_BODY().getRSPMSG();
                // On success the main activity starts again and this host activity finishes, so
                // the screen reloads with the new tags.
                if (rspcod.equals("000000")) {
                    ToastUtils.showLong(rspmsg);
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    ToastUtils.showLong(rspmsg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Moves a tapped tag from unFocusList to the end of focusList. With unfollowed [A, B, C],
     * tapping position 1 appends B to the followed list and leaves [A, C]. Both adapters are
     * notified, and the unfollowed section hides once it is empty.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if (unFocusList != null && unFocusList.size() > 0) {
                WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = unFocusList.get(position);
                focusList.add(unFocusListSsonBill);
                focusonAdapter.notifyDataSetChanged();
                linear_focuson.setVisibility(View.VISIBLE);
                unFocusList.remove(position);
                unfocusAdapter.notifyDataSetChanged();
                if (unFocusList.size() == 0) linear_nofocuson.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Returns the listener passed to setOnItemMoveListener in showDialog.
     */
    protected OnItemMoveListener getItemMoveListener() {
        return onItemMoveListener;
    }

    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Returning false refuses a drop on an item of another view type.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            TextView tv_titleTag = srcHolder.itemView.findViewById(R.id.tv_titleTag);
            // Gives the dragged tag the selected-tag background while it moves.
            ViewCompat.setBackground(tv_titleTag, ContextCompat.getDrawable(getActivity(), R.drawable.withcardtag_select));
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // Only positions above 1 swap, so the first two followed tags keep their places.
            // Dragging 3 onto 2 swaps them in focusList and the grid, while dragging 2 onto 1
            // changes nothing but still returns true.
            if (fromPosition > 1 && toPosition > 1) {
                Collections.swap(focusList, fromPosition, toPosition);
                focusonAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    //把选中的关注项通过handler加入未关注列表
    public void onItemStateChangedListener(int pos) {
        if (pos > -1) {
            WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = focusList.get(pos);
            // A message from the handler's pool carries the tag as obj and CDESA as its code.
            Message message = handler.obtainMessage();
            message.obj = unFocusListSsonBill;
            message.what = CDESA;
            handler.sendMessage(message);
        }
    }

    /**
     * The default Handler constructor binds to the looper of the thread that builds this fragment.
     * Each CDESA message adds its tag to unFocusList on a later turn of that looper, not inside
     * the caller.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CDESA) {
                WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = (WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill) msg.obj;
                // Relies on showDialog having bound recyclerView_nofocuson and linear_nofocuson,
                // since the adapter and section are set up on them here.
                unFocusList.add(unFocusListSsonBill);
                if (unFocusList != null && unFocusList.size() > 0) {
                    // A new adapter is built for every added tag, which also covers the case where
                    // the dialog opened with no unfollowed tags and had no adapter yet.
                    unfocusAdapter = new WithCardFocusAdapter(unFocusList, getActivity());
                    recyclerView_nofocuson.setAdapter(unfocusAdapter);
                    linear_nofocuson.setVisibility(View.VISIBLE);
                } else if (unFocusList.size() <= 0) linear_nofocuson.setVisibility(View.GONE);
                unfocusAdapter.notifyDataSetChanged();
            }
        }
    };
}
