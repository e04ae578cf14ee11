/*
 * Models a column-list response: a head part with SIGN and a body with a response code, message
 * and two column lists. Unlike WithCardBank, both lists share one element type, so code that reads
 * columnTag, columnTagId and columnEName works on either list.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * description:  优惠中心栏目获取结果数据
 */
public class WithCardColumn {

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
     * A separate type from the same-named head classes in UserLogin and WithCardBank.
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

    public static class REPBODYSsonBill {
        /**
         * RSPCOD and RSPMSG are plain strings kept as set, and no code here checks them before the
         * lists are read.
         */
        private String RSPCOD;
        private String RSPMSG;
        /**
         * focusList also uses UnFocusListSsonBill, so entries can move between the two lists
         * without conversion.
         */
        private List<UnFocusListSsonBill> focusList;
        private List<UnFocusListSsonBill> unFocusList;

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

        public List<UnFocusListSsonBill> getFocusList() {
            return focusList;
        }

        public void setFocusList(List<UnFocusListSsonBill> focusList) {
            this.focusList = focusList;
        }

        public List<UnFocusListSsonBill> getUnFocusList() {
            return unFocusList;
        }

        public void setUnFocusList(List<UnFocusListSsonBill> unFocusList) {
            this.unFocusList = unFocusList;
        }

        /**
         * Each entry stores three strings as given; none is trimmed, parsed or required, so any of
         * them may be null.
         */
        public static class UnFocusListSsonBill {
            private String columnTag;
            private String columnTagId;
            private String columnEName;

            public String getColumnTag() {
                return columnTag;
            }

            public void setColumnTag(String columnTag) {
                this.columnTag = columnTag;
            }

            public String getColumnTagId() {
                return columnTagId;
            }

            public void setColumnTagId(String columnTagId) {
                this.columnTagId = columnTagId;
            }

            public String getColumnEName() {
                return columnEName;
            }

            public void setColumnEName(String columnEName) {
                this.columnEName = columnEName;
            }
        }
    }
}
