/*
 * Bundles a payment request: a list of BillDetaGroup periods, a list of BillBankSms messages, a
 * payCardId and a period string. The constructor keeps the very list objects it is given, so later
 * changes the caller makes to those lists show up here as well.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 点击缴费发送的GSON结构
 */
public class BillBusEnety {

    private List<BillDetaGroup> detaGroupList; //账务明细
    private List<BillBankSms> billBankSms;     //推送短信
    private String payCardId;         //绑卡ID
    /**
     * Separate from the period inside each BillDetaGroup; nothing here keeps them equal.
     */
    private String period;            //周期

    /**
     * Leaves both lists and both strings null.
     */
    public BillBusEnety() {
        super();
    }

    public BillBusEnety(List<BillDetaGroup> detaGroupList, List<BillBankSms> billBankSms, String payCardId, String period) {
        this.detaGroupList = detaGroupList;
        this.billBankSms = billBankSms;
        this.payCardId = payCardId;
        this.period = period;
    }

    public String getPayCardId() {
        return payCardId;
    }

    public void setPayCardId(String payCardId) {
        this.payCardId = payCardId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public List<BillDetaGroup> getDetaGroupList() {
        return detaGroupList;
    }

    public void setDetaGroupList(List<BillDetaGroup> detaGroupList) {
        this.detaGroupList = detaGroupList;
    }

    public List<BillBankSms> getBillBankSms() {
        return billBankSms;
    }

    public void setBillBankSms(List<BillBankSms> billBankSms) {
        this.billBankSms = billBankSms;
    }
}
