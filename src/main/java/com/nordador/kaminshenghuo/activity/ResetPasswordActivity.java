/*
 * Lets the user set a password at the end of the phone-number flow. It reads the number and
 * verification code from the Intent extras iphoneNum and code, asks for the new password twice and
 * checks it locally before posting an update request. updatePwd passes the password through
 * MD5Utils.encryption and adds it, with the number and code, to a base body from
 * AppMapUtils.getBody. It then signs that body and posts the same REQ_BODY/REQ_HEAD envelope as
 * the REQ_MESSAGE field. When the reply carries code 000000 and the expected success text, the
 * screen opens MainActivity and closes itself.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.nordador.kaminshenghuo.ui.main.MainActivity;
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

public class ResetPasswordActivity extends AppCompatActivity {
    private EditText ed_addPassword;
    private EditText ed_againPassword;
    private Button bt_registUser;
    private Context context;
    private String iponeNum;
    private ImageView iv_back;
    private TextView tv_title;
    /**
     * Verification code from the Intent, sent to the server as the value field.
     */
    private String code;
    /**
     * Set on each updatePwd call to the current date (yyyy-MM-dd) and, in txnTime, the time
     * (HH:mm:ss).
     */
    private String txnDate;
    private String txnTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//全透明状态栏
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        context=this;
        //接收手机号
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra. A null number then blocks updatePwd,
        // because the button handler requires iponeNum to be non-null.
        iponeNum =  intent.getStringExtra("iphoneNum");
        code=intent.getStringExtra("code");
        initView();
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Validates the two password entries and calls updatePwd only when they match and both
        // pass the AppUtils type and length checks.
        bt_registUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入的密码
                String firstPassword=ed_addPassword.getText().toString();
                String twicePassword=ed_againPassword.getText().toString();
                // Matching entries are required before any format check. Since both are then
                // equal, the second pair of checks repeats the first.
                if(iponeNum!=null && firstPassword!=null && twicePassword!=null && firstPassword.equals(twicePassword)) {
                    if(AppUtils.getPasswordType(firstPassword) && AppUtils.getPasswordLength(firstPassword)
                            && AppUtils.getPasswordType(twicePassword) && AppUtils.getPasswordLength(twicePassword)){
                        // 调用设置密码接口
                        updatePwd();
                    }else{
                      // Only the first failing check is reported, in the order: type of the first
                      // entry, length of the first, length of the second, type of the second.
                      if(!AppUtils.getPasswordType(firstPassword)){
                          Toast.makeText(context, "密码必须由数字和字母组成", Toast.LENGTH_SHORT).show();
                      }else if(!AppUtils.getPasswordLength(firstPassword)){
                          Toast.makeText(context, "密码必须6位以上", Toast.LENGTH_SHORT).show();
                      }else if(!AppUtils.getPasswordLength(twicePassword)){
                          Toast.makeText(context, "密码必须6位以上", Toast.LENGTH_SHORT).show();
                      }else if(!AppUtils.getPasswordType(twicePassword)){
                          Toast.makeText(context, "密码必须由数字和字母组成", Toast.LENGTH_SHORT).show();
                      }
                    }
                }else{
                    // Each condition here toasts on its own, so several messages can queue. If
                    // iponeNum is null but both entries match, this branch shows no toast at all.
                    if (firstPassword == null) {
                        Toast.makeText(context, "密码不可为空", Toast.LENGTH_SHORT).show();
                    }
                    if(twicePassword == null){
                        Toast.makeText(context, "确认密码不可为空", Toast.LENGTH_SHORT).show();
                    }
                    if(!firstPassword.equals(twicePassword)){
                        Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    private void initView() {
        //输入密码
        ed_addPassword=(EditText)findViewById(R.id.ed_addPassword);
        //再次输入密码
        ed_againPassword=(EditText)findViewById(R.id.ed_againPassword);
        bt_registUser=(Button)findViewById(R.id.bt_registUser);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_title.setVisibility(View.GONE);
    }
    /**
     * Posts the new password for the number passed in. The MD5Utils.encryption output of the first
     * entry becomes newPwd.
     */
    private void updatePwd() {

        // Both formatters use the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //通过format方法将当前Date转换成特定的格式
        txnDate = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
        txnTime = simpleDateFormat2.format(new Date());
        String md5String = ed_addPassword.getText().toString();

        String newPwd = MD5Utils.encryption(md5String);

        // The five keys are appended after whatever AppMapUtils.getBody already put in the map,
        // and the signature below covers all of them.
        LinkedHashMap<String,Object> map= AppMapUtils.getBody();
        map.put("pwdType","1");
        map.put("updateType","2");
        map.put("value",code);
        map.put("newPwd",newPwd);
        map.put("custMobile",iponeNum);

        String accountInfoUrl = API.getInstance().updatePwd();
        String sign = MD5Utils.getSign(map);

        Map<String,Object> msgMap=new LinkedHashMap<>();
        msgMap.put("REQ_BODY",map);

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("SIGN",sign);
        msgMap.put("REQ_HEAD", stringObjectMap);

        Gson gson=new Gson();
        String json=gson.toJson(msgMap);

        // Uses the same "regist" tag as the validation request in RegistActivity.
        OkGo.<String>post(accountInfoUrl)      // 请求方式和请求url
        .tag("regist")                             // 请求的 tag, 主要用于取消对应的请求
        .isMultipart(true)                         // 强制使用 multipart/form-data 表单
        .params("REQ_MESSAGE",json)
        .execute(new Callback<String>() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {

            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {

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

            @Override
            public String convertResponse(Response response) throws Throwable {
                // Parses REP_HEAD and REP_BODY as nested JSON strings and logs each part. A reply
                // with RSPCOD "000000" and the exact password-set success text leads to
                // goMainActivi, and any other reply shows the server's RSPMSG as a toast.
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
                    if(msg.equals("密码设置成功!")) {
                        //密码设置成功，进入首页
                        goMainActivi();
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

    /**
     * finish() removes this screen from the back stack, so pressing back in MainActivity does not
     * return to the password form.
     */
    private void goMainActivi() {
        Intent intent=new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
