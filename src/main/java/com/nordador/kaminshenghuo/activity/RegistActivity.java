/*
 * Drives the first step of phone-number sign-up: the user enters a mobile number, asks the server
 * for an SMS code, then submits that code for checking, and a matching success reply opens
 * AddPasswordActivity with the number. Both requests build the same envelope. A body map is signed
 * by MD5Utils.getSign, the signature is placed under REQ_HEAD, and Gson serialises the whole
 * thing, which OkGo posts as the multipart field REQ_MESSAGE. The entered number is cached in
 * iponeNum, which onClick refreshes before either request and which getValidate requires to be
 * non-null. A background countdown thread posts messages to handler so the code button stays
 * disabled while it counts down from 45 and is then re-enabled.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.ui.my.ClientServiceActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText ed_iphone;
    private EditText ed_code;
    private Button bt_getCode;
    private Button bt_next;
    /**
     * Mobile number last read from ed_iphone; onClick, getCode and addPassword overwrite it, and
     * getValidate reads it.
     */
    private String iponeNum;
    /**
     * SMS code last read from ed_code, sent as msgCode by getValidate.
     */
    private String code;
    private Context context;
    //阅读用户协议
    private TextView tv_userXieYi;
    private ImageView iv_back;
    private TextView tv_title;

    /**
     * Message codes for handler. The countdown thread posts 0x0001 when it ends and 0x0002 for
     * each tick, so those land in the EORRCODE and FINISHCODE cases.
     */
    private static final int EORRCODE = 0x0001;
    private static final int FINISHCODE = 0x0002;
    private static final int SUCCESSCODE = 0x0003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newregist_activity_layout);
        // The translucent status and navigation flags exist only from KitKat (API 19) on, so older
        // releases skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//全透明状态栏
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // initView must run before initListener, because initListener calls setOnClickListener on
        // the fields initView assigns and would hit null otherwise.
        initView();
        initListener();
    }

    public void initView() {
        // Kept for the Toast calls made from the click handlers.
        context =this;
        //作为手机号注册用户
        ed_iphone = (EditText) findViewById(R.id.ed_iphone);
        ed_code = (EditText) findViewById(R.id.ed_code);
        //获取短信验证码按钮
        bt_getCode = (Button) findViewById(R.id.bt_getCode);
        //下一步
        bt_next = (Button) findViewById(R.id.bt_next);
        tv_userXieYi = (TextView) findViewById(R.id.tv_userXieYi);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setVisibility(View.GONE);
    }

    public void initListener() {
        bt_next.setOnClickListener(this);
        bt_getCode.setOnClickListener(this);
        tv_userXieYi.setOnClickListener(this);
        // The two input fields are routed through onClick too, but their cases there do nothing.
        ed_iphone.setOnClickListener(this);
        ed_code.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }


    /**
     * Posts the entered SMS code together with the cached number for checking, and does nothing
     * when iponeNum is null. The body is a LinkedHashMap, so Gson writes custMobile, codeType and
     * msgCode in that insertion order.
     */
    private void getValidate() {
        if (iponeNum != null) {
            code = ed_code.getText().toString();
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("custMobile", iponeNum);
            map.put("codeType", "01");
            map.put("msgCode", code);
            String getValidate = API.getInstance().getValidate();
            // The signature is computed over the body map alone, before it is wrapped, so REQ_HEAD
            // carries a sign of the REQ_BODY fields only.
            String sign = MD5Utils.getSign(map);

            Map<String, Object> msgMap = new LinkedHashMap<>();
            msgMap.put("REQ_BODY", map);

            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("SIGN", sign);
            msgMap.put("REQ_HEAD", stringObjectMap);

            Gson gson = new Gson();
            // Because msgMap is a LinkedHashMap, the JSON comes out as
            // {"REQ_BODY":{...},"REQ_HEAD":{"SIGN":...}}, with the body first.
            String json = gson.toJson(msgMap);
            OkGo.<String>post(getValidate)      // 请求方式和请求url
                    .tag("regist")                             // 请求的 tag, 主要用于取消对应的请求
                    .isMultipart(true)                         // 强制使用 multipart/form-data 表单
                    .params("REQ_MESSAGE", json)
                    .execute(new Callback<String>() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            Log.e("", "");
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("", "");
                        }

                        @Override
                        public void onCacheSuccess(Response<String> response) {

                        }

                        @Override
                        public void onError(Response<String> response) {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void uploadProgress(Progress progress) {

                        }

                        @Override
                        public void downloadProgress(Progress progress) {

                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            // Reads the raw reply, takes the REP_BODY string and parses it again
                            // for RSPCOD and RSPMSG, and org.json getString throws if either key
                            // is absent. Only RSPCOD "000000" together with exactly the expected
                            // success text leads on to addPassword. Every other reply shows RSPMSG
                            // as a toast, and returning null means onSuccess gets a null body.
                            String getDataJson = response.body().string();
                            JSONObject json1 = new JSONObject(getDataJson);
                            String json2 = json1.getString("REP_BODY");
                            String rspcour = new JSONObject(json2).getString("RSPCOD");
                            String msg = new JSONObject(json2).getString("RSPMSG");
                            if (rspcour.equals("000000") ) {
                                if(msg.equals("验证成功!")) {
                                    addPassword();
                                }else{
                                    ToastUtils.showShort(msg);
                                }
                            }else{
                                ToastUtils.showShort(msg);
                            }
                            return null;
                        }
                    });
        }
    }

    private void addPassword() {
        // Re-reads the number from the field rather than using the cached iponeNum, and hands it
        // to the next screen under the extra key iphoneNum.
        iponeNum = ed_iphone.getText().toString();
        Log.e("", iponeNum);
        // The literal text "null" is treated the same as a missing number, and in that case no
        // screen is opened.
        if (iponeNum != null && !iponeNum.equals("null")) {
            Intent intent = new Intent(this, AddPasswordActivity.class);
            intent.putExtra("iphoneNum", iponeNum);
            startActivity(intent);
        }
    }

    /**
     * Requests an SMS code for the number in ed_iphone. The body order here is codeType then
     * custMobile, the reverse of getValidate. The else branch runs only when getText() itself
     * returns null.
     */
    private void getCode() {
        if (ed_iphone.getText() != null) {
            iponeNum = ed_iphone.getText().toString();

            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("codeType", "01");
            map.put("custMobile", iponeNum);
            String loginUrl = API.getInstance().getSendMsgCode();

            String sign = MD5Utils.getSign(map);

            // The value type is LinkedHashMap, so the head map is created as a LinkedHashMap,
            // which lets the cast when it is added succeed.
            Map<String, LinkedHashMap<String, Object>> msgMap = new LinkedHashMap<>();
            msgMap.put("REQ_BODY", map);

            Map<String, Object> stringObjectMap = new LinkedHashMap<>();

            stringObjectMap.put("SIGN", sign);
            msgMap.put("REQ_HEAD", (LinkedHashMap<String, Object>) stringObjectMap);

            Gson gson = new Gson();
            String json = gson.toJson(msgMap);
            Log.e("", json);
            // Tagged with this activity instance, unlike the validation request, which uses the
            // string tag "regist".
            OkGo.<String>post(loginUrl)      // 请求方式和请求url
                    .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                    .isMultipart(true)                         // 强制使用 multipart/form-data 表单
                    .params("REQ_MESSAGE", json)
                    .execute(new Callback<String>() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // The button is disabled and the countdown started as soon as the
                            // request starts, whatever the server later replies, so repeated taps
                            // are blocked for the whole countdown.
                            bt_getCode.setEnabled(false);
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    int x = 45;
                                    while (x >= 0) {
                                        try {
                                            // The sleep comes before each send. The first "45秒"
                                            // therefore appears after one second, ticks run down
                                            // to "1秒", and on the 46th iteration x is 0, which
                                            // sends the re-enable message. An interrupt breaks the
                                            // loop with the button still disabled.
                                            sleep(1000);
                                            if (x == 0) {
                                                // obtainMessage takes a pooled Message bound to
                                                // handler, and sendMessage from this background
                                                // thread delivers it to handleMessage on the
                                                // handler's own thread.
                                                Message msg = handler.obtainMessage();
                                                msg.what = 0x0001; //完毕
                                                msg.obj = "重新获取";
                                                handler.sendMessage(msg);
                                            } else {
                                                Message msg = handler.obtainMessage();
                                                msg.what = 0x0002; //倒计时
                                                msg.obj = x + "秒";
                                                handler.sendMessage(msg);
                                            }
                                            --x;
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

                        }

                        @Override
                        public void onCacheSuccess(Response<String> response) {
                            // Logs the response message when OkGo delivers a cached result.
                            Log.e("", response.message());

                        }

                        @Override
                        public void onError(Response<String> response) {
                            String data = response.body();
                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void uploadProgress(Progress progress) {

                        }

                        @Override
                        public void downloadProgress(Progress progress) {

                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            // Parses REP_HEAD and REP_BODY as separate JSON strings. SIGN is read
                            // from the head and logged. A reply with RSPCOD "000000" and the exact
                            // send-success text shows a fixed confirmation toast, and any other
                            // reply shows the server's RSPMSG.
                            String json = response.body().string();
                            JSONObject json1 = new JSONObject(json);

                            String jsonHead = json1.getString("REP_HEAD");
                            Log.e("", "" + jsonHead);
                            String jsonBody = json1.getString("REP_BODY");
                            Log.e("", "" + jsonBody);

                            String signJson = new JSONObject(jsonHead).getString("SIGN");
                            Log.e("", signJson);

                            String rspcour = new JSONObject(jsonBody).getString("RSPCOD");
                            Log.e("", rspcour);
                            String msg = new JSONObject(jsonBody).getString("RSPMSG");
                            Log.e("", msg);
                            if (rspcour.equals("000000") ) {
                                if(msg.equals("发送验证码成功!")) {
                                    ToastUtils.showShort("验证码已发送，请注意查收");
                                }else{
                                    ToastUtils.showShort(msg);
                                }
                            }else{
                                ToastUtils.showShort(msg);
                            }
                            return null;
                        }
                    });

        } else {
            Toast.makeText(context, "电话号码不可为空", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it is
     * bound to the main looper and may update bt_getCode directly.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // End of countdown: shows the retry text, switches to toolbarColor and re-enables
                // the button.
                case EORRCODE:
                    String buttonText = String.valueOf(msg.obj);
                    bt_getCode.setText(buttonText);
                    bt_getCode.setTextColor(getResources().getColor(R.color.toolbarColor));
                    bt_getCode.setEnabled(true);
                    break;
                // Countdown tick: shows the remaining seconds in loginTextColor and leaves the
                // button disabled.
                case FINISHCODE:
                    String finishText = String.valueOf(msg.obj);
                    bt_getCode.setText(finishText);
                    bt_getCode.setTextColor(getResources().getColor(R.color.loginTextColor));
                    break;
                case SUCCESSCODE:
                    String SuccessText = String.valueOf(msg.obj);
                    bt_getCode.setText(SuccessText);
                    bt_getCode.setTextColor(getResources().getColor(R.color.loginTextColor));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback of this handler, so ticks still
        // queued are not delivered to views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // The next step needs the number to pass both the input-type and length checks in
                // AppUtils before getValidate posts the code.
                iponeNum = ed_iphone.getText().toString();
                code = ed_code.getText().toString();
                if (iponeNum != null && code != null) {
                    //验证输入的手机号
                    if (AppUtils.getihoneInputType(iponeNum) && AppUtils.getLength(iponeNum)) {
                        getValidate();
                    } else {
                        //输入不符合手机号类型或条件
                        Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }

                } else if (iponeNum == null) {
                    Toast.makeText(context, "手机号不可为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (code == null) {
                    Toast.makeText(context, "验证码不可为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.tv_userXieYi:
                // Opens ClientServiceActivity to show the user agreement.
                startActivity(new Intent(RegistActivity.this, ClientServiceActivity.class));
                break;
            case R.id.ed_iphone:

                break;
            case R.id.ed_code:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_getCode:
                iponeNum = ed_iphone.getText().toString();
                // As in addPassword, the literal text "null" counts as an empty number.
                if (iponeNum == null || iponeNum.equals("null")) {
                    Toast.makeText(context, "手机号不可为空", Toast.LENGTH_SHORT).show();
                } else {
                    //验证输入的手机号
                    if (AppUtils.getLength(iponeNum) && AppUtils.getihoneInputType(iponeNum)==true) {
                        //发送验证码
                        getCode();
                    }else{
                        Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
