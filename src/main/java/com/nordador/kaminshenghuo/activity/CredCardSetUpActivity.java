/*
 * Edits one pay card that arrives as the serializable extra "pay". It shows the card's logo,
 * issuer, number prompt, limit and two day-of-month values, and lets the user change them. The
 * bill day and repay day are picked from a wheel dialog built over a 31-entry list. The full card
 * number comes back from CardInformainActivity through onActivityResult. Delete and update each
 * post a signed REQ_MESSAGE envelope and close the screen when RSPCOD is "000000". payCard,
 * dateList, fanDate and bankNames are shared between these paths, so onCreate fills dateList and
 * the views before showData and the listeners run.
 */
package com.nordador.kaminshenghuo.activity;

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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.BillPayCard;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.utils.WheelView;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every click itself in onClick, dispatching on the view id.
 */
public class CredCardSetUpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 控件
     */
    private ImageView iv_back;
    private TextView tv_title;
    private LinearLayout linear_bankNum;
    private LinearLayout linear_chooseOutDate;
    private LinearLayout linear_chooseFanDate;
    private ImageView iv_banklogo;
    private TextView tv_bankType;
    private TextView tv_bankNum;
    private EditText ed_bank;
    private EditText ed_credSize;
    private TextView tv_outMoneyDateChoose;
    private TextView tv_fanMoneyDateChoose;
    private Button bt_delete;
    private Button bt_upLoad;

    /**
     * 数值
     */
    private int textColor;
    /**
     * Day labels "01 号" to "31 号", filled once by getData and used by every showDate dialog.
     */
    private List<String> dateList;
    /**
     * Day label last chosen on the wheel. It is reset to the first entry each time a dialog opens
     * and written to a text view only on confirm.
     */
    private String fanDate;
    private BillPayCard payCard;
    private String userName;
    /**
     * Card number text returned by CardInformainActivity. It stays null until that screen returns
     * FINISHCODE and is sent as cardTheme on update.
     */
    private String bankNames;
    private String payCardId;

    private int type;
    /**
     * Request code used to start CardInformainActivity; FINISHCODE is the result code
     * onActivityResult accepts from it.
     */
    private static final int EORRCODE = 1;
    private static final int FINISHCODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cred_card_set_up);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //透明导航栏
        }

       // showData and several click branches dereference payCard, so the starting intent has to
       // carry a BillPayCard under "pay".
       payCard = (BillPayCard) getIntent().getSerializableExtra("pay");
      Log.e("",""+payCard);

        // initView must run before showData, because showData writes to the views and uses
        // textColor, both set in initView.
        initView();
        getData();
        showData(payCard);
        initListener();
    }

    private void getData() {
        dateList = new ArrayList<>();
        // i runs from 1 to 31 and values below 10 get a leading zero; for example i = 7 gives "07
        // 号" at index 6.
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                dateList.add("0" + i + " 号");
            } else {
                dateList.add(i + " 号");
            }
        }
    }

    //显示卡信息
    private void showData(BillPayCard card) {
        Log.e("", "" + card);
        // An empty logo URL falls back to the bundled icon_cir drawable.
        String bankLogo = card.getBankLogo();
        if (AppUtil.isNotEmpty(bankLogo)) {
            Glide.with(this).load(bankLogo).into(iv_banklogo);
        } else {
            Glide.with(this).load(R.drawable.icon_cir).into(iv_banklogo);
        }
        // Issuer, limit and number prompt are written only when non-empty. The two date texts show
        // "- -" otherwise, and both take textColor either way.
        String issuers = String.valueOf(card.getCardIssuers());
        if (AppUtil.isNotEmpty(issuers)) {
            tv_bankType.setText(issuers);
        }
        if (AppUtil.isNotEmpty(card.getCardLast4Num())) {
            // The number row shows a prompt with the last four digits until a full number comes
            // back through onActivityResult.
            tv_bankNum.setText("补全卡号（尾号" + card.getCardLast4Num() + ")");
        }
        String cardAmount = String.valueOf(card.getCardAmount());
        if (AppUtil.isNotEmpty(cardAmount)) {
            ed_credSize.setText(cardAmount);
        }
        String settleDate = String.valueOf(card.getSettleDate());
        if (AppUtil.isNotEmpty(settleDate)) {
            tv_outMoneyDateChoose.setText(settleDate);
            tv_outMoneyDateChoose.setTextColor(textColor);
        } else {
            tv_outMoneyDateChoose.setText("- -");
            tv_outMoneyDateChoose.setTextColor(textColor);
        }
        String repayDate = String.valueOf(card.getRepayDate());
        if (AppUtil.isNotEmpty(repayDate)) {
            tv_fanMoneyDateChoose.setText(repayDate);
            tv_fanMoneyDateChoose.setTextColor(textColor);
        } else {
            tv_fanMoneyDateChoose.setText("- -");
            tv_fanMoneyDateChoose.setTextColor(textColor);
        }
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("设置");
        linear_bankNum = (LinearLayout) findViewById(R.id.linear_bankNum);
        linear_chooseOutDate = (LinearLayout) findViewById(R.id.linear_chooseOutDate);
        linear_chooseFanDate = (LinearLayout) findViewById(R.id.linear_chooseFanDate);
        iv_banklogo = (ImageView) findViewById(R.id.iv_banklogo);
        tv_bankType = (TextView) findViewById(R.id.tv_bankType);
        tv_bankNum = (TextView) findViewById(R.id.tv_bankNum);
        ed_bank = (EditText) findViewById(R.id.ed_bank);
        ed_credSize = (EditText) findViewById(R.id.ed_credSize);
        tv_outMoneyDateChoose = (TextView) findViewById(R.id.tv_outMoneyDateChoose);
        tv_fanMoneyDateChoose = (TextView) findViewById(R.id.tv_fanMoneyDateChoose);
        bt_delete = (Button) findViewById(R.id.bt_delete);
        bt_upLoad = (Button) findViewById(R.id.bt_upLoad);
        // loginTextColor is used for every value written to the date and number texts.
        textColor = ContextCompat.getColor(this, R.color.loginTextColor);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        linear_bankNum.setOnClickListener(this);
        linear_chooseOutDate.setOnClickListener(this);
        linear_chooseFanDate.setOnClickListener(this);
        bt_delete.setOnClickListener(this);
        bt_upLoad.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_bankNum:
                // Passes the holder name, last four digits and issuer to CardInformainActivity;
                // the reply is read in onActivityResult under EORRCODE.
                String name = payCard.getCustName();
                String cardLast4Num = payCard.getCardLast4Num();
                String type = payCard.getCardIssuers();
                Intent intent = new Intent(this, CardInformainActivity.class);
                intent.putExtra("userName", name);
                intent.putExtra("num", cardLast4Num);
                intent.putExtra("bankName", type);
                startActivityForResult(intent, EORRCODE);

                break;
            case R.id.linear_chooseOutDate:
                // 1 selects the bill-day text and 2 the repay-day text.
                showDate(1);
                break;
            case R.id.linear_chooseFanDate:
                showDate(2);
                break;
            case R.id.bt_delete:
                // The three inputs are cleared before the request, whether or not deletion then
                // succeeds. Without a card id nothing is sent and only a toast appears.
                tv_bankNum.setText("");
                ed_bank.setText("");
                ed_credSize.setText("");
                payCardId = payCard.getPayCardId();
                if (AppUtil.isNotEmpty(payCardId)) {
                    deleteCard();
                }else{
                    ToastUtils.showLong("没合适的信用卡");
                }

                break;
            case R.id.bt_upLoad:
                // bankcardNo is whatever tv_bankNum shows: either the last-four prompt from
                // showData or the number from onActivityResult. The two day texts are read here
                // but not passed to upLoad.
                String bankcardNo = tv_bankNum.getText().toString();
                String bankInfo = ed_bank.getText().toString();
                String cardAmount = ed_credSize.getText().toString();
                String cardBill = tv_outMoneyDateChoose.getText().toString();
                String repayDate  = tv_fanMoneyDateChoose.getText().toString();
                payCardId = payCard.getPayCardId();
                // Without a card id the click does nothing. Otherwise the update is sent when at
                // least one of the number text, bankNames or the limit is non-empty; the toast
                // appears only when all three are empty.
                if(AppUtil.isNotEmpty(payCardId)){
                    if (AppUtil.isNotEmpty(bankcardNo)||AppUtil.isNotEmpty(bankNames)||AppUtil.isNotEmpty(cardAmount))
                    {
                        // bankNames is passed in the cardTheme slot.
                        upLoad(bankcardNo,cardAmount,payCardId,bankNames);
                    }else{
                        ToastUtils.showLong("信用卡号或额度不可为空");
                    }
                }


                break;
        }
    }

    /**
     * 删除信用卡
     */
    private void deleteCard() {
        // The body is the login fields plus payCardId, and the sign is computed from it. Both are
        // then wrapped as {"REQ_BODY": body, "REQ_HEAD": {"SIGN": sign}} and sent as the multipart
        // field REQ_MESSAGE.
        LinkedHashMap<String, Object> map = AppMapUtils.getLoginMessage();
        map.put("payCardId", payCardId);
        String url = API.getInstance().deleteCustPayCard();
        String sign = MD5Utils.getSign(map);
        Map<String, Object> map1 = new LinkedHashMap<>();
        map1.put("REQ_BODY", map);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SIGN", sign);
        map1.put("REQ_HEAD", map2);
        final String json = new Gson().toJson(map1);
        OkGo.<String>post(url).tag(this).isMultipart(true).params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // REP_BODY is parsed from its text. "000000" is the only code that
                            // finishes the screen, and RSPMSG is toasted in both branches. A
                            // malformed reply throws JSONException, which is only printed.
                            String rep_body = jsonObject.getString("REP_BODY");
                            String rspcod = new JSONObject(rep_body).getString("RSPCOD");
                            Log.e("", rspcod);
                            String rspmsg = new JSONObject(rep_body).getString("RSPMSG");
                            Log.e("", rspcod);
                            if (rspcod.equals("000000")) {
                                ToastUtils.showLong(rspmsg);
                                finish();
                            }else{
                                ToastUtils.showLong(rspmsg);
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
     * 修改信用卡
     */
    private void upLoad(String bankcardNo,String cardAmount, String payCardId, String cardTheme) {
        // Same envelope as deleteCard, but the number, theme and limit are added to the body
        // before signing, so the sign is computed over them too.
        LinkedHashMap<String, Object> map = AppMapUtils.getLoginMessage();
        map.put("payCardId", payCardId);
        map.put("bankcardNo", bankcardNo);
        map.put("cardTheme", cardTheme);
        map.put("cardAmount", cardAmount);
        String url = API.getInstance().updateCustPayCard();
        String sign = MD5Utils.getSign(map);
        Map<String, Object> map1 = new LinkedHashMap<>();
        map1.put("REQ_BODY", map);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SIGN", sign);
        map1.put("REQ_HEAD", map2);
        final String json = new Gson().toJson(map1);
        OkGo.<String>post(url).tag(this).isMultipart(true).params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String rep_head = jsonObject.getString("REP_HEAD");
                            Log.e("", "" + rep_head);
                            //获取响应体
                            String rep_body = jsonObject.getString("REP_BODY");
                            Log.e("", "" + rep_body);
                            JSONObject head = new JSONObject(rep_head);
                            // The head is parsed only to log its SIGN; the outcome depends on
                            // RSPCOD alone.
                            String sign = head.getString("SIGN");
                            Log.e("", sign);
                            //提取响应代码
                            String rspcod = new JSONObject(rep_body).getString("RSPCOD");
                            Log.e("", rspcod);
                            String rspmsg = new JSONObject(rep_body).getString("RSPMSG");
                            Log.e("", rspcod);
                            if (rspcod.equals("000000")) {
                                ToastUtils.showLong(rspmsg);
                                finish();
                            }else{
                                ToastUtils.showLong(rspmsg);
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
     * Builds the day picker as a MyDialog around the choosedate layout. The parameter type shadows
     * the field of the same name, and the parameter is what the confirm listener reads.
     */
    public void showDate(int type) {
        View view = LayoutInflater.from(CredCardSetUpActivity.this).inflate(R.layout.choosedate, null);
        TextView tv_fankdate = (TextView) view.findViewById(R.id.tv_fankdate);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);
        TextView tv_finish = (TextView) view.findViewById(R.id.tv_finish);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

        if (type == 1) {
            tv_fankdate.setText("出账日");
        } else if (type == 2) {
            tv_fankdate.setText("还款日");
        }

        // Each time the dialog opens it starts at entry 0 and sets fanDate to "01 号", so
        // confirming without scrolling picks day 1.
        wheelView.setOffset(1);
        wheelView.setItems(dateList);
        wheelView.setSeletion(0);
        fanDate = dateList.get(0);
        final MyDialog dialog = new MyDialog(CredCardSetUpActivity.this, 0, 0, view, R.style.MyDialog);
        dialog.setCancelable(true);
        dialog.show();

        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // The code treats the reported index as one past the dateList position and ignores
                // 0; for example index 5 gives dateList.get(4), "05 号".
                if (selectedIndex > 0) {
                    fanDate = dateList.get(selectedIndex - 1);
                }
            }
        });


        // Cancel dismisses without touching either text; fanDate may have changed, but it is not
        // written anywhere.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm writes the current fanDate into the text chosen by type; any other type
                // value only closes the dialog.
                if (type == 1) {
                    tv_outMoneyDateChoose.setText(fanDate);
                    tv_outMoneyDateChoose.setTextColor(textColor);
                } else if (type == 2) {
                    tv_fanMoneyDateChoose.setText(fanDate);
                    tv_fanMoneyDateChoose.setTextColor(textColor);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the EORRCODE and FINISHCODE pair is handled, and data is assumed non-null in that
        // case. The "bankNum" extra both fills the number row and becomes bankNames for the next
        // update; userName is only stored.
        if (requestCode == EORRCODE && resultCode == FINISHCODE) {
            userName = data.getStringExtra("userName");
            bankNames = data.getStringExtra("bankNum");
            tv_bankNum.setText(bankNames);
            tv_bankNum.setTextColor(textColor);
        }
    }
}
