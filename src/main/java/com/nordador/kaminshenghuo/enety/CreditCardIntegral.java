/*
 * Read-only credit-card points rule with type name, title and remarks.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 信用卡积分规则
 */
public class CreditCardIntegral {

    private String type_name;
    private String title;
    private String remarks;

    public String getType_name() {
        return type_name;
    }

    public String getTitle() {
        return title;
    }

    public String getRemarks() {
        return remarks;
    }
}
