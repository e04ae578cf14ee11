/*
 * Describes one themed block with a title, a shop count and two item lists. items1 holds flat
 * Items1Bean entries with two image URLs each. items2 holds tabs, each an Items2Bean with its own
 * list of ItemListBean entries. Every type here exposes only getters, so values are read but never
 * changed through these classes, and a list that was never set reads as null.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 首页专题模块：门店专题（items1）或电商专题（items2）
 */
public class HomeThemeBean {

    private String title;
    private int shops;//商户数
    private List<Items1Bean> items1;
    private List<Items2Bean> items2;

    public String getTitle() {
        return title;
    }

    public int getShops() {
        return shops;
    }

    public List<Items1Bean> getItems1() {
        return items1;
    }

    public List<Items2Bean> getItems2() {
        return items2;
    }

    public static class Items1Bean {

        private int id;
        private String itemType;//STORE / ESHOP
        private String title;
        private String subtitle;
        private String img_url1;
        /**
         * Items1Bean differs from ItemListBean by carrying the itemType tag and a second image
         * URL.
         */
        private String img_url2;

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

        public String getImg_url2() {
            return img_url2;
        }
    }

    public static class Items2Bean {

        private String tab;
        /**
         * Adds a second list level: one Items2Bean per tab, with that tab's entries kept in its
         * own itemList.
         */
        private List<ItemListBean> itemList;

        public String getTab() {
            return tab;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private int id;
            private String title;
            private String subtitle;
            private String img_url;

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
        }
    }
}
