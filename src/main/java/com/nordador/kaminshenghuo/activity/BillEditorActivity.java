/*
 * Loads one life bill named by the billLifeRecordId and payTheme extras and fills the form with
 * it. The user can then change the amount, due date, reminder cycle, total and current periods and
 * remark, and post the edit. Both requests build the same envelope: login fields plus request
 * fields go in REQ_BODY, a SIGN computed from that body goes in REQ_HEAD, and Gson serializes it
 * all into one multipart REQ_MESSAGE parameter. The date picker is built once in onCreate and
 * reused, while the cycle dialog is rebuilt on each tap. The confirm click copies the form into
 * fields that upLoad then reads, so upLoad must only run after that copy.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.nordador.kaminshenghuo.enety.LifeBillCa;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑生活账单：读出账单现有内容，修改后提交
 */
public class BillEditorActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_title, tv_date, tv_cycle;
    private EditText ed_moneySize, ed_note, ed_now, ed_timeNum;
    private LinearLayout linear_date, linear_fanCycle;
    private Button bt_sure;
    private TimePickerView timePickerView;
    /**
     * Both come from the launching Intent; if either is empty, submission is blocked.
     */
    private String billLifeRecordId, payTheme;
    /**
     * Snapshot of the form taken on the confirm click; nowMoney holds the current-period text, not
     * an amount.
     */
    private String money, date, cycle, allCycle, nowMoney, noteStr;

    //周期：显示名与接口取值一一对应
    private List<String> cycleList = Arrays.asList("每周", "每两周", "每月", "每两月", "每三月", "每半年", "每年");
    /**
     * The index of a display label picks the value sent as remindSet, and the same index drives
     * the reverse lookup on load; for example '每月' at index 2 maps to MONTH.
     */
    private List<String> remindSetList = Arrays.asList("WEEK", "TWOWEEK", "MONTH", "TWOMONTH", "THREEMONTH", "HALFYEAR", "YEAR");
    /**
     * Label picked in the cycle wheel; it is copied into tv_cycle only when the dialog is
     * confirmed.
     */
    private String cycleChoosed;
    /**
     * Read in initView and used as the picker divider colour, so initView must run before
     * showDateDialog.
     */
    private int lineColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_editor);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Intent intent = getIntent();
        billLifeRecordId = intent.getStringExtra("billLifeRecordId");
        payTheme = intent.getStringExtra("payTheme");
        // Order matters: views and lineColor first, then the picker that the date row's click
        // shows, then the listeners, and only then the load request whose callback writes into the
        // views.
        initView();
        showDateDialog();
        initListener();
        getBillLifeRecord();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("编辑账单");
        ed_moneySize = findViewById(R.id.ed_moneySize);
        ed_note = findViewById(R.id.ed_note);
        ed_now = findViewById(R.id.ed_now);
        ed_timeNum = findViewById(R.id.ed_timeNum);
        linear_date = findViewById(R.id.linear_date);
        linear_fanCycle = findViewById(R.id.linear_fanCycle);
        bt_sure = findViewById(R.id.bt_sure);
        tv_cycle = findViewById(R.id.tv_cycle);
        tv_date = findViewById(R.id.tv_date);
        lineColor = ContextCompat.getColor(this, R.color.toolbarColor);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        linear_date.setOnClickListener(this);
        linear_fanCycle.setOnClickListener(this);
        bt_sure.setOnClickListener(this);
    }

    /**
     * 读出账单现有内容填入表单
     */
    private void getBillLifeRecord() {
        // The request body starts from the shared login fields, and the record id is added before
        // signing so the signature covers it.
        LinkedHashMap<String, Object> messages = AppMapUtils.getLoginMessage();
        messages.put("billLifeRecordId", billLifeRecordId);
        String url = API.getInstance().getBillLifeRecord();
        // The signature is computed from the finished body map, so any field added afterwards
        // would not be part of it.
        String sign = MD5Utils.getSign(messages);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY", messages);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        map.put("REQ_HEAD", head);
        String data = new Gson().toJson(map);

        OkGo.<String>post(url).tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = String.valueOf(response.body());
                        LifeBillCa billCa = new Gson().fromJson(body, LifeBillCa.class);
                        // The form is filled only when RSPCOD equals "000000" and a record is
                        // present; otherwise the server's RSPMSG is shown and the fields keep
                        // their layout values.
                        if (billCa.getREP_BODY().getRSPCOD().equals("000000") && billCa.getREP_BODY().getBillLifeRecord() != null) {
                            LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill record = billCa.getREP_BODY().getBillLifeRecord();
                            ed_moneySize.setText(record.getPeriodRepayAmt());
                            ed_timeNum.setText(record.getTotalPeriods());
                            ed_now.setText(record.getCurrentPeriod());
                            ed_note.setText(record.getRemarks());
                            // The server's remindSet is mapped back to its label through the
                            // paired lists; an unknown value gives index -1 and leaves tv_cycle
                            // untouched.
                            int index = remindSetList.indexOf(record.getRemindSet());
                            if (index >= 0) {
                                tv_cycle.setText(cycleList.get(index));
                            }
                            // The first eight characters are read as yyyyMMdd and shown in the
                            // same yyyy年MM月dd日 form the picker writes, so upLoad can strip either
                            // back to digits; empty or shorter values leave tv_date as it was.
                            String times = record.getPeriodSumRepayDate();
                            if (AppUtil.isNotEmpty(times) && times.length() >= 8) {
                                tv_date.setText(times.substring(0, 4) + "年" + times.substring(4, 6) + "月" + times.substring(6, 8) + "日");
                            }
                        } else {
                            ToastUtils.showLong(billCa.getREP_BODY().getRSPMSG());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showLong(response.body());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_date:
                timePickerView.show();
                break;
            case R.id.linear_fanCycle:
                showDate();
                break;
            case R.id.bt_sure:
                // Copy every input into the fields that upLoad reads.
                money = ed_moneySize.getText().toString();
                date = tv_date.getText().toString();
                cycle = tv_cycle.getText().toString();
                allCycle = ed_timeNum.getText().toString();
                nowMoney = ed_now.getText().toString();
                noteStr = ed_note.getText().toString();
                // Checks run in order and only the first failure is shown; passing all of them is
                // what lets upLoad's lookups succeed.
                if (AppUtil.isEmpty(billLifeRecordId) || AppUtil.isEmpty(payTheme)) {
                    ToastUtils.showLong("账单不可为空");
                } else if (AppUtil.isEmpty(money)) {
                    ToastUtils.showLong("输入每期应还金额");
                } else if (AppUtil.isEmpty(date)) {
                    ToastUtils.showLong("请先选择时间");
                } else if (!cycleList.contains(cycle)) {
                    ToastUtils.showLong("请选择类型");
                } else if (AppUtil.isEmpty(allCycle)) {
                    ToastUtils.showLong("请先填写总期数");
                } else if (AppUtil.isEmpty(nowMoney)) {
                    ToastUtils.showLong("请输入当前期数");
                } else {
                    upLoad();
                }
                break;
        }
    }

    /**
     * 提交修改
     */
    private void upLoad() {
        // Removes the year, month and day characters, turning the picker's yyyy年MM月dd日 text into
        // the yyyyMMdd digits sent as repayDate.
        String dateTime = date.replace("年", "").replace("月", "").replace("日", "");
        LinkedHashMap<String, Object> map = AppMapUtils.getLoginMessage();
        map.put("billLifeRecordId", billLifeRecordId);
        map.put("payTheme", payTheme);
        map.put("repayDate", dateTime);
        // Converts the label to its API value by position; onClick has already checked that the
        // label is in cycleList.
        map.put("remindSet", remindSetList.get(cycleList.indexOf(cycle)));
        map.put("periodRepayAmt", money);
        map.put("totalPeriods", allCycle);
        map.put("currentPeriod", nowMoney);
        map.put("remarks", noteStr);

        String url = API.getInstance().modifyBillLifeRecord();
        // Signed only after all eight request fields are in place.
        String sign = MD5Utils.getSign(map);
        Map<String, Object> postMap = new LinkedHashMap<>();
        postMap.put("REQ_BODY", map);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("SIGN", sign);
        postMap.put("REQ_HEAD", headMap);
        String formJson = new Gson().toJson(postMap);

        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", formJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = String.valueOf(response.body());
                        try {
                            // REP_BODY is read as a string and parsed again as its own JSON
                            // object; a missing key or bad JSON lands in the catch, which only
                            // prints the trace and leaves the screen open.
                            JSONObject rep_body = new JSONObject(new JSONObject(body).getString("REP_BODY"));
                            String rspcod = rep_body.getString("RSPCOD");
                            String rspmsg = rep_body.getString("RSPMSG");
                            // The server message is shown whatever the code; only the success code
                            // closes the screen.
                            ToastUtils.showLong(rspmsg);
                            if (rspcod.equals("000000")) {
                                finish();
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

    //选择日期dialog
    private void showDateDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 1 here and the 2 below mean the second and third
        // months.
        startDate.set(2000, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        // The chosen date is written as yyyy年MM月dd日, the form upLoad strips to digits and the load
        // callback also produces.
        timePickerView = new TimePickerBuilder(BillEditorActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_date.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.choosedate_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_sureDate = v.findViewById(R.id.tv_sureDate);
                        TextView tv_finishDate = v.findViewById(R.id.tv_finishDate);
                        tv_sureDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setContentTextSize(18)
                .setTitleSize(20)
                .isCyclic(true)
                .setDividerColor(lineColor)
                .build();
    }

    //选择周期
    public void showDate() {
        View view = LayoutInflater.from(BillEditorActivity.this).inflate(R.layout.choosedate, null);
        TextView tv_dialogTitle = view.findViewById(R.id.tv_fankdate);
        WheelView wheelView = view.findViewById(R.id.wheelView);
        TextView tv_finish = view.findViewById(R.id.tv_finish);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_dialogTitle.setText("选择周期");
        // The wheel is padded with an offset of one, and the listener below treats its index as
        // one past the list position.
        wheelView.setOffset(1);
        wheelView.setItems(cycleList);
        wheelView.setSeletion(0);
        // Reset on every open, so confirming without scrolling applies the first cycle rather than
        // an earlier choice.
        cycleChoosed = cycleList.get(0);

        final MyDialog mDialog = new MyDialog(BillEditorActivity.this, 0, 0, view, R.style.MyDialog);
        mDialog.setCancelable(true);
        mDialog.show();

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Index 0 is skipped; index 1 maps to cycleList[0] and index 7 to the last entry.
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
                // Only confirming copies the wheel choice into tv_cycle; the other button and
                // cancelling leave it unchanged.
                tv_cycle.setText(cycleChoosed);
                mDialog.dismiss();
            }
        });
    }
}
