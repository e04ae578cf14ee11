/*
 * Holds one bill entry as plain text: card tail digits, due date, repayment amount, overdue flag,
 * logos, ids and codes, with a getter and a setter for each. Every field is a String, so amounts
 * and dates are kept exactly as given, and nothing here parses, checks or formats them. A bean is
 * filled either by the seven-argument constructor or field by field through setters. No method
 * reads one field to compute another.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 生活账单的实体类
 *
 */
public class CreditBank {

    private String isOverdue;
    private String cardLast4num;
    private String periodSumRepayDate;
    private String bankBillLogo;
    private String periodRepayAmt;
    private String payCardId;
    private String bankCode;
    private String payTheme;//付款状态
    private String billLifeRecordId;//生活账单id
    private String cardType;//卡类型
    private String lifeBillLogo;//生活账单logo


    public String getLifeBillLogo() {
        return lifeBillLogo;
    }

    public void setLifeBillLogo(String lifeBillLogo) {
        this.lifeBillLogo = lifeBillLogo;
    }

    public String getBillLifeRecordId() {
        return billLifeRecordId;
    }

    public void setBillLifeRecordId(String billLifeRecordId) {
        this.billLifeRecordId = billLifeRecordId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Leaves every field null, so callers fill the bean entirely through setters.
     */
    public CreditBank() {

    }


    /**
     * Sets seven fields in parameter order and leaves payTheme, billLifeRecordId, cardType and
     * lifeBillLogo null. Every parameter is a String, so passing two in the wrong order still
     * compiles, for example a date in the amount slot. Keep call sites aligned with this order.
     */
    public CreditBank(String isOverdue, String cardLast4num, String periodSumRepayDate, String bankBillLogo, String periodRepayAmt, String payCardId, String bankCode) {
        this.isOverdue = isOverdue;
        this.cardLast4num = cardLast4num;
        this.periodSumRepayDate = periodSumRepayDate;
        this.bankBillLogo = bankBillLogo;
        this.periodRepayAmt = periodRepayAmt;
        this.payCardId = payCardId;
        this.bankCode = bankCode;
    }

    public String getPayTheme() {
        return payTheme;
    }

    public void setPayTheme(String payTheme) {
        this.payTheme = payTheme;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getCardLast4num() {
        return cardLast4num;
    }

    public void setCardLast4num(String cardLast4num) {
        this.cardLast4num = cardLast4num;
    }

    public String getPeriodSumRepayDate() {
        return periodSumRepayDate;
    }

    public void setPeriodSumRepayDate(String periodSumRepayDate) {
        this.periodSumRepayDate = periodSumRepayDate;
    }

    public String getBankBillLogo() {
        return bankBillLogo;
    }

    public void setBankBillLogo(String bankBillLogo) {
        this.bankBillLogo = bankBillLogo;
    }

    public String getPeriodRepayAmt() {
        return periodRepayAmt;
    }

    public void setPeriodRepayAmt(String periodRepayAmt) {
        this.periodRepayAmt = periodRepayAmt;
    }

    public String getPayCardId() {
        return payCardId;
    }

    public void setPayCardId(String payCardId) {
        this.payCardId = payCardId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
