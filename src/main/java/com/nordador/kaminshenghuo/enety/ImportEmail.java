/*
 * Carries the result of one import: rspcod and rspmsg, plus billNum and cardNum. All four are
 * strings with both getters and setters, so a sender can fill an instance field by field before
 * passing it on. Nothing here interprets rspcod, so callers decide the outcome by comparing it
 * themselves.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 邮箱导入账单结果（导入服务通过 EventBus 发出）
 */

public class ImportEmail {
    private String rspcod;
    private String rspmsg;
    private String billNum;
    private String cardNum;

    public String getRspcod() {
        return rspcod;
    }

    public void setRspcod(String rspcod) {
        this.rspcod = rspcod;
    }

    public String getRspmsg() {
        return rspmsg;
    }

    public void setRspmsg(String rspmsg) {
        this.rspmsg = rspmsg;
    }

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}
