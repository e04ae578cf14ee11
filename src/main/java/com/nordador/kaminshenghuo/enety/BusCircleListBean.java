/*
 * Business-circle list response. A titled section holds shops and items. Each item is one circle,
 * with its distance, merchant count, tags and a list of shop logos.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 商圈列表
 */
public class BusCircleListBean {

    private String title;
    private String subtitle;
    private List<ShopsBean> shops;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ShopsBean {
    }

    public static class ItemsBean {

        /**
         * A String, so callers that need a number must parse it.
         */
        private String id;//商圈 id（BusCircleDetailActivity 按字符串读取）
        private String title;
        private String img_url;
        /**
         * Kept as supplied text; no unit conversion is done here.
         */
        private String distance;
        /**
         * An int count of merchants, unrelated in type to the outer List<ShopsBean> of the same
         * name.
         */
        private int shops;//优惠商户数
        private List<String> tags;
        /**
         * Each entry carries only a store logo, so it is suited to a strip of thumbnails.
         */
        private List<ShopListBean> shopList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getDistance() {
            return distance;
        }

        public int getShops() {
            return shops;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public static class ShopListBean {

            private String store_logo;

            public String getStore_logo() {
                return store_logo;
            }
        }
    }
}
