/*
 * Carries the details of one bank: code, names, image, counts, hotlines, links and a package name.
 * Only name, shorter_name and img_url have setters, so those three are the only fields a caller
 * can overwrite through this class. cards and branchs are strings, so any arithmetic on them needs
 * a parse first.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 银行详情
 */
public class HotBankInfo {

    private String code;//银行编码
    private String name;
    private String shorter_name;
    private String img_url;
    /**
     * Parsing an empty or null count with Integer.parseInt throws an exception instead of
     * returning 0.
     */
    private String cards;//信用卡数
    private String branchs;//网点数
    private String hotline;
    private String credit_card_hotline;
    private String credit_card_url;
    private String referral_link;
    private String android_id;//银行 App 包名

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShorter_name() {
        return shorter_name;
    }

    public void setShorter_name(String shorter_name) {
        this.shorter_name = shorter_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCards() {
        return cards;
    }

    public String getBranchs() {
        return branchs;
    }

    public String getHotline() {
        return hotline;
    }

    public String getCredit_card_hotline() {
        return credit_card_hotline;
    }

    public String getCredit_card_url() {
        return credit_card_url;
    }

    public String getReferral_link() {
        return referral_link;
    }

    public String getAndroid_id() {
        return android_id;
    }
}
