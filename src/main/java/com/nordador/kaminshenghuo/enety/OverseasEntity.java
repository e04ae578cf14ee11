/*
 * Models a two-part message with the same head and body layout as Merchants, except that the
 * body's list holds CustTopicListSsonBill entries with five text fields each. Everything is stored
 * as set, with no checks, and every field starts null. Reading topics means walking getREP_BODY()
 * and then getCustTopicList(), and either call can return null.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class OverseasEntity {

    /**
     * These nested types are separate from the same-named REPBODYSsonBill and REPHEADSsonBill in
     * Merchants and RequestSuccessful, so values cannot be moved between them without copying
     * field by field.
     */
    private REPBODYSsonBill REP_BODY;
    private REPHEADSsonBill REP_HEAD;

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

    public static class REPBODYSsonBill {

        private String RSPCOD;
        private String RSPMSG;
        /**
         * Held by reference: the getter returns the very list passed to the setter, so a change
         * made through either one shows in both.
         */
        private List<CustTopicListSsonBill> custTopicList;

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

        public List<CustTopicListSsonBill> getCustTopicList() {
            return custTopicList;
        }

        public void setCustTopicList(List<CustTopicListSsonBill> custTopicList) {
            this.custTopicList = custTopicList;
        }

        /**
         * Extends BaseWithCradBean but does not itself implement Serializable, unlike the store
         * entry in Merchants, so whether it is serializable depends only on that superclass.
         */
        public static class CustTopicListSsonBill extends BaseWithCradBean {

            private String createTime;
            private String topicId;
            private String topicDesc;
            private String topicLogo;
            private String topicName;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTopicDesc() {
                return topicDesc;
            }

            public void setTopicDesc(String topicDesc) {
                this.topicDesc = topicDesc;
            }

            public String getTopicLogo() {
                return topicLogo;
            }

            public void setTopicLogo(String topicLogo) {
                this.topicLogo = topicLogo;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            /**
             * Prints only the five fields declared here, with null shown as the text null; fields
             * inherited from BaseWithCradBean are left out.
             */
            @Override
            public String toString() {
                return "CustTopicListSsonBill{" +
                        "createTime='" + createTime + '\'' +
                        ", topicId='" + topicId + '\'' +
                        ", topicDesc='" + topicDesc + '\'' +
                        ", topicLogo='" + topicLogo + '\'' +
                        ", topicName='" + topicName + '\'' +
                        '}';
            }
        }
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
}
