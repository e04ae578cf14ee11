/*
 * Holds one page of results: an int total and a list of entries, each with an id, title, subtitle,
 * price string and a list of image URLs. total is stored apart from list, so it need not equal
 * list.size().
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 卡券商品分页列表
 */

public class Kaquan {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String subtitle;
        private String marketPricede;
        private List<String> imgs;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getMarketPricede() {
            return marketPricede;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
