/*
 * Models a two-part message with no list: the body carries only a code and a message, and the head
 * carries a SIGN string. Its nested types share simple names with those in Merchants and
 * OverseasEntity but are separate classes. Every field stays null until its setter runs, so
 * callers must null-check both parts.
 */
package com.nordador.kaminshenghuo.enety;

public class RequestSuccessful {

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
