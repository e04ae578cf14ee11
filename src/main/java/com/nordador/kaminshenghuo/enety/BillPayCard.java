/*
 * Holds one bank card's bill summary as seventeen strings: issuer, full and last-four card
 * numbers, two logo references, period and dates, amounts, points and the customer name. It is
 * Serializable, so the whole object can pass through Java object serialization. It also has a
 * protected constructor that reads all seventeen strings from an Android Parcel in field order.
 * Every value is stored as given, with no parsing or checks.
 */
package com.nordador.kaminshenghuo.enety;

import android.os.Parcel;

import java.io.Serializable;

/**
 * 银行账单卡片
 */
public class BillPayCard implements Serializable {
    private String cardIssuers;         // 发卡行
    /**
     * Nothing derives this from bankcardNo, so the two can disagree. For bankcardNo
     * 1234567890123456, the matching value 3456 has to be set separately.
     */
    private String cardLast4Num;        // 银行卡后四位卡号
    private String bankBillLogo;        // 银行Logo

    /**
     * Separate from periodSumEndDate; nothing here computes one from the other.
     */
    private String settleDate;          // 结息日
    private String periodMinPayAmt;     // 最低还款额
    private String payCardId;           // 绑卡id
    private String period;              // 期数

    private String bankCode;            // 银行编号
    /**
     * Points and their cash value stay strings, so any arithmetic needs parsing first; unset
     * values are null.
     */
    private String scoreNum;            // 总积分
    private String cardAmount;          // 积分兑现额度
    /**
     * A distinct field from bankBillLogo. Each has its own getter and setter, and neither falls
     * back to the other.
     */
    private String bankLogo;            // 银行logo

    private String bankcardNo;          // 银行卡号
    private String custName;            // 客户姓名
    /**
     * Also appears in BillDetaGroup as a per-period total. The two objects are not linked, so
     * updating one leaves the other unchanged.
     */
    private String periodSumAmt;        // 本期账单金额
    private String repayDate;           // 最后还款日

    private String periodSumEndDate;    // 账期结算日
    private String withoutInterestDays; // 免息日

    /**
     * All seventeen arguments are Strings in field order, so two swapped arguments still compile
     * and end up in the wrong fields, for example repayDate passed where periodSumAmt belongs.
     */
    public BillPayCard(String cardIssuers, String cardLast4Num,
                       String bankBillLogo, String settleDate,
                       String periodMinPayAmt, String payCardId,
                       String period, String bankCode, String scoreNum,
                       String cardAmount, String bankLogo, String bankcardNo,
                       String custName, String periodSumAmt, String repayDate,
                       String periodSumEndDate, String withoutInterestDays) {
        this.cardIssuers = cardIssuers;
        this.cardLast4Num = cardLast4Num;
        this.bankBillLogo = bankBillLogo;
        this.settleDate = settleDate;
        this.periodMinPayAmt = periodMinPayAmt;
        this.payCardId = payCardId;
        this.period = period;
        this.bankCode = bankCode;
        this.scoreNum = scoreNum;
        this.cardAmount = cardAmount;
        this.bankLogo = bankLogo;
        this.bankcardNo = bankcardNo;
        this.custName = custName;
        this.periodSumAmt = periodSumAmt;
        this.repayDate = repayDate;
        this.periodSumEndDate = periodSumEndDate;
        this.withoutInterestDays = withoutInterestDays;
    }

    /**
     * Leaves every field null until setters fill it.
     */
    public BillPayCard() {
        super();
    }

    /**
     * Reads seventeen strings in field declaration order. Whatever writes the Parcel must write
     * them in the same order, or each value shifts into the next field.
     */
    protected BillPayCard(Parcel in) {
        cardIssuers = in.readString();
        cardLast4Num = in.readString();
        bankBillLogo = in.readString();

        settleDate = in.readString();
        periodMinPayAmt = in.readString();
        payCardId = in.readString();
        period = in.readString();

        bankCode = in.readString();
        scoreNum = in.readString();
        cardAmount = in.readString();
        bankLogo = in.readString();

        bankcardNo = in.readString();
        custName = in.readString();
        periodSumAmt = in.readString();
        repayDate = in.readString();

        periodSumEndDate = in.readString();
        withoutInterestDays = in.readString();
    }

    public String getCardIssuers() {
        return cardIssuers;
    }

    public void setCardIssuers(String cardIssuers) {
        this.cardIssuers = cardIssuers;
    }

    public String getCardLast4Num() {
        return cardLast4Num;
    }

    public void setCardLast4Num(String cardLast4Num) {
        this.cardLast4Num = cardLast4Num;
    }

    public String getBankBillLogo() {
        return bankBillLogo;
    }

    public void setBankBillLogo(String bankBillLogo) {
        this.bankBillLogo = bankBillLogo;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getPeriodMinPayAmt() {
        return periodMinPayAmt;
    }

    public void setPeriodMinPayAmt(String periodMinPayAmt) {
        this.periodMinPayAmt = periodMinPayAmt;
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getScoreNum() {
        return scoreNum;
    }

    public void setScoreNum(String scoreNum) {
        this.scoreNum = scoreNum;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getBankcardNo() {
        return bankcardNo;
    }

    public void setBankcardNo(String bankcardNo) {
        this.bankcardNo = bankcardNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getPeriodSumAmt() {
        return periodSumAmt;
    }

    public void setPeriodSumAmt(String periodSumAmt) {
        this.periodSumAmt = periodSumAmt;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    /**
     * Returned as stored. No date format is enforced, so callers must agree on one before parsing.
     */
    public String getPeriodSumEndDate() {
        return periodSumEndDate;
    }

    public void setPeriodSumEndDate(String periodSumEndDate) {
        this.periodSumEndDate = periodSumEndDate;
    }

    /**
     * Kept as text, so the caller must parse a day count; null if never set.
     */
    public String getWithoutInterestDays() {
        return withoutInterestDays;
    }

    public void setWithoutInterestDays(String withoutInterestDays) {
        this.withoutInterestDays = withoutInterestDays;
    }

}
