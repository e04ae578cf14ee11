/*
 * Polls a server for the result of importing card bills from an email account. Each start command
 * cancels any pending retry and begins a query for the account named in the "recMailUsername"
 * extra. query builds a signed request, posts it, and turns the reply into an ImportEmail that it
 * posts on EventBus. While the reply code is IMPORTING it schedules another query after
 * QUERY_INTERVAL; otherwise it stops the service for that start id. The main-thread handler is the
 * only state shared between calls, and onDestroy clears it so no retry outlives the service.
 */
package com.nordador.kaminshenghuo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nordador.kaminshenghuo.enety.ImportEmail;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 邮箱账单导入：账号密码校验通过后，按邮箱账号请求导入结果，
 * 导入中(400007)时隔一段时间再查，结果通过 EventBus 发给 EmailImprotActivity
 */
public class ImportEmailService extends Service {
    /**
     * Reply code for an import that is still running; only this code leads to another query.
     */
    private static final String IMPORTING = "400007";
    /**
     * Milliseconds between repeated queries, so a running import is checked again every 5 seconds.
     */
    private static final long QUERY_INTERVAL = 5000;

    /**
     * Bound to the main looper so delayed retries run on the main thread; every retry goes through
     * this one handler, which lets removeCallbacksAndMessages(null) cancel them all at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; returning null refuses any bind request.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start drops the retry still pending from an earlier start, so only the latest
        // request keeps a scheduled retry.
        handler.removeCallbacksAndMessages(null);
        // The intent is treated as possibly null, and that case falls through to stopping.
        String recMailUsername = intent == null ? null : intent.getStringExtra("recMailUsername");
        if (recMailUsername == null) {
            // stopSelf(startId) only stops the service when startId is the most recent start, so
            // an older request ending cannot stop a newer one.
            stopSelf(startId);
        } else {
            query(recMailUsername, startId);
        }
        // The service is not recreated after the system kills it, so polling simply ends.
        return START_NOT_STICKY;
    }

    private void query(final String recMailUsername, final int startId) {
        // The body starts from the login fields, and the account is added before signing so the
        // signature covers it.
        LinkedHashMap requestMaps = AppMapUtils.getLoginMessage();
        requestMaps.put("recMailUsername", recMailUsername);
        String sign = MD5Utils.getEmailSign(requestMaps);

        Map<String, Object> reqMap = new LinkedHashMap<>();
        reqMap.put("REQ_BODY", requestMaps);
        Map<String, Object> signMaps = new HashMap<>();
        signMaps.put("SIGN", sign);
        reqMap.put("REQ_HEAD", signMaps);
        // Produces {"REQ_BODY": {...}, "REQ_HEAD": {"SIGN": ...}}, then replaces every backslash
        // that Gson emits with "=".
        String json = new Gson().toJson(reqMap).replaceAll("\\\\", "=");

        // Sent as a multipart form whose single REQ_MESSAGE field holds the whole JSON string, and
        // tagged with this service.
        OkGo.<String>post(API.getInstance().sysCardBillForAllBankByEmail()).tag(this).isMultipart(true)
                .params("REQ_MESSAGE", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ImportEmail importEmail = new ImportEmail();
                        try {
                            // The reply's REP_BODY field is itself a JSON string, so it is parsed
                            // twice. A missing RSPCOD or RSPMSG throws into the catch, while
                            // billNum and cardNum fall back to "0".
                            JSONObject body = new JSONObject(new JSONObject(String.valueOf(response.body())).getString("REP_BODY"));
                            importEmail.setRspcod(body.getString("RSPCOD"));
                            importEmail.setRspmsg(body.getString("RSPMSG"));
                            importEmail.setBillNum(body.optString("billNum", "0"));
                            importEmail.setCardNum(body.optString("cardNum", "0"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An empty code is never IMPORTING, so a reply that fails to parse is
                            // still reported and then ends the polling.
                            importEmail.setRspcod("");
                            importEmail.setRspmsg("导入失败");
                        }
                        // Posted for every reply, in-progress ones included, so the listener sees
                        // each step.
                        EventBus.getDefault().post(importEmail);
                        if (IMPORTING.equals(importEmail.getRspcod())) {
                            // The retry reuses the same account and startId, so the later stopSelf
                            // still refers to this start.
                            handler.postDelayed(() -> query(recMailUsername, startId), QUERY_INTERVAL);
                        } else {
                            stopSelf(startId);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure is reported with an empty code and a fixed message,
                        // then polling ends.
                        ImportEmail importEmail = new ImportEmail();
                        importEmail.setRspcod("");
                        importEmail.setRspmsg("网络异常，导入失败");
                        EventBus.getDefault().post(importEmail);
                        stopSelf(startId);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels pending retries before the service goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
