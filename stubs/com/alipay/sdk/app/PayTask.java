// Stand-in for the Alipay SDK (not served by any registry): billing is not rebuilt, so payV2 answers unpaid
// (resultStatus "6001", the user cancelled) unless a test sets another answer with PayTask.setAnswer(...).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> answer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** 扮演支付宝：设置此后 payV2 的应答（null 恢复为“用户取消”） */
    public static void setAnswer(Map<String, String> answer) {
        PayTask.answer = answer;
    }

    /** 支付（需在子线程调用），返回 resultStatus / result / memo */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> set = answer;
        if (set != null) {
            return new HashMap<>(set);
        }
        // This stub gives a fixed unpaid answer, unlike the Alipay SDK, which returns the real
        // payment result.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
