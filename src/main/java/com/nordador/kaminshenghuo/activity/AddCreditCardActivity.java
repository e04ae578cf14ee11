/*
 * Collects a credit card's holder name, card number, bank, statement day, repayment day and limit,
 * then posts them to the card-adding endpoint. The bank list and a preselected bank name and code
 * come from the launching intent. Tapping the bank field opens ChooseBankLogoActivity for a
 * result, and onActivityResult replaces bankCode and the shown bank. Both day fields are filled
 * from a wheel dialog over dateList, with type deciding which field the confirm button writes.
 * Save requires every field plus bankCode to be non-empty before upLoad signs the body, wraps it
 * as REQ_BODY/REQ_HEAD JSON and posts it as the REQ_MESSAGE form parameter.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Bank;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.utils.WheelView;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCreditCardActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText ed_userName;//卡主姓名
    private EditText ed_bankNum;//银行卡号
    private EditText ed_creditSize;//最大金额
    private TextView ed_chooseOutDate;//选择出账日
    private TextView ed_chooseFanDate;//选择还款日
    private TextView ed_bankType;//选择银行
    private ImageView iv_bankType;//选择银行的箭头
    private ImageView iv_chooseOutDate;//选择出账日的箭头
    private ImageView iv_chooseFanDate;//选择还款日的箭头
    private Button bt_save;//点击保存
    private ImageView iv_back;//返回键
    private TextView tv_title;//标题

    private String userName;//卡主姓名
    private String bankNum;//银行卡号
    private String moneySize;//最大金额
    private String outDate;//出账日
    private String nfanDate;//还款日
    private String bankName;//选择银行
    /**
     * Loaded in initView and applied to a day field once the wheel dialog confirms a choice.
     */
    private int textColor;//设置选中后的文本字体颜色

    private List<Bank> bankList;//选择银行列表传递过来的数据
    /**
     * Shown in ed_bankType at start and replaced by the name returned from the bank chooser.
     */
    private String bankType;//选择银行列表传递过来的数据
    /**
     * Not shown on screen, yet save is blocked while it is empty; it is sent as "bankCode" and
     * replaced together with bankType on a chooser result.
     */
    private String bankCode;//选择银行列表传递过来的数据

    private List<String> dateList;//日期的集合

    /**
     * Reset to the first day label each time the dialog opens, updated as the wheel settles, and
     * copied into a field only when the user confirms.
     */
    private String fanDate;//日期选择滚轮返回的数据
    /**
     * 1 means the statement-day field, 2 the repayment-day field; the dialog title and the confirm
     * target both branch on it.
     */
    private int type;//日期选择滚轮 确定按钮判定

    /**
     * Request code for the bank chooser; onActivityResult only handles this code.
     */
    private static final int RECODE = 1;
    /**
     * Result code the bank chooser must return for its extras to be read.
     */
    private static final int BANKPROVINCE = 2;

    TextView tv_fankdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_card);
        // The translucent status and navigation bar flags are only added on API 19 and above,
        // where they exist.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        bankList = new ArrayList<>();
        Intent intent = getIntent();
        bankType = intent.getStringExtra("bankName");
        bankCode = intent.getStringExtra("Code");
        // Replaces the empty list created above and is null when the extra is absent; the
        // bank-field click checks for null and empty before opening the chooser.
        bankList = (List<Bank>) intent.getSerializableExtra("bankList");
        // dateList must exist before any day dialog opens, and views must be found in initView
        // before initListener attaches click handlers to them.
        getData();
        initView();
        initListener();
    }

    /**
     * Builds 31 labels, zero-padded so every label starts with two day digits: i = 5 gives "05 号",
     * i = 12 gives "12 号". upLoad depends on this by cutting the first two characters.
     */
    private void getData() {
        dateList = new ArrayList<String>();
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                dateList.add("0" + i + " 号");
            } else {
                dateList.add(i + " 号");
            }
        }
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("添加信用卡");
        ed_userName = findViewById(R.id.ed_userName);
        ed_bankNum = findViewById(R.id.ed_bankNum);
        ed_bankType = findViewById(R.id.ed_bankType);
        ed_chooseOutDate = findViewById(R.id.ed_chooseOutDate);
        ed_chooseFanDate = findViewById(R.id.ed_chooseFanDate);
        ed_creditSize = findViewById(R.id.ed_creditSize);

        // Without the extra, the field keeps whatever text the layout gives it.
        if (bankType != null) {
            ed_bankType.setText(bankType);
        }

        iv_bankType = findViewById(R.id.iv_bankType);
        iv_chooseOutDate = findViewById(R.id.iv_chooseOutDate);
        iv_chooseFanDate = findViewById(R.id.iv_chooseFanDate);
        bt_save = findViewById(R.id.bt_save);
        textColor = ContextCompat.getColor(this, R.color.loginTextColor);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_bankType.setOnClickListener(this);
        iv_chooseOutDate.setOnClickListener(this);
        iv_chooseFanDate.setOnClickListener(this);
        ed_bankType.setOnClickListener(this);
        ed_chooseOutDate.setOnClickListener(this);
        ed_chooseFanDate.setOnClickListener(this);
        bt_save.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save://点击保存
                userName = ed_userName.getText().toString();
                bankNum = ed_bankNum.getText().toString();
                bankName = ed_bankType.getText().toString();
                outDate = ed_chooseOutDate.getText().toString();
                nfanDate = ed_chooseFanDate.getText().toString();
                moneySize = ed_creditSize.getText().toString();
                // Uploads only when all six entered values and bankCode are non-empty. Otherwise
                // the checks below toast the first missing value and stop. A bank name can be
                // shown while bankCode is empty, which produces the same bank message as an empty
                // name.
                if (AppUtil.isNotEmpty(userName) && AppUtil.isNotEmpty(bankNum) && AppUtil.isNotEmpty(bankName) && AppUtil.isNotEmpty(outDate) && AppUtil.isNotEmpty(nfanDate) && AppUtil.isNotEmpty(moneySize) && AppUtil.isNotEmpty(bankCode)) {
                    upLoad();
                } else {
                    if (AppUtil.isEmpty(userName)) {
                        ToastUtils.showLong("用户名不能为空");
                        return;
                    }
                    if (AppUtil.isEmpty(bankNum)) {
                        ToastUtils.showLong("信用卡不能为空");
                        return;
                    }
                    if (AppUtil.isEmpty(bankName)) {
                        ToastUtils.showLong("银行不能为空");
                        return;
                    }
                    if (AppUtil.isEmpty(bankCode)) {
                        ToastUtils.showLong("银行不能为空");
                        return;
                    }
                    if (AppUtil.isEmpty(outDate)) {
                        ToastUtils.showLong("出账日不能为空");
                        return;
                    }
                    if (AppUtil.isEmpty(nfanDate)) {
                        ToastUtils.showLong("还款日不能为空");
                        return;
                    }
                    if (AppUtil.isEmpty(moneySize)) {
                        ToastUtils.showLong("最大额度不能为空");
                        return;
                    }
                }
                break;
            case R.id.ed_bankType://选择银行
                if (bankList != null && bankList.size() > 0) {
                    Intent intent = new Intent(AddCreditCardActivity.this, ChooseBankLogoActivity.class);
                    // The list is passed on so the chooser can show the same banks this screen
                    // received.
                    intent.putExtra("bankList", (Serializable) bankList);
                    startActivityForResult(intent, RECODE);
                } else {
                    ToastUtils.showLong("无更多选择");
                }

                break;
            case R.id.ed_chooseFanDate://选择还款日
                // type is set before showDate so the dialog's title and its confirm button target
                // the repayment-day field.
                type = 2;
                showDate(type);//返回type的值 可以根据type的值判断点击了哪个控件

                break;
            case R.id.ed_chooseOutDate://选择出账日
                type = 1;
                showDate(type);
        }
    }


    private void upLoad() {
        // Takes the two-digit day from a label such as "07 号", giving "07"; labels written by the
        // wheel dialog always have at least two characters.
        String outDay = outDate.substring(0, 2);
        String fanDay = nfanDate.substring(0, 2);
        Log.e("", outDay);
        Log.e("", fanDay);
        // Card fields are added to the map from AppMapUtils.getLoginMessage(); LinkedHashMap keeps
        // them in insertion order.
        LinkedHashMap<String, Object> body = AppMapUtils.getLoginMessage();
        body.put("custName", userName);
        body.put("bankCode", bankCode);
        body.put("bankcardNo", bankNum);
        body.put("settleDate", outDay);

        body.put("cardAmount", moneySize);
        body.put("dayType", "1");
        // The repayment day travels as "days" alongside the fixed dayType "1", while the statement
        // day goes as "settleDate".
        body.put("days", fanDay);

        String upLoad = API.getInstance().addCustPayCard();
        // The signature is computed over the finished body before wrapping, so any field added to
        // body after this line would not be covered by SIGN.
        String sign = MD5Utils.getSign(body);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY", body);
        Map<String, Object> head = new HashMap<>();
        head.put("SIGN", sign);
        map.put("REQ_HEAD", head);
        // Produces {"REQ_BODY":{...},"REQ_HEAD":{"SIGN":...}}, which is sent as a single multipart
        // form parameter.
        String REQ_MESSAGE = new Gson().toJson(map);
        // Tagging with this activity lets OkGo requests be cancelled by that tag.
        OkGo.<String>post(upLoad)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", REQ_MESSAGE)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // REP_HEAD and REP_BODY are read as strings and parsed again as nested
                        // JSON objects; the returned SIGN is read and logged only.
                        String s = String.valueOf(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String reqHead = jsonObject.getString("REP_HEAD");
                            Log.e("", reqHead + "");

                            String reqBody = jsonObject.getString("REP_BODY");
                            Log.e("", reqBody + "");


                            JSONObject jsonObject1 = new JSONObject(reqHead);
                            String sign = jsonObject1.getString("SIGN");
                            Log.e("", sign);

                            JSONObject jsonObj = new JSONObject(reqBody);
                            String rspCode = jsonObj.getString("RSPCOD");
                            Log.e("", rspCode);
                            String rspMsg = jsonObj.getString("RSPMSG");
                            Log.e("", rspMsg);

                            // Success needs both the "000000" code and this exact message; then
                            // the screen closes. Any other reply is toasted and the screen stays
                            // open. A reply that is not valid JSON only prints a stack trace, with
                            // no message to the user.
                            if (rspCode.equals("000000") && rspMsg.equals("添加信用卡成功")) {
                                ToastUtils.showLong(rspMsg);
                                finish();
                            } else {
                                ToastUtils.showLong(rspMsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }


    /**
     * Only a RECODE request that returns BANKPROVINCE updates the bank. Any other result leaves
     * the earlier bank and code in place, and in that case data is read without a null check.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RECODE://选择银行页面返回的数据
                if (resultCode == BANKPROVINCE) {
                    bankCode = data.getExtras().getString("bankCode");
                    bankType = data.getExtras().getString("bank");

                    Log.e("", bankCode);
                    Log.e("", bankType);
                    ed_bankType.setText(bankType);
                    ed_bankType.setTextColor(getResources().getColor(R.color.loginTextColor));
                }
                break;

            default:
                break;
        }
    }


    /**
     * A new dialog and wheel are inflated on every call, so no selection carries over between
     * openings.
     */
    public void showDate(final int type) {
        final MyDialog dialog;
        WheelView wheelView;
        View view = LayoutInflater.from(this).inflate(R.layout.choosedate, null);
        TextView tv_fanDate = (TextView) view.findViewById(R.id.tv_fankdate);
        wheelView = (WheelView) view.findViewById(R.id.wheelView);
        TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        if (type == 1) {
            tv_fanDate.setText("出账日");
        } else if (type == 2) {
            tv_fanDate.setText("还款日");
        }
        // With offset 1, the listener below treats the reported index as one past the dateList
        // position.
        wheelView.setOffset(1);
        wheelView.setItems(dateList);
        wheelView.setSeletion(0);
        // Preset so that confirming without scrolling writes "01 号".
        fanDate = dateList.get(0);
        dialog = new MyDialog(this, 0, 0, view, R.style.MyDialog);
        dialog.setCancelable(true);
        dialog.show();
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            /**
             * 监听items滚动结束后当前位置的onSelected事件
             * @param selectedIndex
             *          当前位置的序号
             * @param item
             *          当前位置的数据
             */
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Index 3 reads dateList.get(2), "03 号". Index 0 falls outside the list and leaves
                // fanDate unchanged.
                if (selectedIndex > 0) {
                    fanDate = dateList.get(selectedIndex - 1);
                }


            }
        });

        // Cancel dismisses the dialog without touching either field.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final type parameter captured here, not the field, picks which day field
                // receives fanDate.
                if (type == 1) {
                    ed_chooseOutDate.setText(fanDate);
                    ed_chooseOutDate.setTextColor(textColor);
                } else if (type == 2) {
                    ed_chooseFanDate.setText(fanDate);
                    ed_chooseFanDate.setTextColor(textColor);
                }
                dialog.dismiss();
            }
        });

    }
}
