/*
 * Holds a response split into a REP_HEAD with a SIGN string and a REP_BODY carrying a result code,
 * a message and a list of banks, each with a logo, a name and a code. Callers go from the outer
 * object to getREP_BODY(), check RSPCOD or RSPMSG, then read getHotBankList(). Every level is a
 * plain getter/setter holder with no checks, so any part that was never set comes back null.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * Gson数据解析
 */

public class GetBankEntity {
    /**
     * Field names keep the upper-case underscore spelling as they stand; if a mapper binds JSON
     * keys by field name, renaming these breaks the binding.
     */
    private REPHEADBean REP_HEAD;
    private REPBODYBean REP_BODY;

    public REPHEADBean getREP_HEAD() {
        return REP_HEAD;
    }

    public void setREP_HEAD(REPHEADBean REP_HEADBean) {
        this.REP_HEAD = REP_HEADBean;
    }

    public REPBODYBean getREP_BODY() {
        return REP_BODY;
    }

    public void setREP_BODY(REPBODYBean REP_BODYBean) {
        this.REP_BODY = REP_BODYBean;
    }

    public static class REPHEADBean {
        private String SIGN;

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }

    public static class REPBODYBean {
        private String RSPCOD;
        private String RSPMSG;
        /**
         * Null until set. The setter stores the given list reference as is, so later changes to
         * that list show through here.
         */
        private List<HotBankListBean> hotBankList;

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

        public List<HotBankListBean> getHotBankList() {
            return hotBankList;
        }

        public void setHotBankList(List<HotBankListBean> hotBankList) {
            this.hotBankList = hotBankList;
        }

        /**
         * One bank entry; all three values are kept as raw strings with no format checks.
         */
        public static class HotBankListBean {
            private String bankLogo;
            private String bankName;
            private String bankCode;

            public String getBankLogo() {
                return bankLogo;
            }

            public void setBankLogo(String bankLogo) {
                this.bankLogo = bankLogo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }
        }
    }
}
