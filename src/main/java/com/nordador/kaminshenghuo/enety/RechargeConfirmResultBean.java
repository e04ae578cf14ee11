/*
 * Serializable result of placing a recharge order: an int id plus price, remark and createTime
 * strings. There are no setters, so id reads 0 and the strings null until they are assigned from
 * outside.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 直充下单结果（待支付订单）
 */

public class RechargeConfirmResultBean implements Serializable {
    private int id;
    private String price;
    private String remark;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }
}
