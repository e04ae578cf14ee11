/*
 * Holds a title, an int shop count and a list of ItemsBean entries, each with a title, a subtitle
 * and two image URLs. Only getters exist, so no method here changes a value. A list that was never
 * set reads as null, and an unset count reads as 0.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 首页优惠分类模块
 */
public class HomeYouhuiListBean {

    private String title;
    private int shops;//商户数
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public int getShops() {
        return shops;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String title;
        private String subtitle;
        private String img_url1;
        private String img_url2;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImg_url1() {
            return img_url1;
        }

        public String getImg_url2() {
            return img_url2;
        }
    }
}
