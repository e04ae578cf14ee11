/*
 * Collects a name, an ID number and three identity-card photos, then submits them for real-name
 * verification. Tapping a photo slot builds a TakePictureManager, and its callback hands the
 * chosen bitmap to upImageVie. upImageVie posts the image and stores the returned attachmentId in
 * cardFront, cardBack or cardHandheld, chosen by the code 1, 2 or 3. onActivityResult must forward
 * picker results to the current manager, or that callback never fires. The submit button calls
 * onLoadUser, which sends only when all five values are present, using the same signed
 * REQ_BODY/REQ_HEAD envelope as the upload.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.admin.photosdk.TakePictureManager;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so a single onClick serves every registered view and
 * dispatches on the view id.
 */
public class UserCertifiActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_title;
    private ImageView iv_back;
    private ImageView iv_scsfz;
    private ImageView iv_scsfzm;
    private ImageView iv_sfzfm;
    private ImageView iv_sfzzm;
    private ImageView iv_sfez;
    private ImageView iv_sfef;
    /**
     * Assigned only inside showDialog, from the dialog's own layout rather than the activity's.
     */
    private TextView tv_update;

    /**
     * Replaced on every photo tap, so onActivityResult always forwards to the manager of the most
     * recent tap.
     */
    private TakePictureManager takePictureManager;
    /**
     * Read from the launching Intent; the value "3" makes onCreate show the notice dialog.
     */
    private String custStatus;
    private Context context;
    private Button bt_upDate;
    private EditText ed_userName;
    private EditText ed_userID;
    /**
     * Server attachment ids for the three photos; each stays null until its upload succeeds, and
     * onLoadUser refuses to submit while any is null.
     */
    private String cardFront;
    private String cardBack;
    private String cardHandheld;
    /**
     * Checked after a successful submission: "0" or "1" closes the screen, any other value keeps
     * it open.
     */
    private String cardBundingStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certifi);
        //判断手机版本从把布局占领屏幕去掉
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the status and navigation bars become translucent, so the layout
            // can draw beneath them.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        context = this;

        Intent intent = getIntent();

        // Both extras are later compared with equals, so the launching Intent is expected to carry
        // them.
        custStatus = intent.getStringExtra("custStatus");
        cardBundingStatus = intent.getStringExtra("cardBundingStatus");

        if (custStatus.equals("3")) {
            // The dialog inflates its own layout and touches no activity views, so it can appear
            // before initView runs.
            showDialog();
        }


        // initView must come first because initListener registers listeners on the fields it
        // assigns.
        initView();
        initListener();
    }

    /**
     * 注册点击事件
     */
    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_sfzzm.setOnClickListener(this);
        iv_sfzfm.setOnClickListener(this);
        iv_scsfzm.setOnClickListener(this);
        // onClick has no case for these two ids, so taps on the text fields fall through the
        // switch and do nothing extra.
        ed_userName.setOnClickListener(this);
        ed_userID.setOnClickListener(this);
        bt_upDate.setOnClickListener(this);
    }

    /**
     * 初始化布局View
     */
    private void initView() {
        // Only views that receive listeners are bound here; the other ImageView fields stay null.
        iv_back = (ImageView) findViewById(R.id.iv_back);
        //身份证正面、反面、手持身份证
        iv_sfzzm = (ImageView) findViewById(R.id.iv_sfzzm);
        iv_sfzfm = (ImageView) findViewById(R.id.iv_sfzfm);
        iv_scsfzm = (ImageView) findViewById(R.id.iv_scsfzm);
        ed_userName = (EditText) findViewById(R.id.ed_userName);
        ed_userID = (EditText) findViewById(R.id.ed_userID);
        bt_upDate = (Button) findViewById(R.id.upData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sfzzm:
                // This number travels on as the upload's imageType and later decides which card
                // field receives the attachment id.
                takePicture(1);
                break;
            case R.id.iv_sfzfm:
                takePicture(2);
                break;
            case R.id.iv_scsfzm:
                takePicture(3);
                break;

            case R.id.upData:
                // Trimming means whitespace-only input counts as empty in onLoadUser's checks.
                String custName = ed_userName.getText().toString().trim();
                String certificateNo = ed_userID.getText().toString().trim();

                //提交用户信息
                onLoadUser(custName, certificateNo);
                break;

        }
    }

    /**
     * 从相册选取照片后上传
     *
     * @param code 1 正面，2 反面，3 手持
     */
    private void takePicture(final int code) {
        // The code serves both as the manager's string argument and, captured in the callback, as
        // the slot selector passed to upImageVie.
        takePictureManager = new TakePictureManager(this, String.valueOf(code), new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(Bitmap bitmap, String path) {
                upImageVie(bitmap, String.valueOf(code), code);
            }
        });
        // Opens the picker; the result comes back through onActivityResult, which hands it to this
        // manager.
        takePictureManager.takePic();
    }

    /**
     * 实名认证提交注册
     *
     * @param custName
     * @param certificateNo
     */
    private void onLoadUser(final String custName, String certificateNo) {

        // Nothing is sent unless all five values are present; otherwise the else-if chain reports
        // only the first gap, in the order name, ID, front, back, handheld. For example, a filled
        // name with an empty ID number and no photos produces just the ID-number toast.
        if (!custName.isEmpty() && !certificateNo.isEmpty() && cardFront != null && cardBack != null && cardHandheld != null) {
            // Starts from the map returned by AppMapUtils.getLoginMessage and appends the card
            // fields after its entries; being a LinkedHashMap, it keeps insertion order when Gson
            // serializes it.
            LinkedHashMap<String, Object> message = AppMapUtils.getLoginMessage();
            Log.e("", "" + message);

            //根据自己的需要添加所需的键值对
            message.put("cardHandheld", cardHandheld);
            message.put("cardFront", cardFront);
            message.put("cardBack", cardBack);

            message.put("custName", custName);
            message.put("certificateNo", certificateNo);


            Log.e("", "" + message);
            Log.e("", certificateNo);


            String url = API.getInstance().getUserCerti();
            // The signature is computed after every body key has been added, so a key put into
            // message after this line would not be covered by SIGN.
            String sign = MD5Utils.getSign(message);

            // The envelope holds REQ_BODY (the fields) and REQ_HEAD (the SIGN). Gson turns it into
            // one JSON string, which goes out as the single multipart form field REQ_MESSAGE.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("REQ_BODY", message);

            Map<String, String> param = new HashMap<>();
            param.put("SIGN", sign);
            params.put("REQ_HEAD", param);

            Gson gson = new Gson();
            String REQ_MESSAGE = gson.toJson(params);
            // Tags the request with this activity, so OkGo can identify requests that belong to
            // this screen.
            com.lzy.okgo.request.PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
            com.lzy.okgo.request.PostRequest<String> isMultipart = stringPostRequest.isMultipart(true);
            com.lzy.okgo.request.PostRequest<String> req_message = isMultipart.params("REQ_MESSAGE", REQ_MESSAGE);
            req_message.execute(new Callback<String>() {

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    String result = response.body().string();

                    JSONObject jsonObject = new JSONObject(result);
                    String REP_HEAD = jsonObject.getString("REP_HEAD");
                    Log.e("", "" + REP_HEAD);
                    String REP_BODY = jsonObject.getString("REP_BODY");
                    Log.e("", "" + REP_BODY);

                    JSONObject signObject = new JSONObject(REP_HEAD);
                    String SIGN = signObject.getString("SIGN");
                    Log.e("", SIGN);

                    JSONObject rspcodObject = new JSONObject(REP_BODY);
                    String RSPCOD = rspcodObject.getString("RSPCOD");
                    Log.e("", RSPCOD);

                    JSONObject rspmsgObject = new JSONObject(REP_BODY);
                    String RSPMSG = rspmsgObject.getString("RSPMSG");
                    Log.e("", RSPMSG);


                    if (RSPCOD.equals("000000") && RSPMSG.equals("商户实名认证申请提交成功!")) {
                        ToastUtils.showLong("商户实名认证申请提交成功!");
                        // Runs only after a successful submission; a binding status other than "0"
                        // or "1" leaves the activity open after the success toast.
                        if (cardBundingStatus.equals("0") || cardBundingStatus.equals("1")) {
                            ToastUtils.showLong("结算卡已经绑定");
                            finish();
                        }
                    } else {
                        ToastUtils.showShort(RSPMSG);
                    }
                    return null;
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {

                }

                @Override
                public void onSuccess(Response<String> response) {

                }

                @Override
                public void onCacheSuccess(Response<String> response) {

                }

                @Override
                public void onError(Response<String> response) {
                    // Request failures show a generic network-error toast; no field is reset.
                    ToastUtils.showShort("网络异常");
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
            });


        } else if (custName.isEmpty()) {
            ToastUtils.showLong("用户名不可为空");
        } else if (certificateNo.isEmpty()) {

            ToastUtils.showLong("身份证号不可为空");

        } else if (cardFront == null) {
            ToastUtils.showLong("身份证正面照片不可为空");


        } else if (cardBack == null) {
            ToastUtils.showLong("身份证背面照片不可为空");


        } else if (cardHandheld == null) {
            ToastUtils.showLong("手持身份证照片不可为空");
        }


    }

    /**
     * 照片上传信息
     *
     * @param imageType
     * @param bitmap
     */
    protected void upImageVie(Bitmap bitmap, String imageType, int code) {
        // A null bitmap or type returns silently without a toast or request.
        if (bitmap != null && imageType != null) {
            // The image goes into the body as Base64 text, so the full picture is part of the JSON
            // string that gets signed and sent.
            String imageContent = AppUtils.bitmapToBase64(bitmap);

            // A fresh map without the login fields: the body is just imageContent followed by
            // imageType, signed and wrapped the same way as in onLoadUser.
            LinkedHashMap<String, Object> message = new LinkedHashMap<>();
            message.put("imageContent", imageContent);
            message.put("imageType", imageType);

            String url = API.getInstance().upDateImage();
            String sign = MD5Utils.getSign(message);

            Map<String, Object> params = new LinkedHashMap<>();
            params.put("REQ_BODY", message);

            Map<String, String> param = new HashMap<>();
            param.put("SIGN", sign);
            params.put("REQ_HEAD", param);

            Gson gson = new Gson();
            String REQ_MESSAGE = gson.toJson(params);
            com.lzy.okgo.request.PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
            com.lzy.okgo.request.PostRequest<String> isMultipart = stringPostRequest.isMultipart(true);
            com.lzy.okgo.request.PostRequest<String> req_message = isMultipart.params("REQ_MESSAGE", REQ_MESSAGE);
            req_message.execute(new Callback<String>() {

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    // Parses the reply the same way onLoadUser does, and also reads attachmentId
                    // from REP_BODY before checking whether the upload succeeded.
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String REP_HEAD = jsonObject.getString("REP_HEAD");
                    Log.e("", "" + REP_HEAD);
                    String REP_BODY = jsonObject.getString("REP_BODY");
                    Log.e("", "" + REP_BODY);

                    JSONObject signObject = new JSONObject(REP_HEAD);
                    String SIGN = signObject.getString("SIGN");
                    Log.e("", SIGN);

                    JSONObject rspcodObject = new JSONObject(REP_BODY);
                    String RSPCOD = rspcodObject.getString("RSPCOD");
                    Log.e("", RSPCOD);

                    JSONObject rspmsgObject = new JSONObject(REP_BODY);
                    String RSPMSG = rspmsgObject.getString("RSPMSG");
                    Log.e("", RSPMSG);


                    JSONObject attachID = new JSONObject(REP_BODY);
                    String attachmentId = attachID.getString("attachmentId");
                    Log.e("", attachmentId);

                    JSONObject imageType = new JSONObject(REP_BODY);
                    String imageTypeA = imageType.getString("attachmentId");
                    Log.e("", imageTypeA);


                    // The slot depends on code: 1 fills cardFront, 2 fills cardBack, and any other
                    // value fills cardHandheld. For example, tapping the handheld slot passes 3,
                    // so a successful reply sets cardHandheld to the returned attachmentId.
                    // Uploading to the same slot again overwrites the earlier id.
                    if (RSPCOD.equals("000000") && RSPMSG.equals("上传图片成功!")) {

                        if (code == 1) {
                            Log.e("正面照", "上传成功");
                            ToastUtils.showLong("上传成功");
                            cardFront = attachmentId;


                        } else if (code == 2) {
                            Log.e("背面照", "上传成功");
                            ToastUtils.showLong("上传成功");


                            cardBack = attachmentId;


                        } else {
                            Log.e("手持照", "上传成功");
                            ToastUtils.showLong("上传成功");


                            cardHandheld = attachmentId;

                        }


                    } else {
                        // On failure the slot's earlier id, if any, is kept and only the server
                        // message is shown.
                        ToastUtils.showShort(RSPMSG);
                    }

                    return null;
                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {

                }

                @Override
                public void onSuccess(Response<String> response) {

                }

                @Override
                public void onCacheSuccess(Response<String> response) {

                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("网络异常");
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
            });

        }
    }

    /**
     * Shows a cancelable MyDialog built from its own layout; tapping tv_update dismisses it. The
     * lookup runs on the dialog after show, since the view is searched in the dialog rather than
     * the activity.
     */
    public void showDialog() {
        //将布局文件转换view对象
        View view = getLayoutInflater().inflate(R.layout.usercertifi_dialog, null);
        //使用style方式声明Dialog
        final MyDialog dialog = new MyDialog(this, 0, 0, view, R.style.MyDialog);

        //设置dialog属性
        dialog.setCancelable(true);
        dialog.show();


        tv_update = (TextView) dialog.findViewById(R.id.tv_update);
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 打开相册中对应的返回的信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, so a cancelled pick never reaches the callback and
        // the card fields keep their previous values.
        if (resultCode == RESULT_OK && takePictureManager != null) {
            //放在onActivityResult中
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }


}
