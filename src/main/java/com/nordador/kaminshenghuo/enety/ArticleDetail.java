/*
 * Read-only article record for list and detail display. It holds title, images, link, category
 * name, creation time as a plain string, and a view count.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 文章
 */
public class ArticleDetail {

    private int id;
    private String title;
    private String img_url;
    private String url;
    private String category_name;
    private String create_time;
    /**
     * An int, so it reads 0 when no value was supplied.
     */
    private int clicks;//浏览数

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getClicks() {
        return clicks;
    }
}
