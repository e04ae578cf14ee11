/*
 * Wraps a list of ItemsBean entries, each with an int id, an itemType tag, a title, a subtitle and
 * one image URL. Only getters exist, so no method here fills or changes the list. A list that was
 * never set reads as null, and an id that was never set reads as 0.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 首页/发现页专题商户
 */
public class HomeMerchantBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private int id;
        private String itemType;//STORE / ESHOP
        private String title;
        private String subtitle;
        private String img_url1;

        public int getId() {
            return id;
        }

        public String getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImg_url1() {
            return img_url1;
        }
    }
}
