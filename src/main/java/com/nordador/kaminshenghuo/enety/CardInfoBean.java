/*
 * Serializable holder for one card's details: bank, level, money, organisation and annual-fee
 * values, each stored as a code field paired with a _name field, plus picture, contsign, status
 * and two ints. Its only members are accessors and a toString that prints every field. Nothing
 * links a code to its name, so setting one leaves the other unchanged. No serialVersionUID is
 * declared, so Java derives one from the class shape, and changing the fields breaks reading of
 * earlier serialized instances.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 卡种管理中每个具体的卡的信息
 */

public class CardInfoBean implements Serializable {

    private String bank_code;
    private String bank_name;
    private String card_level;
    private String card_level_name;
    private String card_money;
    private String card_money_name;
    private String card_name;
    private String card_org;
    private String card_org_name;
    /**
     * card_pic is stored exactly as given; this class neither loads it nor checks it.
     */
    private String card_pic;
    private String card_yearfee;
    private String card_yearfee_name;
    /**
     * cardno_feedate and id are ints, so an unset value reads as 0; toString prints them unquoted,
     * e.g. cardno_feedate=0.
     */
    private int cardno_feedate;
    private String contsign;
    private int id;
    /**
     * status is free text; no method here compares it or restricts its values.
     */
    private String status;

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

    public String getCard_level() {
        return card_level;
    }

    public void setCard_level(String card_level) {
        this.card_level = card_level;
    }

    public String getCard_level_name() {
        return card_level_name;
    }

    public void setCard_level_name(String card_level_name) {
        this.card_level_name = card_level_name;
    }

    public String getCard_money() {
        return card_money;
    }

    public void setCard_money(String card_money) {
        this.card_money = card_money;
    }

    public String getCard_money_name() {
        return card_money_name;
    }

    public void setCard_money_name(String card_money_name) {
        this.card_money_name = card_money_name;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_org() {
        return card_org;
    }

    public void setCard_org(String card_org) {
        this.card_org = card_org;
    }

    public String getCard_org_name() {
        return card_org_name;
    }

    public void setCard_org_name(String card_org_name) {
        this.card_org_name = card_org_name;
    }

    public String getCard_pic() {
        return card_pic;
    }

    public void setCard_pic(String card_pic) {
        this.card_pic = card_pic;
    }

    public String getCard_yearfee() {
        return card_yearfee;
    }

    public void setCard_yearfee(String card_yearfee) {
        this.card_yearfee = card_yearfee;
    }

    public String getCard_yearfee_name() {
        return card_yearfee_name;
    }

    public void setCard_yearfee_name(String card_yearfee_name) {
        this.card_yearfee_name = card_yearfee_name;
    }

    public int getCardno_feedate() {
        return cardno_feedate;
    }

    public void setCardno_feedate(int cardno_feedate) {
        this.cardno_feedate = cardno_feedate;
    }

    public String getContsign() {
        return contsign;
    }

    public void setContsign(String contsign) {
        this.contsign = contsign;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public String toString() {
        // String fields print inside single quotes and ints print without them, so a fresh
        // instance prints bank_code='null', ..., cardno_feedate=0, ..., id=0, status='null'. A
        // field added to the class appears in the output only if it is also added here by hand.
        return "CardInfoBean{" +
                "bank_code='" + bank_code + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", card_level='" + card_level + '\'' +
                ", card_level_name='" + card_level_name + '\'' +
                ", card_money='" + card_money + '\'' +
                ", card_money_name='" + card_money_name + '\'' +
                ", card_name='" + card_name + '\'' +
                ", card_org='" + card_org + '\'' +
                ", card_org_name='" + card_org_name + '\'' +
                ", card_pic='" + card_pic + '\'' +
                ", card_yearfee='" + card_yearfee + '\'' +
                ", card_yearfee_name='" + card_yearfee_name + '\'' +
                ", cardno_feedate=" + cardno_feedate +
                ", contsign='" + contsign + '\'' +
                ", id=" + id +
                ", status='" + status + '\'' +
                '}';
    }
}
