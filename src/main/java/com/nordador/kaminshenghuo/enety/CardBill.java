/*
 * Plain serializable holder of thirteen values covering bank, card, bill, amount, status, type and
 * user fields, with getters and setters and no other logic. No serialVersionUID is declared, so
 * Java derives one from the class shape, and adding, removing or retyping a field stops earlier
 * serialized instances from being read back.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 信用卡还款实体类
 */

public class CardBill implements Serializable {

    private String bank_code;
    private String bank_name;
    /**
     * bill_sum_id and id are ints, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int bill_sum_id;
    private String card_number;
    private String credit_card_page;
    private int id;
    private String month_day;
    /**
     * The amount is text; nothing here parses it or checks its format, so arithmetic on it needs
     * parsing elsewhere.
     */
    private String repay_amt;
    /**
     * The two status fields and the two type fields are independent strings, and nothing here
     * keeps them consistent with each other.
     */
    private String repay_status;
    private String repay_status2;
    private String type;
    private String type2;
    private String user_id;

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public int getBill_sum_id() {
        return bill_sum_id;
    }

    public void setBill_sum_id(int bill_sum_id) {
        this.bill_sum_id = bill_sum_id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCredit_card_page() {
        return credit_card_page;
    }

    public void setCredit_card_page(String credit_card_page) {
        this.credit_card_page = credit_card_page;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    public String getRepay_amt() {
        return repay_amt;
    }

    public void setRepay_amt(String repay_amt) {
        this.repay_amt = repay_amt;
    }

    public String getRepay_status() {
        return repay_status;
    }

    public void setRepay_status(String repay_status) {
        this.repay_status = repay_status;
    }

    public String getRepay_status2() {
        return repay_status2;
    }

    public void setRepay_status2(String repay_status2) {
        this.repay_status2 = repay_status2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
