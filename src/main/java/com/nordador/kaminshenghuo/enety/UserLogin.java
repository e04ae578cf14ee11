/*
 * Models a login response split into a head part with SIGN and a body part holding a response code
 * and message plus customer and session details. Both parts are static nested holders, so they are
 * built on their own and attached through setREP_HEAD and setREP_BODY. Nothing is validated or
 * derived here.
 */
package com.nordador.kaminshenghuo.enety;

public class UserLogin {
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
     * Shares its simple name with the nested head classes in WithCardBank and WithCardColumn, but
     * it is a separate type, so instances cannot be passed between them.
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
         * Every body field starts null and accepts any string, so code reading RSPCOD, custId or
         * sessionId gets null whenever nothing was set.
         */
        private String RSPCOD;
        private String custId;
        private String RSPMSG;
        private String custLogin;
        private String sessionId;
        private String custName;
        private String themeName;
        /**
         * wmallSwitch is kept as text, not a boolean, so any value that was set comes back
         * unchanged and is never interpreted here.
         */
        private String wmallSwitch;

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustLogin() {
            return custLogin;
        }

        public void setCustLogin(String custLogin) {
            this.custLogin = custLogin;
        }

        public String getWmallSwitch() {
            return wmallSwitch;
        }

        public void setWmallSwitch(String wmallSwitch) {
            this.wmallSwitch = wmallSwitch;
        }

        public String getRSPCOD() {
            return RSPCOD;
        }

        public void setRSPCOD(String RSPCOD) {
            this.RSPCOD = RSPCOD;
        }


        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public String getRSPMSG() {
            return RSPMSG;
        }

        public void setRSPMSG(String RSPMSG) {
            this.RSPMSG = RSPMSG;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }
    }
}
