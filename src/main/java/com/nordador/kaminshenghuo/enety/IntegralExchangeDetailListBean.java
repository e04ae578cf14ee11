/*
 * Holds one row of a list: an int id and four read-only strings (name, integral, frequency and
 * integralValue). Any numeric use of the string values needs parsing first.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 银行积分兑换明细列表项
 */

public class IntegralExchangeDetailListBean {
    private int id;
    private String name;
    private String integral;
    private String frequency;
    private String integralValue;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntegral() {
        return integral;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getIntegralValue() {
        return integralValue;
    }
}
