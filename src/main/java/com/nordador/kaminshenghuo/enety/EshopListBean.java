/*
 * Holds one eshop entry (name, logo, numeric id and section id, status, a new flag) with a list of
 * PreferListBean offers, each carrying a bank, title, validity text, remaining days and several
 * status flags. It has the same shape as Electricity's EshopListSsonBill and
 * CustPreferListSsonBill but uses different types. Here id, poi_sec_id and restDays are ints,
 * while the matching values there are Strings, so copying between the two needs parsing and
 * formatting. Neither class implements Serializable, and every method is a plain getter or setter.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class EshopListBean  {

    private String hasNew;
    private String logo;
    /**
     * id and poi_sec_id default to 0 when unset, which cannot be told apart from a real 0.
     */
    private int id;
    private String poi_sec_name;
    private int poi_sec_id;
    private String name;
    private String status;
    /**
     * Null until setPreferList is called, and the getter returns this same list rather than a
     * copy.
     */
    private List<PreferListBean> preferList;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getPoi_sec_id() {
        return poi_sec_id;
    }

    public void setPoi_sec_id(int poi_sec_id) {
        this.poi_sec_id = poi_sec_id;
    }

    public String getPoi_sec_name() {
        return poi_sec_name;
    }

    public void setPoi_sec_name(String poi_sec_name) {
        this.poi_sec_name = poi_sec_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PreferListBean> getPreferList() {
        return preferList;
    }

    public void setPreferList(List<PreferListBean> preferList) {
        this.preferList = preferList;
    }

    public static class PreferListBean {

        private String bank_code;
        private int id;
        private String is_best;//是否精选位
        private String bank_name;
        /**
         * isInvalid, isTodayHas, is_best and is_close_earlier are Strings, so checks on them
         * compare text rather than booleans.
         */
        private String isInvalid;
        /**
         * As an int it defaults to 0 when unset, so an unset value reads the same as zero days
         * left.
         */
        private int restDays;//距离优惠到期剩余天数
        private String prefer_title;
        /**
         * validate holds text only; getValidate returns it as stored and performs no validation.
         */
        private String validate;
        private String isTodayHas;
        /**
         * prefer_list_status and prefer_list_status2 are independent fields, and nothing here
         * derives one from the other.
         */
        private String prefer_list_status;
        private String prefer_list_status2;
        private String is_close_earlier;
        private String limit_type;

        public String getPrefer_list_status() {
            return prefer_list_status;
        }

        public void setPrefer_list_status(String prefer_list_status) {
            this.prefer_list_status = prefer_list_status;
        }

        public String getPrefer_list_status2() {
            return prefer_list_status2;
        }

        public void setPrefer_list_status2(String prefer_list_status2) {
            this.prefer_list_status2 = prefer_list_status2;
        }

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

        /**
         * Accepts any int, negatives included, with no range check.
         */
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
