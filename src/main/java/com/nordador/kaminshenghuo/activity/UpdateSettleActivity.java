/*
 * Lets the user replace their settlement bank card. On creation it fetches the current card and
 * shows its last four digits. It then collects a new card number, a city, bank and branch chosen
 * in picker activities, a card photo and an SMS code. Every server call wraps its parameters in
 * the same signed REQ_BODY/REQ_HEAD envelope posted as REQ_MESSAGE, and reads REP_HEAD/REP_BODY
 * back. Picker answers arrive in onActivityResult, the photo upload stores its attachment id in
 * cardFront, and submit combines all of these with the old card number; a countdown thread updates
 * the code button through a main-thread Handler.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.admin.photosdk.TakePictureManager;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener for every view registered in initListener and dispatches on
 * the view id in onClick.
 */
public class UpdateSettleActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText ed_bankNum, ed_city, ed_bank, ed_childBank, ed_iponeNum, ed_iphoneCode;
    private Button bt_code, bt_upLoad;
    private ImageView iv_city, iv_bank, iv_ahildBank, iv_matePhoto, iv_bankImageview,
            iv_back, iv_finish;
    private TextView tv_title, tv_cardNo;
    private RelativeLayout relat_tishi;
    /**
     * Message.what values understood by handler: EORRCODE ends the countdown, FINISHCODE carries
     * each remaining second and SUCCESSCODE reports that the code was sent.
     */
    private static final int EORRCODE = 4;
    private static final int FINISHCODE = 5;
    private static final int SUCCESSCODE = 6;
    /**
     * Form values are read from the inputs on submit. cardNo instead holds the existing card
     * number from getUserBank, which is sent as oldCardNo. cardFront holds the attachment id
     * returned by a successful photo upload.
     */
    private String iphoneNum, bankNum, city, bank, childBank, iponeCode,cardNo,cardFront;
    /**
     * Result codes the picker activities answer with. All three pickers are started with request
     * code PROVINCE, so onActivityResult can only tell them apart by these result codes.
     */
    private static final int PROVINCE = 1;
    private static final int BANKPROVINCE = 2;
    private static final int CHILDBANK = 3;
    /**
     * Values handed back by the pickers: provId and cityId are passed on to the bank and branch
     * pickers, and bankCode and cnapsCode go into the submit request.
     */
    private String cityName, provId, cityId, bankCode, subBranch, cnapsCode;
    //拍照
    private static final int RECODEF = 1;
    /**
     * Created anew on each photo tap; onActivityResult also forwards RESULT_OK answers to it.
     */
    private TakePictureManager takePictureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatesettle);
        // Translucent status and navigation bars are requested only on API 19 and up, where these
        // window flags exist.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
            // The request is asynchronous and its callback writes to tv_cardNo, so this relies on
            // the response being delivered after initView below has bound that view.
            getUserBank();
        Log.e("",""+cardNo);
        initView();
        initListener();
    }

    /**
     * Binds every view and sets the fixed title; the hint panel relat_tishi starts visible and
     * stays so until iv_finish is tapped.
     */
    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("修改结算卡");
        tv_cardNo=findViewById(R.id.tv_cardNo);


        iv_finish = findViewById(R.id.iv_finish);
        relat_tishi = findViewById(R.id.relat_tishi);
        relat_tishi.setVisibility(View.VISIBLE);


        ed_bankNum = findViewById(R.id.ed_bankNum);
        ed_city = findViewById(R.id.ed_city);
        ed_bank = findViewById(R.id.ed_bank);
        ed_childBank = findViewById(R.id.ed_childBank);

        ed_iponeNum = findViewById(R.id.ed_iponeNum);
        ed_iphoneCode = findViewById(R.id.ed_iphoneCode);

        iv_city = findViewById(R.id.iv_city);
        iv_bank = findViewById(R.id.iv_bank);
        iv_ahildBank = findViewById(R.id.iv_ahildBank);
        iv_matePhoto = findViewById(R.id.iv_matePhoto);
        iv_bankImageview = findViewById(R.id.iv_bankImageview);
        bt_code = findViewById(R.id.bt_code);
        bt_upLoad = findViewById(R.id.bt_upLoad);
    }

    /**
     * Every clickable view shares this activity as its listener, so each new clickable view needs
     * both a line here and a case in onClick.
     */
    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_city.setOnClickListener(this);
        iv_bank.setOnClickListener(this);
        iv_ahildBank.setOnClickListener(this);
        iv_finish.setOnClickListener(this);
        iv_matePhoto.setOnClickListener(this);
        bt_code.setOnClickListener(this);
        bt_upLoad.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_matePhoto:
                //银行正面照
                takePictureManager = new TakePictureManager(UpdateSettleActivity.this, "7", new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(Bitmap bitmap, String path) {
                        Log.e("", "" + bitmap);
                        // The upload is labelled "cardBack"; the attachment id it returns is what
                        // later becomes cardFront.
                        upImageVie(bitmap, "cardBack");
                        iv_bankImageview.setImageBitmap(bitmap);
                    }
                });
                takePictureManager.takePic();
                break;
            case R.id.iv_finish:
                //隐藏提示
                relat_tishi.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_city:
                //选择城市
                intent = new Intent(UpdateSettleActivity.this, ProvinceAndCityActivity.class);
                startActivityForResult(intent, PROVINCE);
                break;
            case R.id.iv_bank:
                //选择银行
                intent = new Intent(UpdateSettleActivity.this, ChooseBankActivity.class);
                // The bank picker receives the province and city ids from an earlier city pick;
                // before one is made, both fields are still null.
                intent.putExtra("provId", provId);
                intent.putExtra("cityId", cityId);
                startActivityForResult(intent, PROVINCE);
                break;
            case R.id.iv_ahildBank:
                //选择银行子行
                intent = new Intent(UpdateSettleActivity.this, ChooseChildBankActivity.class);
                // The branch picker also receives the bank name, so a branch can only be chosen in
                // the context of both earlier picks.
                intent.putExtra("provId", provId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("bank", bank);
                startActivityForResult(intent, PROVINCE);
                break;
            case R.id.bt_code:
                //获取验证码
                iphoneNum = ed_iponeNum.getText().toString();
                if (iphoneNum != null) {
                    getCode();
                }
                break;
            case R.id.bt_upLoad:
                //提交信息
                bankNum = ed_bankNum.getText().toString();
                city = ed_city.getText().toString();
                bank = ed_bank.getText().toString();
                childBank = ed_childBank.getText().toString();
                iphoneNum = ed_iponeNum.getText().toString();
                iponeCode = ed_iphoneCode.getText().toString();
                // Submit needs all ten values set. These include cardNo from getUserBank,
                // cardFront from a successful photo upload, and bankCode and cnapsCode from the
                // bank and branch pickers.
                if (cardNo != null && bankNum != null && cardFront != null && city != null && bank != null && childBank != null && iphoneNum != null && iponeCode != null && cnapsCode != null && bankCode != null) {
                    // Card numbers shorter than 19 characters are refused with a toast. For
                    // example, a 16-digit entry stops here and no request is sent.
                    if (bankNum.length() < 19) {
                        ToastUtils.showLong("请输入正确卡号");
                        return;
                    }
                    upLoad();
                } else {
                    // Only the first missing value found in this order is reported, and each
                    // branch returns after its toast.
                    if (bankNum == null) {
                        ToastUtils.showLong("银行卡号不可为空");
                        return;
                    } else if (cardFront == null) {
                        ToastUtils.showLong("银行卡号正面照不可为空");
                        return;
                    } else if (city == null) {
                        ToastUtils.showLong("所属城市不可为空");
                        return;
                    } else if (bank == null) {
                        ToastUtils.showLong("银行类型不可为空");
                        return;
                    } else if (bankCode == null) {
                        ToastUtils.showLong("银行类型不可为空");
                        return;
                    } else if (childBank == null) {
                        ToastUtils.showLong("支行不可为空");
                        return;
                    } else if (cnapsCode == null) {
                        ToastUtils.showLong("验证码不可为空");
                        return;
                    } else if (iphoneNum == null) {
                        ToastUtils.showLong("银行预留手机号不可为空");
                        return;
                    } else if (iponeCode == null) {
                        ToastUtils.showLong("验证码不可为空");
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Sends the change request. It starts from the login fields supplied by AppMapUtils and adds
     * the new card, its photo attachment id, the phone and SMS code, the branch and bank codes,
     * and the old card number.
     */
    private void upLoad() {
        LinkedHashMap<String, Object> strRequestMap = AppMapUtils.getLoginMessage();
        Log.e("", "" + strRequestMap);
        strRequestMap.put("cardNo",bankNum);
        strRequestMap.put("cardFront",cardFront);
        strRequestMap.put("mobileNo",iphoneNum);
        strRequestMap.put("cnapsCode",cnapsCode);
        strRequestMap.put("validateCode",iponeCode);
        strRequestMap.put("bankCode",bankCode);
        strRequestMap.put("oldCardNo",cardNo);
        String url = API.getInstance().updateBankCd();
        // SIGN is taken from the finished body map, so every body field is put before this call.
        String sign = MD5Utils.getSign(strRequestMap);
        Map<String, Object> requestMap = new LinkedHashMap<>();

        Map<String, Object> headMap = new HashMap<>();
        // REQ_BODY holds the parameters and REQ_HEAD holds only SIGN; Gson turns the pair into one
        // JSON string sent as the multipart form field REQ_MESSAGE.
        requestMap.put("REQ_BODY", strRequestMap);

        headMap.put("SIGN", sign);
        requestMap.put("REQ_HEAD", headMap);
        String json = new Gson().toJson(requestMap);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // REP_HEAD and REP_BODY are read as strings and parsed again, so each must
                        // itself be JSON. A missing key or malformed text throws JSONException,
                        // which is only printed, and the user sees nothing.
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject responseData = new JSONObject(body);
                            String REP_HEAD = responseData.getString("REP_HEAD");
                            Log.e("", "" + REP_HEAD);
                            String REP_BODY = responseData.getString("REP_BODY");
                            Log.e("", "" + REP_BODY);
                            JSONObject signJsonObject = new JSONObject(REP_HEAD);
                            String sign = signJsonObject.getString("SIGN");
                            Log.e("", sign);
                            JSONObject REP_BODYJsonObject = new JSONObject(REP_BODY);
                            String RSPCOD = REP_BODYJsonObject.getString("RSPCOD");//返回码
                            Log.e("", RSPCOD);
                            String RSPMSG = REP_BODYJsonObject.getString("RSPMSG");
                            Log.e("", RSPMSG);
                            // RSPCOD "000000" counts as success and closes the screen; any other
                            // code shows the server's RSPMSG as a toast.
                            if (RSPCOD.equals("000000")){
                                ToastUtils.showLong("修改结算卡提交成功!");
                                finish();
                            }else {
                                ToastUtils.showLong(RSPMSG);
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
     * Uploads a bitmap as Base64 text together with the image type it is given; nothing is sent
     * when either argument is null. Unlike the other requests, the body carries no login fields.
     */
    protected void upImageVie(Bitmap bitmap, String cardFrontBack) {
        if (bitmap != null && cardFrontBack != null) {
            String imageContent = AppUtils.bitmapToBase64(bitmap);
            LinkedHashMap<String, Object> strRequestMap = new LinkedHashMap<>();
            strRequestMap.put("imageContent", imageContent);
            strRequestMap.put("imageType", cardFrontBack);
            String url = API.getInstance().upDateImage();
            String sign = MD5Utils.getSign(strRequestMap);
            Map<String, Object> requestMap = new LinkedHashMap<>();
            Map<String, Object> headMap = new HashMap<>();
            requestMap.put("REQ_BODY", strRequestMap);
            headMap.put("SIGN", sign);
            requestMap.put("REQ_HEAD", headMap);
            String json = new Gson().toJson(requestMap);
            OkGo.<String>post(url)
                    .tag(this)
                    .isMultipart(true)
                    .params("REQ_MESSAGE", json)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = String.valueOf(response.body());
                            try {
                                JSONObject responseData = new JSONObject(body);
                                String REP_HEAD = responseData.getString("REP_HEAD");
                                Log.e("", "" + REP_HEAD);
                                String REP_BODY = responseData.getString("REP_BODY");
                                Log.e("", "" + REP_BODY);
                                JSONObject signJsonObject = new JSONObject(REP_HEAD);
                                String sign = signJsonObject.getString("SIGN");
                                Log.e("", sign);
                                JSONObject REP_BODYJsonObject = new JSONObject(REP_BODY);
                                String RSPCOD = REP_BODYJsonObject.getString("RSPCOD");//返回码
                                Log.e("", RSPCOD);
                                String RSPMSG = REP_BODYJsonObject.getString("RSPMSG");
                                Log.e("", RSPMSG);
                                // getString throws when attachmentId is absent, so such a reply
                                // goes to the catch block and cardFront keeps its previous value.
                                String attachmentId = REP_BODYJsonObject.getString("attachmentId");
                                Log.e("", attachmentId);
                                String str= (new JSONObject(REP_BODY)).getString("attachmentId");
                                Log.e("", str);
                                // Success here requires both code "000000" and this exact message
                                // text. Only then is cardFront set, which is one of the conditions
                                // submit checks.
                                if (RSPCOD.equals("000000")&&RSPMSG.equals("上传图片成功!") ){
                                    Log.e("正面照","上传成功");
                                    ToastUtils.showLong("上传成功");
                                    cardFront=attachmentId;
                                }else {
                                    ToastUtils.showLong(RSPMSG);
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
    }

    /**
     * 线程获取验证码
     */

    public Handler handler = new Handler() {
        // The handler was created with the activity on the main thread, so messages are handled
        // there and may change bt_code. Each message's obj becomes the button text.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The final "retry" state uses toolbarColor, while the per-second ticks and the
                // sent notice use loginTextColor.
                case EORRCODE:
                    String eorrCode = String.valueOf(msg.obj);
                    bt_code.setText(eorrCode);
                    bt_code.setTextColor(getResources().getColor(R.color.toolbarColor));
                    break;
                case FINISHCODE:
                    String object = String.valueOf(msg.obj);
                    bt_code.setText(object);
                    bt_code.setTextColor(getResources().getColor(R.color.loginTextColor));
                    break;
                case SUCCESSCODE:
                    String successCode = String.valueOf(msg.obj);
                    bt_code.setText(successCode);
                    bt_code.setTextColor(getResources().getColor(R.color.loginTextColor));
                    break;
            }
        }
    };

    /**
     * Asks the server to send an SMS code to iphoneNum with codeType "07"; the body holds only
     * these two fields.
     */
    private void getCode() {
        LinkedHashMap<String, Object> strRequestMap = new LinkedHashMap<>();
        strRequestMap.put("codeType","07");
        strRequestMap.put("custMobile",iphoneNum);
        String url = API.getInstance().getSendMsgCode();
        String sign = MD5Utils.getSign(strRequestMap);
        Map<String, Object> requestMap = new LinkedHashMap<>();
        Map<String, Object> headMap = new LinkedHashMap<>();
        requestMap.put("REQ_BODY", strRequestMap);
        headMap.put("SIGN", sign);
        requestMap.put("REQ_HEAD", headMap);
        String json = new Gson().toJson(requestMap);
        Log.e("",json);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The countdown starts when the request starts, so it runs whether or not
                        // the send later succeeds.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // Trace: after the first second "45秒" is posted, then one message
                                // per second down to "1秒", and at i = 0 "重新获取" with EORRCODE. That
                                // makes 46 messages over about 46 seconds. The thread only posts
                                // messages; all text changes happen in handler.
                                int i = 45;
                                while (i >= 0) {
                                    try {
                                        sleep(1000);
                                        if (i == 0) {
                                            Message message = handler.obtainMessage();
                                            message.what = EORRCODE;
                                            message.obj = "重新获取";
                                            handler.sendMessage(message);
                                        } else {
                                            Message message = handler.obtainMessage();
                                            message.what = FINISHCODE;
                                            message.obj = i + "秒";
                                            handler.sendMessage(message);
                                        }
                                        i--;
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject responseData = new JSONObject(body);
                            String REP_HEAD = responseData.getString("REP_HEAD");
                            Log.e("", "" + REP_HEAD);
                            String REP_BODY = responseData.getString("REP_BODY");
                            Log.e("", "" + REP_BODY);
                            JSONObject signJsonObject = new JSONObject(REP_HEAD);
                            String sign = signJsonObject.getString("SIGN");
                            Log.e("", sign);
                            JSONObject REP_BODYJsonObject = new JSONObject(REP_BODY);
                            String RSPCOD = REP_BODYJsonObject.getString("RSPCOD");//返回码
                            Log.e("", RSPCOD);
                            String RSPMSG = REP_BODYJsonObject.getString("RSPMSG");
                            Log.e("", RSPMSG);
                            // Success needs code "000000" plus this exact message text. The
                            // SUCCESSCODE text then stays on the button only until the countdown
                            // thread posts its next tick.
                            if (RSPCOD.equals("000000")&&RSPMSG.equals("发送验证码成功!")){
                                ToastUtils.showLong("验证码已发送，请注意查收!");
                                Message message = handler.obtainMessage();
                                message.what = SUCCESSCODE;
                                message.obj = "验证码已发送";
                                handler.sendMessage(message);
                            }else {
                                ToastUtils.showLong(RSPMSG);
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
     * 获取银行卡卡号
     */

    private void getUserBank() {
        // The body is only the login fields; the reply lists the user's bank cards.
        LinkedHashMap<String, Object> strRequestMap = AppMapUtils.getLoginMessage();
        String url = API.getInstance().getUserBank();
        String sign = MD5Utils.getSign(strRequestMap);
        Map<String, Object> requestMap = new LinkedHashMap<>();
        Map<String, Object> headMap = new HashMap<>();
        requestMap.put("REQ_BODY", strRequestMap);
        headMap.put("SIGN", sign);
        requestMap.put("REQ_HEAD", headMap);
        String json = new Gson().toJson(requestMap);
        OkGo.<String>post(url)
                .tag(this)
                .isMultipart(true)
                .params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject responseData = new JSONObject(body);
                            String REP_HEAD = responseData.getString("REP_HEAD");
                            Log.e("", "" + REP_HEAD);
                            String REP_BODY = responseData.getString("REP_BODY");
                            Log.e("", "" + REP_BODY);
                            JSONObject signJsonObject = new JSONObject(REP_HEAD);
                            String sign = signJsonObject.getString("SIGN");
                            Log.e("", sign);
                            JSONObject REP_BODYJsonObject = new JSONObject(REP_BODY);

                            Log.e("", REP_BODYJsonObject.getString("RSPCOD"));
                            // Each entry in bankCardList overwrites cardNo and the label, so the
                            // last entry is both what is shown and what submit sends as oldCardNo.
                            // An empty list leaves cardNo null, which keeps submit from sending.
                            JSONArray jsonArray=REP_BODYJsonObject.getJSONArray("bankCardList");
                            Log.e("",""+jsonArray.length());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject responseObject = jsonArray.getJSONObject(i);
                                cardNo = responseObject.getString("cardNo");
                                // Only the last four characters are kept behind a fixed mask, e.g.
                                // "1234567890123456789" gives "**** **** **** 6789".
                                String str="**** **** **** "+cardNo.substring(cardNo.length()-4,cardNo.length());
                                Log.e("",str);
                                tv_cardNo.setText(str);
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picker is started with PROVINCE, so the result code selects the branch. Result 1
        // stores province and city, 2 stores bank name and code, and 3 stores branch name and
        // cnaps code; any other result code leaves these fields unchanged.
        if (requestCode == PROVINCE) {
            if (resultCode == PROVINCE) {
                provId = data.getExtras().getString("provId");
                cityName = data.getExtras().getString("cityName");
                cityId = data.getExtras().getString("cityId");
                ed_city.setText(cityName);
                ed_city.setTextColor(getResources().getColor(R.color.loginTextColor));
            } else if (resultCode == BANKPROVINCE) {
                bank = data.getExtras().getString("bank");
                bankCode = data.getExtras().getString("bankCode");
                ed_bank.setText(bank);
                ed_bank.setTextColor(getResources().getColor(R.color.loginTextColor));
            } else if (resultCode == CHILDBANK) {
                cnapsCode = data.getExtras().getString("cnapsCode");
                subBranch = data.getExtras().getString("subBranch");
                ed_childBank.setText(subBranch);
                ed_childBank.setTextColor(getResources().getColor(R.color.loginTextColor));
            }
        }
        // Any RESULT_OK answer, whatever its request code, is passed to takePictureManager so it
        // can complete a photo capture or selection.
        if (resultCode == RESULT_OK) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued countdown and status messages so none change bt_code after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
