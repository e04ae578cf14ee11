/*
 * Holds the detail of one exchange flow: name, integral, frequency, recoveryPrice and the flow
 * text, plus goodsId as an int that reads as 0 when unset. No setters exist, so this class never
 * changes these values.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 积分兑换流程详情
 */

public class IntegralExchangeProcessBean {
    private String name;
    private String integral;
    private String frequency;
    private String recoveryPrice;
    private String flow;
    private int goodsId;

    public String getName() {
        return name;
    }

    public String getIntegral() {
        return integral;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getRecoveryPrice() {
        return recoveryPrice;
    }

    public String getFlow() {
        return flow;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
