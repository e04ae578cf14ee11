/*
 * Read-only discovery-page entry. The tag field decides where a tap leads.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 发现页专题广场入口
 */
public class FindThemePlazza {

    private String title;
    private String subtitle;
    private String img_url;
    private String tag;//跳转标识

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTag() {
        return tag;
    }
}
