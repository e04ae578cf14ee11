/*
 * Carries one SMS as three strings (content, number and a type code). It is Serializable, so it
 * can pass through Java object serialization; BillBusEnety holds a list of these.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 银行短信
 */
public class BillBankSms implements Serializable {

    private String smsContent;     //短信内容
    private String toSmsNo;        //发短信银行的号码
    private String smsType;        //1：input，2：output

    /**
     * Leaves all three fields null.
     */
    public BillBankSms() {
        super();
    }

    public BillBankSms(String smsContent, String toSmsNo, String smsType) {
        this.smsContent = smsContent;
        this.toSmsNo = toSmsNo;
        this.smsType = smsType;
    }

    /**
     * Concatenates the fields in quotes, and a null field prints as null. For example, ("abc",
     * null, "1") gives BillBankSms{smsContent='abc', toSmsNo='null', smsType='1'}.
     */
    @Override
    public String toString() {
        return "BillBankSms{" +
                "smsContent='" + smsContent + '\'' +
                ", toSmsNo='" + toSmsNo + '\'' +
                ", smsType='" + smsType + '\'' +
                '}';
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getToSmsNo() {
        return toSmsNo;
    }

    public void setToSmsNo(String toSmsNo) {
        this.toSmsNo = toSmsNo;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

}
