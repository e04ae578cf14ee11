/*
 * Shows the score breakdown for one pay card. onCreate reads the card id and period from the
 * intent, finds the views, then posts a signed request for the score. The network callback parses
 * the reply into a PayCardScoreMap and passes it to a Handler as a message. handleMessage converts
 * the three part shares and the total share to whole percentages. It then sets the three circle
 * bars, animates the arc bar up from zero and fills in the score and evaluation-date texts. The
 * number fields are written only inside handleMessage, and initView runs before the request, so
 * the views exist before any message arrives.
 */
package com.nordador.kaminshenghuo.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.PayCardScoreMap;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.view.ArcProgressBar;
import com.nordador.kaminshenghuo.view.CircleProgressBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  战斗值界面
 */

public class CombatValuesActivity extends AppCompatActivity {

    /**
     * 控件
     */
    private TextView tv_pointsNum;
    private TextView tv_pointsTime;
    private CircleProgressBar progress_shenfen;
    private CircleProgressBar progress_xiaofei;
    private CircleProgressBar progress_lvyue;
    private ArcProgressBar arcProgressBar;
    private ImageView imageView;
    private TextView textTitle;
    private RelativeLayout relative_toobar;

    /**
     * 颜色
     */
    private int transparent;
    private int write;

    /**
     * 数值
     */
    private int shenfen;
    private int xiaofei;
    private int lvyue;
    private int totalPrecent;
    private String totalScore;
    private String createTime;
    private String period;
    private String payCardId;
    /**
     * Tags the message that carries a parsed PayCardScoreMap; handleMessage ignores any other
     * code.
     */
    private static final int PROBAR=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combat_values);
        // Both translucent window flags exist from API level 19, so older systems skip this block
        // and keep opaque bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //透明导航栏
        }

        Intent intent = getIntent();
        payCardId = intent.getStringExtra("payCardId");
        period = intent.getStringExtra("period");

        // initView has to run first: it finds the views the handler writes to and sets every bar
        // to zero until the reply arrives.
        initView();
        getPayCardScore();
        intentListener();
    }

    private void intentListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取信用详细信息
     */
    private void getPayCardScore(){
        // The body starts from the login fields given by AppMapUtils and gains the card id and
        // period. The sign is computed from this map, so every body field is put in before getSign
        // is called.
        LinkedHashMap<String, Object> map = AppMapUtils.getLoginMessage();
        map.put("payCardId", payCardId);
        map.put("period", period);
        String url = API.getInstance().getPayCardScore();
        String sign = MD5Utils.getSign(map);
        // Envelope layout is {"REQ_BODY": body, "REQ_HEAD": {"SIGN": sign}}, serialized with Gson
        // and sent as the single multipart form field REQ_MESSAGE.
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
                        // getString also returns a nested JSON object as its JSON text, which is
                        // why REP_HEAD and REP_BODY are each parsed a second time below.
                        String body = String.valueOf(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String rep_head = jsonObject.getString("REP_HEAD");
                            Log.e("", "" + rep_head);
                            //获取响应体
                            String rep_body = jsonObject.getString("REP_BODY");
                            Log.e("", "" + rep_body);
                            JSONObject head = new JSONObject(rep_head);
                            String sign = head.getString("SIGN");
                            Log.e("", sign);
                            //提取响应代码
                            JSONObject body1 = new JSONObject(rep_body);
                            // RSPCOD and RSPMSG are only logged, and payCardScoreMap is read
                            // whatever the code is. A missing key throws JSONException, caught
                            // below, so no message is sent and the bars stay at zero.
                            String rspcod = body1.getString("RSPCOD");
                            Log.e("", rspcod);
                            String rspmsg = body1.getString("RSPMSG");
                            Log.e("", rspmsg);
                            // All six values are copied as strings; converting them to numbers is
                            // left to handleMessage, where a bad value only zeroes its own bar.
                            JSONObject payCardScoreMap = new JSONObject(rep_body).getJSONObject("payCardScoreMap");
                            String createTime = payCardScoreMap.getString("createTime");
                            String identityPrecent = payCardScoreMap.getString("identityPrecent");
                            String performancePrecent = payCardScoreMap.getString("performancePrecent");
                            String consumptionPrecent = payCardScoreMap.getString("consumptionPrecent");
                            String totalScore = payCardScoreMap.getString("totalScore");
                            String totalPrecent = payCardScoreMap.getString("totalPrecent");
                            PayCardScoreMap map = new PayCardScoreMap();
                            map.setIdentityPrecent(identityPrecent);
                            map.setPerformancePrecent(performancePrecent);
                            map.setConsumptionPrecent(consumptionPrecent);
                            map.setCreateTime(createTime);
                            map.setTotalScore(totalScore);
                            map.setTotalPrecent(totalPrecent);
                            // The views are updated in handleMessage rather than here;
                            // obtainMessage takes a pooled Message already targeted at this
                            // handler.
                            Message message = handler.obtainMessage();
                            message.what = PROBAR;
                            message.obj = map;
                            handler.sendMessage(message);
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
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's looper and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PROBAR) {
                PayCardScoreMap obj = (PayCardScoreMap) msg.obj;
                // Each share is a fraction that toPercent turns into a whole percent; for example
                // "0.35" gives 35.
                shenfen = toPercent(obj.getIdentityPrecent());
                xiaofei = toPercent(obj.getConsumptionPrecent());
                lvyue = toPercent(obj.getPerformancePrecent());
                Log.e("", shenfen + "");
                Log.e("", xiaofei + "");
                Log.e("", lvyue + "");
                progress_shenfen.setmTargetProgress(shenfen);
                progress_xiaofei.setmTargetProgress(xiaofei);
                progress_lvyue.setmTargetProgress(lvyue);
                progress_shenfen.refreshDrawableState();
                progress_xiaofei.refreshDrawableState();
                progress_lvyue.refreshDrawableState();
                totalPrecent = toPercent(obj.getTotalPrecent());
                // Animates the arc from 0 up to the total percent over 3000 ms, passing each
                // frame's integer value to setProgress. With totalPrecent at 0 the arc stays at 0.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0,totalPrecent);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        arcProgressBar.setProgress((Integer) animation.getAnimatedValue());
                    }
                });
                valueAnimator.setDuration(3000);
                valueAnimator.start();
                totalScore = obj.getTotalScore();
                // A missing or empty total score shows "- -" instead.
                if(AppUtil.isNotEmpty(totalScore)){
                    tv_pointsNum.setText(totalScore);
                }else{
                    tv_pointsNum.setText("- -");
                }
                createTime = obj.getCreateTime();
                // The first eight characters of createTime are read as year, month and day; for
                // example "12345678..." becomes "1234.56.78". Values that are empty or shorter
                // than eight characters fall back to "- -", so substring never goes out of range.
                if(AppUtil.isNotEmpty(createTime) && createTime.length() >= 8){
                    String substringYear = createTime.substring(0, 4);
                    String substringMonth = createTime.substring(4, 6);
                    String substringDay = createTime.substring(6, 8);
                    tv_pointsTime.setText("评估时间："+substringYear+"."+substringMonth+"."+substringDay);
                }else{
                    tv_pointsTime.setText("- -");
                }

            }
        }
    };


    /**
     * Parses a fraction, scales it by 100 and truncates toward zero: "0.857" gives 85.7, then 85,
     * and "1" gives 100. Null or unparsable text returns 0 instead of throwing.
     */
    private int toPercent(String value) {
        try {
            return (int) (Double.valueOf(value) * 100);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private void initView() {
        // The toolbar gets a transparent background and the title takes the write color resource.
        transparent = ContextCompat.getColor(this, R.color.transparent);
        write = ContextCompat.getColor(this, R.color.write);
        relative_toobar = (RelativeLayout) findViewById(R.id.relative_toobar);
        relative_toobar.setBackgroundColor(transparent);
        imageView = (ImageView) findViewById(R.id.iv_back);
        textTitle = (TextView) findViewById(R.id.tv_title);
        textTitle.setText("战斗值解读");
        textTitle.setTextColor(write);
        progress_shenfen = (CircleProgressBar) findViewById(R.id.progress_shenfen);
        progress_xiaofei = (CircleProgressBar) findViewById(R.id.progress_xiaofei);
        progress_lvyue = (CircleProgressBar) findViewById(R.id.progress_lvyue);
        arcProgressBar = (ArcProgressBar) findViewById(R.id.arcProgressBar);
        // The arc is restarted and the three circles are set to target 0, so the screen shows
        // empty bars until handleMessage sets the real targets. Each circle gets its own colour
        // type: 1, 2 or 3.
        arcProgressBar.restart();
        progress_shenfen.setColorType(1);
        progress_xiaofei.setColorType(2);
        progress_lvyue.setColorType(3);
        progress_shenfen.setmTargetProgress(0);
        progress_xiaofei.setmTargetProgress(0);
        progress_lvyue.setmTargetProgress(0);
        tv_pointsNum = (TextView) findViewById(R.id.tv_pointsNum);
        tv_pointsTime = (TextView) findViewById(R.id.tv_pointsTime);
    }
    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // Drops any pending PROBAR message so handleMessage does not run on the views of a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);

    }

}
