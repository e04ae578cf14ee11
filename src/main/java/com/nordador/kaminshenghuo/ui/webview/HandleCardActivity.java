/*
 * Loads the card-application page. initData posts the login parameters with an MD5 sign as one
 * multipart form field to the app-config endpoint. It then sets the title from the returned
 * description and opens the returned content URL in the inherited web view. A response without the
 * expected code or config shows the server message as a toast instead.
 */
package com.nordador.kaminshenghuo.ui.webview;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nordador.kaminshenghuo.enety.HandleCard;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 办卡：向后台取办卡页的配置（接入链接、标题），在网页中打开
 */
public class HandleCardActivity extends CommonWebviewActivity {

    @Override
    protected void initData() {
        //封装请求头和请求体
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = AppMapUtils.getLoginMessage();
        //请求地址
        String url = API.getInstance().getAppConfig();
        //MD5加密
        String SIGN = MD5Utils.getSign(stringObjectLinkedHashMap);
        //封装请求头体
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("REQ_BODY", stringObjectLinkedHashMap);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("SIGN", SIGN);
        map.put("REQ_HEAD", map2);
        //序列化请求
        final Gson gson = new Gson();
        // Tagging with the activity lets OkGo cancel this request by that tag.
        OkGo.<String>post(url).tag(this)
                .isMultipart(true).params("REQ_MESSAGE", gson.toJson(map)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Skips the response once the inherited web view is null.
                if (banner_webView == null) {
                    return;
                }
                HandleCard handleCard = gson.fromJson(response.body(), HandleCard.class);
                HandleCard.REPBODYSsonBill body = handleCard.getREP_BODY();
                // Both conditions must hold; a matching code with no config map still falls
                // through to the toast.
                if ("000000".equals(body.getRSPCOD()) && body.getAppConfigMap() != null) {
                    tv_title.setText(body.getAppConfigMap().getDesc());
                    banner_webView.loadUrl(body.getAppConfigMap().getContent());
                } else {
                    ToastUtils.showLong(body.getRSPMSG());
                }
            }
        });
    }
}
