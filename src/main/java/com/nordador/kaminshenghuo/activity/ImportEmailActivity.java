/*
 * Collects a mailbox account name and an authorization password, checks them with the server, and
 * on acceptance hands the full address to EmailImprotActivity. The domain suffix and the brand
 * arrive as intent extras and stay fixed while the screen is open, and the suffix is also shown
 * beside the input. A tap on the login button checks that all four values are present and joins
 * the name and the suffix. upLoad then builds a signed REQ_BODY/REQ_HEAD envelope, serialises it
 * with Gson and posts it through OkGo as a single multipart form field.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImportEmailActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_title;
    private EditText ed_emailNum;
    private EditText ed_emailPassword;
    private String emailNum;
    private String emailtype;
    private String emailPassword;
    private Button bt_emailLogin;
    /**
     * Built on each login tap and read later by the asynchronous success callback, so it holds the
     * address from the latest tap.
     */
    private String emailName;
    private String recMailBrand;
    private TextView tv_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_email);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Intent intent = getIntent();
        emailtype = intent.getStringExtra("email");
        recMailBrand = intent.getStringExtra("recMailBrand");

        initView();
        initListener();
    }


    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("邮箱导入");
        ed_emailNum = (EditText) findViewById(R.id.ed_emailNum);
        ed_emailPassword = (EditText) findViewById(R.id.ed_emailPassword);
        bt_emailLogin = (Button) findViewById(R.id.bt_emailLogin);
        tv_email = (TextView) findViewById(R.id.tv_email);

        if (emailtype != null) {
            tv_email.setText(emailtype);
        }

    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        bt_emailLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_emailLogin:
                emailNum = ed_emailNum.getText().toString();
                emailPassword = ed_emailPassword.getText().toString();
                // A request is sent only when the account, suffix, password and brand are all
                // non-empty.
                if (AppUtil.isNotEmpty(emailNum) && AppUtil.isNotEmpty(emailtype) && AppUtil.isNotEmpty(emailPassword) && AppUtil.isNotEmpty(recMailBrand)) {
                    emailName = emailNum + emailtype;
                    try {
                        upLoad(emailName, emailPassword, recMailBrand);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Each missing input shows its own toast, so several toasts can appear one
                    // after another.
                    if (AppUtil.isEmpty(emailNum)) {
                        ToastUtils.showLong("邮箱不可为空");
                    }
                    if (AppUtil.isEmpty(emailtype)) {
                        ToastUtils.showLong("邮箱类型不可为空");
                    }
                    if (AppUtil.isEmpty(emailPassword)) {
                        ToastUtils.showLong("邮箱授权密码不可为空");
                    }
                }
        }
    }

    /**
     * The third parameter carries the brand and goes into the body under the key recMailBrand.
     */
    private void upLoad(String email, String password, String eMail) {
        // This map keeps insertion order, so in the serialised body the shared login fields come
        // before the three mail fields.
        LinkedHashMap requestMaps = AppMapUtils.getLoginMessage();
        requestMaps.put("recMailBrand", eMail);
        requestMaps.put("recMailUsername", email);
        requestMaps.put("recMailPassword", password);
        AppMapUtils.getCustId();

        String url = API.getInstance().sysCardBillForAllBankByEmail();
        // The signature is computed over the body map after the mail fields are added; any field
        // put into requestMaps after this line would not be covered by it.
        String sign = MD5Utils.getEmailSign(requestMaps);

        // The envelope holds REQ_BODY first and then REQ_HEAD, which contains only SIGN.
        Map<String, Object> reqMap = new LinkedHashMap<>();
        reqMap.put("REQ_BODY", requestMaps);

        Map<String, Object> signMaps = new HashMap<>();
        signMaps.put("SIGN", sign);
        reqMap.put("REQ_HEAD", signMaps);


        Gson gson = new Gson();
        String json = gson.toJson(reqMap);

        // Applied to the whole serialised text, so every backslash, including those in escape
        // sequences that Gson writes, becomes '=' before sending.
        json = json.replaceAll("\\\\", "=");

        // The request is tagged with this activity, and the entire envelope travels as the single
        // multipart field REQ_MESSAGE.
        OkGo.<String>post(url).tag(this).isMultipart(true)
                .params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = String.valueOf(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String rep_Head = jsonObject.getString("REP_HEAD");
                            Log.e("", rep_Head + "");
                            String rep_body = jsonObject.getString("REP_BODY");
                            Log.e("", rep_body + "");

                            // Head and body are JSON strings nested inside the reply, so each is
                            // parsed again; a missing key throws JSONException, which is only
                            // printed and leaves the screen unchanged.
                            String head_body = new JSONObject(rep_Head).getString("SIGN");
                            Log.e("", head_body);

                            String erro_code = new JSONObject(rep_body).getString("RSPCOD");
                            Log.e("", erro_code);

                            String erro_msg = new JSONObject(rep_body).getString("RSPMSG");
                            Log.e("", erro_msg);

                            // Success needs both code 000000 and this exact message; any other
                            // pair only shows the server message as a toast.
                            if (erro_code.equals("000000")&&erro_msg.equals("账单账号密码检验成功!")) {

                                ToastUtils.showLong(erro_msg);
                                Intent intent = new Intent(ImportEmailActivity.this, EmailImprotActivity.class);
                                intent.putExtra("recMailUsername", emailName);
                                startActivity(intent);

                            } else {
                                ToastUtils.showLong(erro_msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The override adds nothing to the base callback, so a network error shows
                        // no message of its own.
                        super.onError(response);
                    }
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Because the field is cleared on stop, coming back from EmailImprotActivity shows an
        // empty password that must be typed again.
        ed_emailPassword.setText("");
    }
}
