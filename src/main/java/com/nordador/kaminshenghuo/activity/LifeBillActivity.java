/*
 * Shows one life bill record. On creation it posts a signed request for the record whose id comes
 * from the launching intent, fills the summary text views from the reply, and pages the record's
 * sum list into a SwipeRecyclerView twenty rows at a time. The full server list is kept in
 * lifeBillCaList, while list holds the rows handed to the adapter, and the load-more listener
 * copies the next slice from one to the other. Values saved from the reply (payTheme, times,
 * remarks) gate the edit button and the mark-repaid request. DefineLoadMoreView is the footer that
 * SwipeRecyclerView switches through its load states.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LifeBillCaAdapter;
import com.nordador.kaminshenghuo.enety.LifeBillCa;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, add and tag controls; see onClick for what each one
 * requires.
 */
public class LifeBillActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_add;
    private Button bt_lifeTag;
    private RelativeLayout relative_toobar;
    private int toobarColor,seledTextColor,textColor;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeRecyclerView lifeRecyclerView;
    private LifeBillCaAdapter adapter;
    /**
     * Rows currently handed to the adapter; it starts empty in initView and is replaced by the
     * first page when the record has more than 20 rows.
     */
    private List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> list;
    /**
     * Full sum list from the last reply whose code was "000000"; createDataList slices pages from
     * it, so it must be non-null before any paging happens.
     */
    private List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> lifeBillCaList;

    /**
     * Record id from the launching intent; it is sent with both requests and is required by both
     * buttons.
     */
    private String billLifeRecordId;
    private String payTheme;
    /**
     * Period repay date from the reply; it is shown as month and day and is sent back when the
     * period is marked.
     */
    private String times;
    private String remarks;//备注
    private TextView tv_lifeMoney;//金额
    private TextView tv_lifeType;//逾期
    private TextView tv_lifeCycle;//周期
    private TextView tv_cyclerTime;//时间
    private TextView tv_note;//备注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_bill);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Read before the first request because getBillLifeRecord puts it into the request body; a
        // missing extra leaves it null.
        this.billLifeRecordId = getIntent().getStringExtra("billLifeRecordId");
        // initView must run first, because initListener and the request callbacks use the views it
        // looks up.
        initView();
        initListener();
        getBillLifeRecord();
    }

    /**
     * Builds the signed request. The login fields from AppMapUtils plus the record id form
     * REQ_BODY, and MD5Utils.getSign computes SIGN over that same map. Gson then turns {REQ_BODY,
     * REQ_HEAD:{SIGN}} into one string, posted as the multipart field REQ_MESSAGE. A field put
     * into messages after getSign is called would not be part of what was signed. The refresh
     * listener also runs this method.
     */
    private void getBillLifeRecord() {
        LinkedHashMap<String, Object> messages = AppMapUtils.getLoginMessage();
        messages.put("billLifeRecordId",billLifeRecordId);
        String url = API.getInstance().getBillLifeRecord();
        String sign = MD5Utils.getSign(messages);
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY", messages);
        Map<String,String> head = new HashMap<>();
        head.put("SIGN",sign);
        map.put("REQ_HEAD",head);
        Gson gson = new Gson();
        String data = gson.toJson(map);

        OkGo.<String>post(url).tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the pull-to-refresh spinner first, so it clears even when the
                        // reply code is not "000000" and nothing else gets updated.
                        swipeRefreshLayout.setRefreshing(false);
                        String body = String.valueOf(response.body());
                        Gson gson = new Gson();
                        // Maps the whole reply onto LifeBillCa; the record fields are read only
                        // inside the "000000" branch.
                        LifeBillCa billCa = gson.fromJson(body, LifeBillCa.class);
                        if(billCa.getREP_BODY().getRSPCOD().equals("000000")){
                            lifeBillCaList = new ArrayList<>();
                            lifeBillCaList = billCa.getREP_BODY().getBillLifeRecord().getLifeBillSumList();
                            String periodRepayAmt = billCa.getREP_BODY().getBillLifeRecord().getPeriodRepayAmt();
                            String isOverdue = billCa.getREP_BODY().getBillLifeRecord().getIsOverdue();
                            String remindSet = billCa.getREP_BODY().getBillLifeRecord().getRemindSet();
                            // times, payTheme and remarks are stored in fields because onClick
                            // later checks them and sends them.
                            times = billCa.getREP_BODY().getBillLifeRecord().getPeriodSumRepayDate();
                             payTheme = billCa.getREP_BODY().getBillLifeRecord().getPayTheme();
                             remarks = billCa.getREP_BODY().getBillLifeRecord().getRemarks();
                             // Each summary field falls back to a dash placeholder when its value
                             // is empty.
                             if(AppUtil.isNotEmpty(periodRepayAmt)){
                                 tv_lifeMoney.setText(periodRepayAmt);
                             }else {
                                 tv_lifeMoney.setText("- -");
                             }
                             // The status codes T, N, Y and W each get their own label; any other
                             // non-empty code leaves the previous text in place.
                             if(AppUtil.isNotEmpty(isOverdue)){
                                 if(isOverdue.equals("T")){
                                     tv_lifeType.setText("/今天到期");
                                 }else if(isOverdue.equals("N")){
                                     tv_lifeType.setText("/未逾期");
                                 }else if(isOverdue.equals("Y")){
                                     tv_lifeType.setText("/可能逾期");
                                 }else if(isOverdue.equals("W")){
                                     tv_lifeType.setText("/已还清");
                                 }
                             }else {
                                 tv_lifeType.setText("/ - -");
                             }

                             // Maps the remind interval keyword to a period label; as with the
                             // status codes, an unknown keyword leaves the text unchanged.
                             if(AppUtil.isNotEmpty(remindSet)){
                                 if(remindSet.equals("WEEK")){
                                     tv_lifeCycle.setText("每周");
                                 }else if(remindSet.equals("TWOWEEK")){
                                     tv_lifeCycle.setText("每二周");
                                 }else if(remindSet.equals("MONTH")){
                                     tv_lifeCycle.setText("每月");
                                 }else if(remindSet.equals("TWOMONTH")){
                                     tv_lifeCycle.setText("每二月");
                                 }else if(remindSet.equals("THREEMONTH")){
                                     tv_lifeCycle.setText("每三月");
                                 }else if(remindSet.equals("HALFYEAR")){
                                     tv_lifeCycle.setText("每半年");
                                 }else if(remindSet.equals("YEAR")){
                                     tv_lifeCycle.setText("每年");
                                 }
                             }else {
                                 tv_lifeCycle.setText("- -");
                             }

                             if(AppUtil.isNotEmpty(times)){
                                 // Takes characters 4–5 as the month and 6–7 as the day, so a
                                 // yyyyMMdd value becomes MM月dd日. A non-empty value shorter than 8
                                 // characters throws StringIndexOutOfBoundsException here.
                                 String month = times.substring(4,6);
                                 String day = times.substring(6, 8);
                                 tv_cyclerTime.setText(month+"月"+day+"日");
                             }else {
                                 tv_cyclerTime.setText("- -");
                             }

                             if(AppUtil.isNotEmpty(remarks)){
                                 tv_note.setText("备注："+remarks);
                             }else {
                                 tv_note.setText("备注：暂无备注");
                             }

                            // An empty or missing sum list skips setData, so the adapter and rows
                            // from an earlier load stay as they were.
                            if(lifeBillCaList!=null&&lifeBillCaList.size()>0){
                                setData();
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        swipeRefreshLayout.setRefreshing(false);
                       ToastUtils.showLong(response.body());
                    }
                });

    }

    /**
     * Installs a fresh adapter on each successful load. With more than 20 rows, only rows 0–19 are
     * shown, and loadMoreFinish(false, true) makes the footer go INVISIBLE. With 20 or fewer rows,
     * the whole list is shown, and loadMoreFinish(true, false) makes the footer show its no-data
     * text.
     */
    private void setData() {
        adapter = new LifeBillCaAdapter(LifeBillActivity.this);
        lifeRecyclerView.setAdapter(adapter);
        if(lifeBillCaList!=null&&lifeBillCaList.size()>20){
            list = createDataList(0);
            adapter.notifyDataSetChanged(list);
            swipeRefreshLayout.setRefreshing(false);
            lifeRecyclerView.loadMoreFinish(false, true);
        }else {
            adapter.notifyDataSetChanged(lifeBillCaList);
            swipeRefreshLayout.setRefreshing(false);
            lifeRecyclerView.loadMoreFinish(true, false);
        }

    }

    /**
     * Returns a new list starting at mCount and clipped to lifeBillCaList's size. For example,
     * with 45 rows, mCount 40 gives rows 40–44, and mCount 45 or more gives an empty list.
     */
    protected List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> createDataList(int mCount) {
        List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> existList = new LinkedList<>();
        // next page of at most 20 items, stopping at the end of the data
        for (int i = mCount; i < mCount + 20 && i < lifeBillCaList.size(); i++){
            existList.add(lifeBillCaList.get(i));
        }
        return existList;
    }
    /**
     * 下拉刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The reload runs 10000 ms (ten seconds) after the pull, and the spinner keeps turning
            // until the request callback clears it.
            lifeRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBillLifeRecord();
                }
            },10000);

        }
    };
    /**
     * 加载更多监听
     */
    private SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            lifeRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses the adapter's item count as the offset of the next slice, so each call
                    // continues from where the shown rows end.
                    int count = adapter.getItemCount();
                    List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> newList = createDataList(count);
                    // Appends the slice to list and notifies the range starting at the old size.
                    // For example, 20 shown rows plus 20 new ones insert at position 20 with count
                    // 20. The new rows appear only if the adapter reads from this same list
                    // object.
                    list.addAll(newList);
                    adapter.notifyItemRangeInserted(list.size() - newList.size(), newList.size());
                    // Reports hasMore as true after every page, including an empty one, so the
                    // footer is set INVISIBLE each time.
                    lifeRecyclerView.loadMoreFinish(false, true);

                }
            }, 1000);
        }
    };
    /**
     * The same DefineLoadMoreView is added as the footer and registered as the load-more view, so
     * the end of the rows shows the states that loadMoreFinish and the library report.
     */
    private void initListener() {
            iv_back.setOnClickListener(this);
            iv_add.setOnClickListener(this);
            bt_lifeTag.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        lifeRecyclerView.setLayoutManager(new LinearLayoutManager(LifeBillActivity.this));
        // 添加脚部View。
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(LifeBillActivity.this);
        lifeRecyclerView.addFooterView(loadMoreView);
        lifeRecyclerView.setLoadMoreView(loadMoreView);
        lifeRecyclerView.setLoadMoreListener(loadMoreListener);
    }



    /**
     * Resolves the colors, looks up every view, sets the title and shows the add icon. list is
     * created here so that load-more can append to it before a first page replaces it.
     */
    private void initView() {
        toobarColor = ContextCompat.getColor(this, R.color.lineViewColor);
        seledTextColor = ContextCompat.getColor(this, R.color.loginTextColor);
        textColor = ContextCompat.getColor(this, R.color.passColor);
        relative_toobar = findViewById(R.id.relative_toobar);
        relative_toobar.setBackgroundColor(toobarColor);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("生活账单");
        iv_add = findViewById(R.id.iv_add);
        iv_add.setVisibility(View.VISIBLE);
        iv_add.setImageResource(R.drawable.icon_bi_xyk);
        bt_lifeTag = findViewById(R.id.bt_lifeTag);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        lifeRecyclerView = findViewById(R.id.lifeRecyclerView);
        tv_lifeMoney = findViewById(R.id.tv_lifeMoney);
        tv_lifeType = findViewById(R.id.tv_lifeType);
        tv_lifeCycle = findViewById(R.id.tv_lifeCycle);
        tv_cyclerTime = findViewById(R.id.tv_cyclerTime);
        tv_note = findViewById(R.id.tv_note);
        list = new LinkedList<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // payTheme is filled only by a load whose reply code is "000000"; until then, this
                // branch shows the empty-bill toast.
                if(AppUtil.isNotEmpty(payTheme)&&AppUtil.isNotEmpty(billLifeRecordId)){
                    Intent intent = new Intent(LifeBillActivity.this,BillEditorActivity.class);
                    intent.putExtra("billLifeRecordId",billLifeRecordId);
                    intent.putExtra("payTheme",payTheme);
                    startActivity(intent);
                }else {
                    ToastUtils.showLong("账单不可为空");
                }
                break;
            case R.id.bt_lifeTag:
                // Both the id and the period date are required; when both are missing, both toasts
                // are shown one after the other.
                if(AppUtil.isNotEmpty(billLifeRecordId)&&AppUtil.isNotEmpty(times)){
                    setLifeBillTag();
                }else {
                    if(AppUtil.isEmpty(billLifeRecordId)){
                        ToastUtils.showLong("账单不可为空");
                    }
                    if(AppUtil.isEmpty(times)){
                        ToastUtils.showLong("还款时间不可为空");
                    }
                }
                break;
        }
    }

    /**
     * Sends the record id, repayStatus "0" and the stored period date, signed the same way as in
     * getBillLifeRecord. The record is not reloaded afterwards.
     */
    private void setLifeBillTag() {
        LinkedHashMap<String, Object> messages = AppMapUtils.getLoginMessage();
        messages.put("billLifeRecordId",billLifeRecordId);
        messages.put("repayStatus","0");
        messages.put("periodSumRepayDate",times);
        String url = API.getInstance().modifyBillLifeRepayStatus();
        String sign = MD5Utils.getSign(messages);
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY", messages);
        Map<String,String> head = new HashMap<>();
        head.put("SIGN",sign);
        map.put("REQ_HEAD",head);
        Gson gson = new Gson();
        String data = gson.toJson(map);

        OkGo.<String>post(url).tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE",data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parses with org.json rather than Gson. REP_BODY is read as a string and
                        // parsed again to reach RSPCOD and RSPMSG. RSPMSG is toasted whatever the
                        // code is; a reply missing any of these keys only prints the
                        // JSONException.
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject bodyObject = new JSONObject(body);
                            String rep_body = bodyObject.getString("REP_BODY");
                            JSONObject object = new JSONObject(rep_body);
                            String rspcod = object.getString("RSPCOD");
                            String rspmsg = object.getString("RSPMSG");
                            if(rspcod.equals("000000")){
                                ToastUtils.showLong(rspmsg);

                            }else {
                                ToastUtils.showLong(rspmsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showLong(response.body());
                    }
                });

    }
    /**
     * Footer that SwipeRecyclerView switches through its loading, finished, waiting and error
     * states. It keeps the listener handed over in onWaitToLoadMore so that a tap on the footer
     * can request the next page.
     */
    static final class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

        private TextView mTvMessage;
        private ProgressBar mProgressBar;

        private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;

        /**
         * 构造函数
         * @param context
         */
        public DefineLoadMoreView(Context context) {
            // Starts GONE until the first state callback. The minimum height is 60 dp converted to
            // pixels and rounded; for example, density 3.0 gives 180.5, which the cast turns into
            // 180.
            super(context);
            //设置默认高度 
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.setGravity(Gravity.CENTER);
            this.setVisibility(GONE);
            int minHeight = (int) (getResources().getDisplayMetrics().density * 60 + 0.5);
            this.setMinimumHeight(minHeight);

            // Inflates the footer layout into this view itself, so the findViewById calls below
            // search that layout.
            inflate(context, R.layout.layout_fotter_loadmore, this);

            this.mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
            this.mTvMessage = (TextView) findViewById(R.id.tv_message);
            //设置点击事件 
            this.setOnClickListener(this);
        }

        @Override
        public void onLoading() {
            this.setVisibility(VISIBLE);
            mProgressBar.setVisibility(VISIBLE);
            mTvMessage.setVisibility(VISIBLE);
            mTvMessage.setText("正在努力加载，请稍后");
        }

        @Override
        public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
            if (!hasMore) {
                this.setVisibility(VISIBLE);
                if (dataEmpty) {
                    mProgressBar.setVisibility(GONE);
                    mTvMessage.setVisibility(VISIBLE);
                    mTvMessage.setText("暂时没有数据");
                } else {
                    mProgressBar.setVisibility(GONE);
                    mTvMessage.setVisibility(VISIBLE);
                    mTvMessage.setText("没有更多数据啦");
                }
            } else {
                this.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
            this.mLoadMoreListener = loadMoreListener;
            this.setVisibility(VISIBLE);

            mProgressBar.setVisibility(GONE);
            mTvMessage.setVisibility(VISIBLE);
            mTvMessage.setText("点我加载更多");
        }

        @Override
        public void onLoadError(int errorCode, String errorMessage) {
            this.setVisibility(VISIBLE);

            mProgressBar.setVisibility(GONE);
            mTvMessage.setVisibility(VISIBLE);
            mTvMessage.setText(errorMessage);
        }

        @Override
        public void onClick(View v) {
            // Does nothing until onWaitToLoadMore has supplied a listener.
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        }
    }
}
