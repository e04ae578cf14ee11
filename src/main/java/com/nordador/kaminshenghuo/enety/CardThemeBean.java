/*
 * Theme entry for cards or loans, also used for banners and recommendation slots. Setters cover
 * id, title, subtitle and image, but not jump_type or parameter. An instance built in code
 * therefore has those two fields null, and only parsed data carries a jump target.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 信用卡/贷款专题（也用作轮播、推荐位）
 */
public class CardThemeBean {

    private int id;
    private String title;
    private String subtitle;
    private String img_url;
    private String jump_type;//跳转类型（BannerHelper.dealBanner）
    private String parameter;//跳转参数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getParameter() {
        return parameter;
    }
}
