/*
 * Home function-menu entry. It is parsed from the server or built in code with a local icon.
 * Setters exist for title, tags and drawable but not for img_url. An entry built in code therefore
 * shows its image through the drawable, and the image URL stays null.
 */
package com.nordador.kaminshenghuo.enety;

import android.graphics.drawable.Drawable;

/**
 * 首页功能菜单
 */
public class FunctionMenuBean {

    private String title;
    private String img_url;
    private String tags;
    private String jump_type;
    private String parameter;
    /**
     * Transient keeps the drawable out of both Java serialisation and Gson parsing.
     */
    private transient Drawable drawable;//审核版本的本地图标，不参与 Gson 解析

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getParameter() {
        return parameter;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
