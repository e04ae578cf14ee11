/*
 * Holds one loan product entry: a string id, title, bank name and image, money, nianhua, limit and
 * a list of tab strings. Every field except bank_img has a setter, so a caller can build or adjust
 * an entry piece by piece while bank_img keeps the value it had at creation.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 贷款产品
 */

public class LoanDetail {
    private String id;
    private String title;
    private String bank;
    private String bank_img;
    private String money;
    private String nianhua;
    private String limit;
    private List<String> tabs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank_img() {
        return bank_img;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNianhua() {
        return nianhua;
    }

    public void setNianhua(String nianhua) {
        this.nianhua = nianhua;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public List<String> getTabs() {
        return tabs;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up in
     * getTabs.
     */
    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }
}
