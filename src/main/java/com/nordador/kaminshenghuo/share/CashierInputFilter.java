/*
 * Filters typed text for an amount field. Only digits and a single point pass, a point cannot
 * start an empty field, and only a point may follow a lone "0". A keystroke more than two places
 * after the point is refused, as is a value above Integer.MAX_VALUE. Rejected input returns "" or
 * the replaced span, and accepted input returns that span followed by the typed text.
 */
package com.nordador.kaminshenghuo.share;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Desc 收银输入金额过滤器
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    private static final int POINTER_LENGTH = 2;
    /**
     * 只允许输入数字和小数点
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning "" lets it through unchanged.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }

            if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                return "";
            }

            //验证小数点精度，保证小数点后只能输入两位
            int index = destText.indexOf(POINTER);
            // This is the distance from the point to the cursor. In "1.23" with the cursor at 4 it
            // is 4 - 1 = 3, so the key is dropped, while "1.2" gives 2 and the second decimal is
            // accepted.
            int len = dend - index;
            if (len > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER.equals(source.toString())) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                //如果第一个输入0，再输入小数点
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    // After a lone "0" only "." passes, so "05" is refused while "0.5" can be
                    // typed.
                    return "";
                }
            }
        }

        double newNumber;
        try {
            // Parses as if the typed text were appended at the end, and anything Double cannot
            // parse is refused.
            newNumber = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        //验证大小
        if (newNumber > MAX_VALUE) return dest.subSequence(dstart, dend);

        return dest.subSequence(dstart, dend) + sourceText;
    }
}
