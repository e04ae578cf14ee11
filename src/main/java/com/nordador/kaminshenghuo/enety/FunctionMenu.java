/*
 * The outer class has no fields and serves only as a container for the menu item type.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 首页八个图标（旧版，Bus8Adapter）
 */
public class FunctionMenu {

    public static class ItemsBean {

        private String title;
        private String img_url;
        /**
         * Named type here, unlike the jump_type field that FunctionMenuBean and BannerBean use for
         * the same role.
         */
        private String type;
        private String parameter;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getType() {
            return type;
        }

        public String getParameter() {
            return parameter;
        }
    }
}
