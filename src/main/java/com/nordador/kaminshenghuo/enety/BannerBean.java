/*
 * Read-only banner or ad-slot record. Beyond its images, mark identifies the ad slot, and the
 * jump_type and parameter pair decides what a tap opens.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 轮播图、广告位
 */
public class BannerBean {

    private String subtitle;
    private String img_url;
    private String img_url2;
    private String bg_url;//轮播背景
    private String mark;//广告位标识
    /**
     * Read together with parameter; the meaning of parameter depends on this type.
     */
    private String jump_type;//跳转类型（BannerHelper.dealBanner）
    private String parameter;//跳转参数

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_url2() {
        return img_url2;
    }

    public String getBg_url() {
        return bg_url;
    }

    public String getMark() {
        return mark;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getParameter() {
        return parameter;
    }
}
