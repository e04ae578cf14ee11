/*
 * Holds a two-part province and city response: a head with one SIGN string and a body with RSPCOD,
 * RSPMSG and the area names. Both parts are static nested beans with plain getters and setters.
 * Nothing is checked, so any field, including the list, stays null until it is set.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 省市
 */
public class AreaEntity {

    private REPHEADBean REP_HEAD;
    private REPBODYBean REP_BODY;

    public REPHEADBean getREP_HEAD() {
        return REP_HEAD;
    }

    public void setREP_HEAD(REPHEADBean REP_HEAD) {
        this.REP_HEAD = REP_HEAD;
    }

    public REPBODYBean getREP_BODY() {
        return REP_BODY;
    }

    public void setREP_BODY(REPBODYBean REP_BODY) {
        this.REP_BODY = REP_BODY;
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
         * Each entry is a bare name string with no id beside it. The getter returns this same list
         * object, so changes made through it alter the body.
         */
        private List<String> areaList;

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

        public List<String> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<String> areaList) {
            this.areaList = areaList;
        }
    }
}
