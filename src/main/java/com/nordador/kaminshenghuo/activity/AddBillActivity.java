/*
 * Lets the user create a repayment bill and posts it to the server. The bill name and theme come
 * from the launching Intent, and the user enters the amount, the period numbers and a note, and
 * picks a repayment date and a reminder cycle. onCreate builds the views first, then the date
 * picker, then the cycle labels, then the listeners. The picker needs the divider color that
 * initView reads, and the listeners come last so no click can reach a picker that is not yet
 * built. Confirm reads the form back, validates it, and upLoad signs and sends it, closing the
 * screen on success.
 */
package com.nordador.kaminshenghuo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.utils.WheelView;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBillActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView iv_back, iv_downorup;
    private TextView tv_title, tv_billName, tv_date, tv_cycle;
    private String billName, billTheme;
    private EditText ed_moneySize, ed_note, ed_now, ed_timeNum;
    private LinearLayout linear_setUp, linear_date, linear_fanCycle;
    private Button bt_sure;
    private TimePickerView timePickerView;
    private Calendar calendar;
    /**
     * Snapshots of the form taken when confirm is pressed; upLoad reads them, so it only works
     * after that click handler has filled them. nowMoney holds the current period number that is
     * sent as currentPeriod.
     */
    private String txnDate, money, date, cycle, allCycle, nowMoney, noteStr;

    private List<String> cycleList;
    /**
     * Label currently highlighted in the cycle wheel dialog; it is copied to tv_cycle only when
     * that dialog's confirm is tapped.
     */
    private String cycleChoosed;
    /**
     * Divider color for the date picker; it must be set in initView before showDateDialog builds
     * the picker.
     */
    private int lineColor;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bill);
        // The translucent status and navigation bar flags exist from API 19 on.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Intent intent = getIntent();
        // Either extra may be null; confirm then refuses to upload and asks the user to pick a
        // bill type first.
        billName = intent.getStringExtra("billName");
        billTheme = intent.getStringExtra("billTheme");
        initView();
        showDateDialog();
        initData();
        initListener();

    }

    /**
     * Seven reminder cycle labels for the wheel dialog; upLoad maps each of them, in this same
     * order, to a server code from WEEK to YEAR.
     */
    private void initData() {
        cycleList = new ArrayList<>();
        cycleList.add("每周");
        cycleList.add("每两周");
        cycleList.add("每月");
        cycleList.add("每两月");
        cycleList.add("每三月");
        cycleList.add("每半年");
        cycleList.add("每年");
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("创建账单");
        linear_setUp = findViewById(R.id.linear_setUp);
        iv_downorup = findViewById(R.id.iv_downorup);
        tv_billName = findViewById(R.id.tv_billName);
        if (billName != null) {
            tv_billName.setText(billName);
        }

        ed_moneySize = findViewById(R.id.ed_moneySize);
        ed_note = findViewById(R.id.ed_note);
        ed_now = findViewById(R.id.ed_now);
        ed_timeNum = findViewById(R.id.ed_timeNum);
        linear_date = findViewById(R.id.linear_date);
        linear_fanCycle = findViewById(R.id.linear_fanCycle);
        bt_sure = findViewById(R.id.bt_sure);
        tv_cycle = findViewById(R.id.tv_cycle);
        tv_date = findViewById(R.id.tv_date);

        calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added for display.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 日期补零，与 getTime() 的 dd 格式保持一致
        String mDayStr = mDay < 10 ? "0" + mDay : String.valueOf(mDay);
        // Month and day are padded to two digits, so month 3 day 5 shows as 03月05日. This is the
        // same shape getTime produces, which lets upLoad strip the markers down to an eight-digit
        // yyyyMMdd value.
        if (mMonth < 10) {
            tv_date.setText(mYear + "年0" + mMonth + "月" + mDayStr + "日");
        } else {
            tv_date.setText(mYear + "年" + mMonth + "月" + mDayStr + "日");
        }

        lineColor = ContextCompat.getColor(this,R.color.toolbarColor);

    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_downorup.setOnClickListener(this);
        linear_date.setOnClickListener(this);
        linear_fanCycle.setOnClickListener(this);
        bt_sure.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_downorup:
                // Toggles the settings block between VISIBLE and GONE and swaps the arrow icon; if
                // the block is INVISIBLE, nothing changes.
                if (linear_setUp.getVisibility() == View.VISIBLE) {
                    linear_setUp.setVisibility(View.GONE);
                    iv_downorup.setImageResource(R.drawable.icon_aup);
                } else if (linear_setUp.getVisibility() == View.GONE) {
                    linear_setUp.setVisibility(View.VISIBLE);
                    iv_downorup.setImageResource(R.drawable.icon_adown);
                }
                break;
            case R.id.linear_date:
                timePickerView.show();
                break;
            case R.id.linear_fanCycle:
                // cycleList is filled in onCreate, so this guard only skips the dialog if that
                // list were empty.
                if (cycleList != null && cycleList.size() > 0) {
                    showDate();
                }
                break;
            case R.id.bt_sure:
                money = ed_moneySize.getText().toString();
                date = tv_date.getText().toString();
                cycle = tv_cycle.getText().toString();
                allCycle = ed_timeNum.getText().toString();
                nowMoney = ed_now.getText().toString();
                noteStr = ed_note.getText().toString();
                // The note is optional; the other seven values must all be non-empty before the
                // upload runs.
                if (AppUtil.isNotEmpty(billName)&&AppUtil.isNotEmpty(billTheme)&&AppUtil.isNotEmpty(money)&&AppUtil.isNotEmpty(date)
                &&AppUtil.isNotEmpty(cycle)&&AppUtil.isNotEmpty(allCycle)&&AppUtil.isNotEmpty(nowMoney)){
                    upLoad();
                }else {
                    // Otherwise the same checks run in order, and only the first missing field
                    // gets a toast.
                    if (AppUtil.isEmpty(billName)){
                        ToastUtils.showLong("抢先选择账单类型");
                        return;
                    }
                    if (AppUtil.isEmpty(billTheme)){
                        ToastUtils.showLong("抢先选择账单类型");
                        return;
                    }
                    if (AppUtil.isEmpty(money)){
                        ToastUtils.showLong("输入每期应还金额");
                        return;
                    }
                    if (AppUtil.isEmpty(date)){
                        ToastUtils.showLong("请先选择时间");
                        return;
                    }
                    if (AppUtil.isEmpty(cycle)){
                        ToastUtils.showLong("请选择类型");
                        return;
                    }
                    if (AppUtil.isEmpty(allCycle)){
                        ToastUtils.showLong("请先填写总期数");
                        return;
                    }
                    if (AppUtil.isEmpty(nowMoney)){
                        ToastUtils.showLong("请输入当前期数");
                    }
                }
                break;
        }
    }

    private void upLoad() {
        String reminset = null;
        // Maps the chosen label to the server's remindSet code; any text that is not one of the
        // seven labels leaves reminset null.
        if (cycle.equals("每周")) {
            reminset = "WEEK";
        } else if (cycle.equals("每两周")) {
            reminset = "TWOWEEK";
        } else if (cycle.equals("每月")) {
            reminset = "MONTH";
        } else if (cycle.equals("每两月")) {
            reminset = "TWOMONTH";
        } else if (cycle.equals("每三月")) {
            reminset = "THREEMONTH";
        } else if (cycle.equals("每半年")) {
            reminset = "HALFYEAR";
        } else if (cycle.equals("每年")) {
            reminset = "YEAR";
        }
        // Removes the year, month and day markers from the zero-padded display date, leaving
        // digits only, so a date ending in 年03月05日 becomes the year digits followed by 0305.
        String timeDay = date.replace("年", "");
        String timeMon = timeDay.replace("月", "");
        String dateTime = timeMon.replace("日", "");
        Log.e("", dateTime);

        // Starts from the login fields supplied by AppMapUtils, and the bill fields are appended
        // after them in insertion order.
        LinkedHashMap<String, Object> map = AppMapUtils.getLoginMessage();

        map.put("payTheme", billTheme);
        map.put("repayDate", dateTime);
        map.put("remindSet", reminset);
        map.put("periodRepayAmt", money);
        map.put("custName", billName);
        map.put("totalPeriods", allCycle);
        map.put("currentPeriod", nowMoney);
        map.put("remarks", noteStr);

        String addBillUrl = API.getInstance().addBillLifeRecord();
        // The signature is computed over the finished body map, so every field must be put before
        // this line. It then travels in REQ_HEAD as SIGN, beside the body in REQ_BODY.
        String sign = MD5Utils.getSign(map);
        Map<String, Object> postMap = new LinkedHashMap<>();
        postMap.put("REQ_BODY", map);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("SIGN", sign);
        postMap.put("REQ_HEAD", headMap);
        // The whole envelope is serialized with Gson and sent as one multipart form field named
        // REQ_MESSAGE.
        String formJson = new Gson().toJson(postMap);

        OkGo.<String>post(addBillUrl)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", formJson, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = String.valueOf(response.body());
                        try {
                            // REP_HEAD and REP_BODY are read as strings and parsed again as JSON
                            // objects. A missing key or bad JSON lands in the catch, which only
                            // prints the stack trace, so the user sees no message.
                            JSONObject jb = new JSONObject(s);
                            String rep_head = jb.getString("REP_HEAD");
                            Log.e("", rep_head + "");
                            String rep_body = jb.getString("REP_BODY");
                            Log.e("", rep_body + "");
                            JSONObject jb_head = new JSONObject(rep_head);
                            String sign = jb_head.getString("SIGN");
                            Log.e("", sign);
                            JSONObject jb_body = new JSONObject(rep_body);
                            String RSPCOD = jb_body.getString("RSPCOD");
                            Log.e("", RSPCOD);
                            String RSPMSG = jb_body.getString("RSPMSG");
                            Log.e("", RSPMSG);
                            // Only code 000000 together with this exact message counts as success
                            // and closes the screen. Any other reply shows the server's message
                            // and keeps the form open for another try.
                            if (RSPCOD.equals("000000") && RSPMSG.equals("添加成功!")) {
                                ToastUtils.showLong(RSPMSG);
                                finish();
                            } else {
                                ToastUtils.showLong(RSPMSG);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP errors go only to the base handler, and no toast is
                        // shown.
                        super.onError(response);
                    }
                });

    }

    //选择日期dialog
    private void showDateDialog() {
        /**
         * 注意：系统Calendar的月份是从0-11的,所以调用Calendar的set方法来设置时间时,月份的范围也是从0-11
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months are 0-based, so month indexes 1 and 2 here mean the second and third
        // months of the range limits.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        //时间选择器 ，自定义布局
        timePickerView = new TimePickerBuilder(AddBillActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                txnDate = getTime(date);
                Log.e("", txnDate);
                tv_date.setText(txnDate);

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.choosedate_pickerview, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tv_sureDate = v.findViewById(R.id.tv_sureDate);
                            final TextView tv_finishDate = v.findViewById(R.id.tv_finishDate);
                            tv_sureDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the current wheel value to onTimeSelect
                                    // before the dialog closes; the cancel button only dismisses,
                                    // so the choice is dropped.
                                    timePickerView.returnData();
                                    timePickerView.dismiss();
                                }
                            });
                            tv_finishDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    timePickerView.dismiss();
                                }
                            });
                        }
                })
                .isDialog(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(18)//设置内容字体大小
                .setTitleSize(20)//设置标题字体大小
                .isCyclic(true)
                .setDividerColor(lineColor)//设置分割线的颜色
                .build();
    }

    //选择周期
    public void showDate() {
        // Each call inflates a fresh view and dialog and resets the pending choice to the first
        // label, so confirming without scrolling picks 每周.
        View view = LayoutInflater.from(AddBillActivity.this).inflate(R.layout.choosedate, null);
        TextView tv_dialogTitle = view.findViewById(R.id.tv_fankdate);
        WheelView wheelView = view.findViewById(R.id.wheelView);
        TextView tv_finish = view.findViewById(R.id.tv_finish);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_dialogTitle.setText("选择周期");
        wheelView.setOffset(1);
        wheelView.setItems(cycleList);
        wheelView.setSeletion(0);
        cycleChoosed = cycleList.get(0);

        MyDialog mDialog = new MyDialog(AddBillActivity.this, 0, 0, view, R.style.MyDialog);
        mDialog.setCancelable(true);
        mDialog.show();

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // With offset 1 set above, the listener's index runs one ahead of cycleList, so
                // index 0 is ignored and the others shift down by one; for example, index 3
                // selects the third label, 每月.
                if (selectedIndex > 0) {
                    cycleChoosed = cycleList.get(selectedIndex - 1);
                }
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirm writes the choice to tv_cycle; cancel leaves the previous value in
                // place.
                tv_cycle.setText(cycleChoosed);
                mDialog.dismiss();
            }
        });
    }


    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern pads month and day just like initView's default text, so both ways of
        // setting the date give upLoad the same eight-digit value after stripping.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }
}
