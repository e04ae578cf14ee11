/*
 * Holds a two-part response: a head carrying SIGN and a body carrying RSPCOD, RSPMSG and a list of
 * image records. Each record is four strings, appimgForeignId, appimgForeignType, appimgPath and
 * appimgSrc, reached through getters and setters. There are no checks and no view logic.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 缴费与生活
 */
public class BannerImageView {
    private REPHEADSsonBill REP_HEAD;
    private REPBODYSsonBill REP_BODY;

    public REPHEADSsonBill getREP_HEAD() {
        return REP_HEAD;
    }

    public void setREP_HEAD(REPHEADSsonBill REP_HEAD) {
        this.REP_HEAD = REP_HEAD;
    }

    public REPBODYSsonBill getREP_BODY() {
        return REP_BODY;
    }

    public void setREP_BODY(REPBODYSsonBill REP_BODY) {
        this.REP_BODY = REP_BODY;
    }

    /**
     * Has the same RSPCOD and RSPMSG pair as AreaEntity's body, but it is a separate type whose
     * payload is image records instead of strings.
     */
    public static class REPBODYSsonBill {
        private String RSPCOD;
        private String RSPMSG;
        /**
         * Null until set. The getter returns this same list object, so adding to it changes the
         * body.
         */
        private List<ImgListSsonBill> imgList;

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

        public List<ImgListSsonBill> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListSsonBill> imgList) {
            this.imgList = imgList;
        }

        /**
         * Static, so a record needs no enclosing body instance; outside code names it as
         * BannerImageView.REPBODYSsonBill.ImgListSsonBill.
         */
        public static class ImgListSsonBill {

            private String appimgForeignId;
            private String appimgForeignType;
            private String appimgPath;
            private String appimgSrc;

            public String getAppimgPath() {
                return appimgPath;
            }

            public void setAppimgPath(String appimgPath) {
                this.appimgPath = appimgPath;
            }

            public String getAppimgSrc() {
                return appimgSrc;
            }

            public void setAppimgSrc(String appimgSrc) {
                this.appimgSrc = appimgSrc;
            }

            public String getAppimgForeignId() {
                return appimgForeignId;
            }

            public void setAppimgForeignId(String appimgForeignId) {
                this.appimgForeignId = appimgForeignId;
            }

            public String getAppimgForeignType() {
                return appimgForeignType;
            }

            public void setAppimgForeignType(String appimgForeignType) {
                this.appimgForeignType = appimgForeignType;
            }
        }
    }

    /**
     * Has the same single-SIGN shape as AreaEntity.REPHEADBean but is a distinct type, so one
     * cannot be assigned to the other without copying SIGN across.
     */
    public static class REPHEADSsonBill {
        private String SIGN;

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }
}
