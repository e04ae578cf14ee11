/*
 * Article theme shown on the discovery page. It holds title, subtitle and cover image, plus one
 * nested item that carries only a title.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 发现页文章专题
 */
public class ArticleThemeBean {

    private int id;
    private String title;
    private String subtitle;
    private String img_url;
    /**
     * A single object, not a list, so each theme exposes at most one article title.
     */
    private ItemBean item;//专题下的文章

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg_url() {
        return img_url;
    }

    public ItemBean getItem() {
        return item;
    }

    public static class ItemBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
