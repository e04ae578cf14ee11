/*
 * Collects a password and its confirmation for the phone number passed in the "iphoneNum" intent
 * extra, checks them, and posts a signed registration request. onCreate reads the extra and wires
 * the views, and onClick routes the register button to judge. judge runs goRegist only when every
 * check passes, and the response parsing in convertResponse either opens the login screen through
 * goLogin or toasts the server's message. The phone number and the request date and time live in
 * fields that goRegist reads or fills on each attempt.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class AddPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText ed_addPassword;
    private EditText ed_againPassword;
    private Button bt_registUser;
    private Context context;
    /**
     * Holds the number from the intent extra; while it is null, goRegist sends nothing.
     */
    private String iponeNum;
    /**
     * txnDate and txnTime are overwritten from the device clock on every goRegist call.
     */
    private String txnDate;
    private String txnTime;
    private TextView tv_title;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_password);
        // The translucent status and navigation flags start at API 19, so older devices keep
        // opaque bars and the layout is not drawn behind them.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        context = this;
        Intent intent = getIntent();
        // The extra key is "iphoneNum", not the field's spelling; a caller using another key
        // leaves the number null.
        iponeNum = intent.getStringExtra("iphoneNum");

        // initView must run before initListener, because setOnClickListener is called on the views
        // that initView looks up.
        initView();
        initListener();
    }



    public void initListener() {
        bt_registUser.setOnClickListener(this);
        ed_addPassword.setOnClickListener(this);
        ed_againPassword.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }


    public void initView() {
        bt_registUser = (Button) findViewById(R.id.bt_registUser);
        ed_addPassword = (EditText) findViewById(R.id.ed_addPassword);
        ed_againPassword = (EditText) findViewById(R.id.ed_againPassword);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setVisibility(View.GONE);
    }

    private void goRegist() {
        if (iponeNum != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            txnDate = dateFormat.format(new Date());
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            txnTime = timeFormat.format(new Date());

            String mobile = iponeNum;//手机号
            // The typed password goes through MD5Utils.encryption before it enters the body, so
            // the raw text is not put in the request.
            String custPwd = MD5Utils.encryption(ed_addPassword.getText().toString());//密码
            /**
             * 数据签名生成的示例
             */
            LinkedHashMap<String, Object> body = AppMapUtils.getBody();
            body.put("custMobile", mobile);
            body.put("custPwd", custPwd);


            String URl_REGIST = API.getInstance().getRegister();
            // The signature is computed after both fields are added; a field put into body after
            // this line would not be covered by SIGN.
            String sign = MD5Utils.getSign(body);
            Map<String, Object> map = new LinkedHashMap<>();
            // The sent envelope has the shape {"REQ_BODY":{...},"REQ_HEAD":{"SIGN":...}},
            // serialised by Gson into one string.
            map.put("REQ_BODY", body);
            Map<String, Object> head = new HashMap<>();
            head.put("SIGN", sign);
            map.put("REQ_HEAD", head);

            String REQ_MESSAGE = new Gson().toJson(map);

            // The whole envelope travels as the single multipart form field REQ_MESSAGE, and the
            // "regist" tag lets OkGo cancel this request by tag.
            OkGo.<String>post(URl_REGIST)
                    .tag("regist")
                    .isMultipart(true)
                    .params("REQ_MESSAGE", REQ_MESSAGE)
                    .execute(new Callback<String>() {

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {

                        }

                        @Override
                        public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {

                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {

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

                        // The reply is unwrapped in two levels: REP_BODY is read as a string and
                        // parsed again to get RSPCOD and RSPMSG. getString throws JSONException if
                        // any of these keys is missing.
                        @Override
                        public String convertResponse(Response response) throws Throwable {
                            String string = response.body().string();

                            //获取REP_BODY集合数据
                            String repBody = new JSONObject(string).getString("REP_BODY");

                            //获取RSPCOD数据
                            String rspcod = new JSONObject(repBody).getString("RSPCOD");
                            //RSPMSG数据

                            String rspmsg = new JSONObject(repBody).getString("RSPMSG");

                            // Success needs both code "000000" and that exact success message; a
                            // reply with code "000000" but any other text shows its RSPMSG instead
                            // of going to login.
                            if (rspcod.equals("000000") && rspmsg.equals("商户注册成功!")) {
                                goLogin();
                            } else {
                                ToastUtils.showShort(rspmsg);
                            }
                            // Returning null means the other callbacks receive no body, so all
                            // result handling happens here.
                            return null;
                        }
                    });


        }


    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_registUser:
                judge();//判断
                break;
            // Tapping either password box resets its text colour to loginTextColor and sets the
            // register button's background.
            case R.id.ed_addPassword:
                if(ed_addPassword.getText().toString()!=null&&ed_againPassword.getText().toString()!=null){
                    bt_registUser.setBackgroundResource(R.drawable.button_background);

                }else{
                    bt_registUser.setBackgroundResource(R.drawable.nextbeforbg);
                }
                ed_addPassword.setTextColor(getResources().getColor(R.color.loginTextColor));
                break;
            case R.id.ed_againPassword:
                if(ed_addPassword.getText().toString()!=null&&ed_againPassword.getText().toString()!=null){
                    bt_registUser.setBackgroundResource(R.drawable.button_background);

                }else{
                    bt_registUser.setBackgroundResource(R.drawable.nextbeforbg);
                }
                ed_againPassword.setTextColor(getResources().getColor(R.color.loginTextColor));
                break;
        }
    }

    /**
     * Validates in a fixed order and shows one toast per attempt. For example, "abc123" against
     * "abc124" passes both emptiness checks and reports the mismatch.
     */
    public void judge() {
        String addPass = ed_addPassword.getText().toString();
        String againPass = ed_againPassword.getText().toString();
        // Entry into the error branch also covers a null phone number. When only that is wrong,
        // none of the three messages apply, so nothing is shown and nothing is sent.
        if(iponeNum==null||addPass==null||againPass==null||!addPass.equals(againPass)){
            if (addPass == null || addPass.equals("")) {
                Toast.makeText(context, "密码不可为空", Toast.LENGTH_SHORT).show();
            } else if (againPass == null || againPass.equals("")) {
                Toast.makeText(context, "确认密码不可为空", Toast.LENGTH_SHORT).show();
            } else if (!addPass.equals(againPass)) {
                Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            }

        }else {
            // Both strings reach here equal, so the four AppUtils checks judge the same text. The
            // first failing check picks the toast, and the toast text names the digit-and-letter
            // rule and the six-character minimum.
            boolean addFlag = AppUtils.getPasswordType(addPass);
            boolean lengthAdd = AppUtils.getPasswordLength(addPass);
            boolean againFlag = AppUtils.getPasswordType(againPass);
            boolean lengthAgain = AppUtils.getPasswordLength(againPass);
            if (addFlag && lengthAdd && againFlag && lengthAgain) {
                goRegist();

            } else if (!addFlag) {
                Toast.makeText(context, "密码必须由数字和字母组成", Toast.LENGTH_SHORT).show();
            } else if (!lengthAdd) {
                Toast.makeText(context, "密码必须6位以上", Toast.LENGTH_SHORT).show();
            } else if (!lengthAgain) {
                Toast.makeText(context, "密码必须6位以上", Toast.LENGTH_SHORT).show();
            } else if (!againFlag) {
                Toast.makeText(context, "密码必须由数字和字母组成", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * finish removes this screen from the back stack, so pressing back on the login screen does
     * not return to password entry.
     */
    private void goLogin() {
        //注册成功，去登录
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

}
