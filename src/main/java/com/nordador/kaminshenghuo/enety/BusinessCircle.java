/*
 * Holds a reply split into a head part carrying SIGN and a body part carrying RSPCOD, RSPMSG and a
 * list of mall entries, each with location, count and logo fields. The nesting runs BusinessCircle
 * to REPBODYSsonBill to CustMallListSsonBill, with REPHEADSsonBill beside the body. Apart from
 * accessors there is one toString. Every setter stores the given reference as is, so a list passed
 * in stays shared with the caller, and later changes to it show through the getters.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class BusinessCircle {

    /**
     * Both parts stay null until their setters are called, because no constructor fills them, so
     * callers must null-check each part before reading from it.
     */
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
     * Body part of the reply; any field never set reads back as null.
     */
    public static class REPBODYSsonBill {

        private String RSPCOD;
        private String RSPMSG;
        /**
         * May be null or empty, and callers that iterate it must handle both cases.
         */
        private List<CustMallListSsonBill> custMallList;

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

        public List<CustMallListSsonBill> getCustMallList() {
            return custMallList;
        }

        public void setCustMallList(List<CustMallListSsonBill> custMallList) {
            this.custMallList = custMallList;
        }

        /**
         * One mall entry; besides the fields below it also carries whatever BaseWithCradBean
         * declares.
         */
        public static class CustMallListSsonBill extends BaseWithCradBean {

            /**
             * Distance, coordinates and counts are all kept as text and nothing in this class
             * parses or checks them, so numeric use needs parsing elsewhere, where a null or
             * non-numeric value would throw.
             */
            private String distanceFromCust;
            private String preferTypeNums;
            private String mallLogoUrl;
            private String lng;
            private String mallId;
            private String lat;
            private String totalPreferNum;
            private String mallName;
            /**
             * Kept as the caller's list, not a copy; toString prints it through List.toString, so
             * two URLs show as [u1, u2] without quotes.
             */
            private List<String> storeLogoUrls;

            public String getDistanceFromCust() {
                return distanceFromCust;
            }

            public void setDistanceFromCust(String distanceFromCust) {
                this.distanceFromCust = distanceFromCust;
            }

            public String getPreferTypeNums() {
                return preferTypeNums;
            }

            public void setPreferTypeNums(String preferTypeNums) {
                this.preferTypeNums = preferTypeNums;
            }

            public String getMallLogoUrl() {
                return mallLogoUrl;
            }

            public void setMallLogoUrl(String mallLogoUrl) {
                this.mallLogoUrl = mallLogoUrl;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getMallId() {
                return mallId;
            }

            public void setMallId(String mallId) {
                this.mallId = mallId;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getTotalPreferNum() {
                return totalPreferNum;
            }

            public void setTotalPreferNum(String totalPreferNum) {
                this.totalPreferNum = totalPreferNum;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public List<String> getStoreLogoUrls() {
                return storeLogoUrls;
            }

            public void setStoreLogoUrls(List<String> storeLogoUrls) {
                this.storeLogoUrls = storeLogoUrls;
            }

            @Override
            public String toString() {
                // Each String field is wrapped in single quotes, so a field never set prints as
                // 'null', e.g. mallName='null'; only the list is printed without quotes.
                return "CustMallListSsonBill{" +
                        "distanceFromCust='" + distanceFromCust + '\'' +
                        ", preferTypeNums='" + preferTypeNums + '\'' +
                        ", mallLogoUrl='" + mallLogoUrl + '\'' +
                        ", lng='" + lng + '\'' +
                        ", mallId='" + mallId + '\'' +
                        ", lat='" + lat + '\'' +
                        ", totalPreferNum='" + totalPreferNum + '\'' +
                        ", mallName='" + mallName + '\'' +
                        ", storeLogoUrls=" + storeLogoUrls +
                        '}';
            }
        }
    }

    /**
     * Head part of the reply, holding only SIGN, which is stored and returned without any check.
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
