/*
 * Text helpers for display. formatNum turns numeric strings into short counts ("999+", or tenths
 * of 万/亿) using BigDecimal, so large values keep their precision. changeBankName wraps a bank name
 * in 【】 brackets.
 */
package com.nordador.kaminshenghuo.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文字处理
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * 数量显示：
     * byThousand 为 true 时，1000 及以上显示 "999+"；
     * 否则 1 万以上以 "万"、1 亿以上以 "亿" 为单位，保留一位小数
     */
    public static String formatNum(String num, boolean byThousand) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        BigDecimal value;
        try {
            // The string is trimmed before parsing; input that does not parse is returned
            // unchanged, so "abc" shows as "abc".
            value = new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            return num;
        }
        if (byThousand) {
            // Example: "1000" gives "999+", while "999" is returned as the original string.
            return value.compareTo(new BigDecimal(1000)) >= 0 ? "999+" : num;
        }
        BigDecimal wan = new BigDecimal(10000);
        BigDecimal yi = new BigDecimal(100000000);
        if (value.compareTo(wan) < 0) {
            return num;
        }
        String unit;
        BigDecimal result;
        if (value.compareTo(yi) < 0) {
            // Division keeps one decimal and truncates: 123456 / 10000 gives 12.3, so the result
            // is "12.3万"; 19999 gives 1.9, not 2.0.
            result = value.divide(wan, 1, RoundingMode.DOWN);
            unit = "万";
        } else {
            result = value.divide(yi, 1, RoundingMode.DOWN);
            unit = "亿";
        }
        // stripTrailingZeros alone would turn 10.0 into 1E+1; toPlainString then prints it as
        // "10", so 100000 shows as "10万".
        return result.stripTrailingZeros().toPlainString() + unit;
    }

    /**
     * 标题前的银行名，显示为 "【银行名】"；为空时不显示
     */
    public static String changeBankName(String bankName) {
        // Both null and "" produce an empty string, so no brackets appear.
        if (TextUtils.isEmpty(bankName)) {
            return "";
        }
        return "【" + bankName + "】";
    }
}
