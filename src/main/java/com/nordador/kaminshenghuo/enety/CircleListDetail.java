/*
 * Holds one store entry: distance, a hasNew flag, id, poi_sec_name, logo and name, plus a nested
 * list of PreferListBean offers. Each offer carries a bank, several flags, a title, a restDays
 * count and a validate value. There are only accessors, no method derives one field from another,
 * and the offer list is stored by reference.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class CircleListDetail {

    /**
     * distance is text, so sorting or comparing entries by it needs parsing first; a plain string
     * compare puts "10" before "9".
     */
    private String distance;
    /**
     * hasNew and the PreferListBean flags are strings, not booleans, and nothing here fixes which
     * strings count as true, so readers must compare against whatever values the data uses.
     */
    private String hasNew;
    private int id;
    private String poi_sec_name;
    private String store_logo;
    private String store_name;
    /**
     * Null when never set; callers must guard before iterating it.
     */
    private List<PreferListBean> preferList;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getHasNew() {
        return hasNew;
    }

    public void setHasNew(String hasNew) {
        this.hasNew = hasNew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoi_sec_name() {
        return poi_sec_name;
    }

    public void setPoi_sec_name(String poi_sec_name) {
        this.poi_sec_name = poi_sec_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<PreferListBean> getPreferList() {
        return preferList;
    }

    public void setPreferList(List<PreferListBean> preferList) {
        this.preferList = preferList;
    }

    /**
     * One offer; its id is separate from the id of the enclosing entry.
     */
    public static class PreferListBean {

        private String bank_code;
        private String bank_name;
        private int id;
        private String isInvalid;
        private String isTodayHas;
        private String is_best;
        private String is_close_earlier;
        private String limit_type;
        private String prefer_title;
        /**
         * restDays is an int and defaults to 0 when unset, so a missing value looks the same as an
         * explicit 0.
         */
        private int restDays;
        /**
         * validate is plain text; this class applies no check of any kind to it.
         */
        private String validate;

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsInvalid() {
            return isInvalid;
        }

        public void setIsInvalid(String isInvalid) {
            this.isInvalid = isInvalid;
        }

        public String getIsTodayHas() {
            return isTodayHas;
        }

        public void setIsTodayHas(String isTodayHas) {
            this.isTodayHas = isTodayHas;
        }

        public String getIs_best() {
            return is_best;
        }

        public void setIs_best(String is_best) {
            this.is_best = is_best;
        }

        public String getIs_close_earlier() {
            return is_close_earlier;
        }

        public void setIs_close_earlier(String is_close_earlier) {
            this.is_close_earlier = is_close_earlier;
        }

        public String getLimit_type() {
            return limit_type;
        }

        public void setLimit_type(String limit_type) {
            this.limit_type = limit_type;
        }

        public String getPrefer_title() {
            return prefer_title;
        }

        public void setPrefer_title(String prefer_title) {
            this.prefer_title = prefer_title;
        }

        public int getRestDays() {
            return restDays;
        }

        public void setRestDays(int restDays) {
            this.restDays = restDays;
        }

        public String getValidate() {
            return validate;
        }

        public void setValidate(String validate) {
            this.validate = validate;
        }
    }
}
