/*
 * List item for one merchant: id, name, logo, poi_sec_name, distance, preferCount, a list of bank
 * logo strings and a list of nested PreferListBean offers. Each offer gives a bank name, bank
 * logo, prefer_title and an isTodayHas flag held as text.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 商户（门店/电商）列表项
 */

public class StoreMainBean {
    private int id;
    private String name;
    private String logo;
    private String poi_sec_name;
    private String distance;
    /**
     * preferCount is stored separately; nothing here computes it from preferList.size().
     */
    private int preferCount;
    /**
     * Both lists are null rather than empty when never assigned, because neither field has a
     * default.
     */
    private List<String> bankLogoList;
    private List<PreferListBean> preferList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPoi_sec_name() {
        return poi_sec_name;
    }

    public String getDistance() {
        return distance;
    }

    public int getPreferCount() {
        return preferCount;
    }

    public List<String> getBankLogoList() {
        return bankLogoList;
    }

    public List<PreferListBean> getPreferList() {
        return preferList;
    }

    /**
     * Static nested, so it can be created without an outer StoreMainBean instance; its fields are
     * also read-only here.
     */
    public static class PreferListBean {
        private String bank_name;
        private String bank_logo;
        private String prefer_title;
        private String isTodayHas;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_logo() {
            return bank_logo;
        }

        public String getPrefer_title() {
            return prefer_title;
        }

        public String getIsTodayHas() {
            return isTodayHas;
        }
    }
}
