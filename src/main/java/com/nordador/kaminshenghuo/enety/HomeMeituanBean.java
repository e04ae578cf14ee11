/*
 * Groups the nested types of one merchant list entry. DataBean joins a shop part (name and
 * distance), a deal part (picture and price) and a list of YouhuiBean entries, each pairing a
 * detail text with a URL. The outer class has no fields of its own, so callers work with DataBean
 * instances directly. Only YouhuiBean has a constructor that takes values; the other types start
 * with null and 0 fields until their setters run.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 首页美团商户列表
 */
public class HomeMeituanBean {

    public static class DataBean {

        private ShopInfoBean shopInfo;
        private DealInfoBean dealInfo;
        private List<YouhuiBean> detailBean;//优惠

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public DealInfoBean getDealInfo() {
            return dealInfo;
        }

        public void setDealInfo(DealInfoBean dealInfo) {
            this.dealInfo = dealInfo;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in every later
         * get.
         */
        public List<YouhuiBean> getDetailBean() {
            return detailBean;
        }

        public void setDetailBean(List<YouhuiBean> detailBean) {
            this.detailBean = detailBean;
        }

        public static class ShopInfoBean {

            private String shopName;
            /**
             * distance is an int, so a missing value reads as 0 rather than null.
             */
            private int distance;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }
        }

        public static class DealInfoBean {

            private String defaultPic;
            /**
             * defaultPic has no setter while realPrice has one, so only the price can be changed
             * through this class.
             */
            private int realPrice;

            public String getDefaultPic() {
                return defaultPic;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }
        }

        public static class YouhuiBean {

            private String youhui_detail;
            private String youhui_url;

            /**
             * Both fields are set only here and have getters alone, so an entry cannot be changed
             * after it is built.
             */
            public YouhuiBean(String youhui_detail, String youhui_url) {
                this.youhui_detail = youhui_detail;
                this.youhui_url = youhui_url;
            }

            public String getYouhui_detail() {
                return youhui_detail;
            }

            public String getYouhui_url() {
                return youhui_url;
            }
        }
    }
}
