/*
 * Models a response whose body carries a single configuration entry rather than a list: REP_HEAD
 * holds SIGN, and REP_BODY holds a result code, a message and appConfigMap with an id, a type, a
 * link in content and a title in desc. Readers check RSPCOD or RSPMSG, then read
 * getAppConfigMap(); if the body or the map was never set, the getter returns null. All values are
 * strings and pass through unchanged.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 银行卡流程控制中心
 */

public class HandleCard {
    private REPHEADSsonBill REP_HEAD;
    private REPBODYSsonBill REP_BODY;

    public REPHEADSsonBill getREP_HEAD() {
        return REP_HEAD;
    }

    public void setREP_HEAD(REPHEADSsonBill REP_HEADSsonBill) {
        this.REP_HEAD = REP_HEADSsonBill;
    }

    public REPBODYSsonBill getREP_BODY() {
        return REP_BODY;
    }

    public void setREP_BODY(REPBODYSsonBill REP_BODYSsonBill) {
        this.REP_BODY = REP_BODYSsonBill;
    }

    public static class REPHEADSsonBill {
        private String SIGN;

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }

    public static class REPBODYSsonBill {
        private String RSPCOD;
        private String RSPMSG;
        /**
         * A single object despite Map in its name: it is the nested AppConfigMapSsonBill type, not
         * a java.util.Map.
         */
        private AppConfigMapSsonBill appConfigMap;

        public AppConfigMapSsonBill getAppConfigMap() {
            return appConfigMap;
        }

        public void setAppConfigMap(AppConfigMapSsonBill appConfigMap) {
            this.appConfigMap = appConfigMap;
        }

        public String getRSPCOD() {
            return RSPCOD;
        }

        public void setRSPCOD(String RSPCOD) {
            this.RSPCOD = RSPCOD;
        }

        public String getRSPMSG() {
            return RSPMSG;
        }

        public void setRSPMSG(String RSPMSG) {
            this.RSPMSG = RSPMSG;
        }

        /**
         * The setters store content and desc as given, with no URL or length checks.
         */
        public static class AppConfigMapSsonBill {
            //信用卡分期类型配置信息
            private String appConfigId;//id
            private String type;//type
            private String content;//接入链接
            private String desc;//标题

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getAppConfigId() {
                return appConfigId;
            }

            public void setAppConfigId(String appConfigId) {
                this.appConfigId = appConfigId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

    }
}
