/*
 * Holds one record as flat, mutable fields plus a list of RatioModelsBean entries. Both classes
 * implement Serializable, so a whole record can go through Java serialization together with its
 * list, as long as the list object is itself serializable. Identifiers and types are ints. Fields
 * named for limits, fees, dates and mileage are Strings that nothing here parses, so callers
 * convert them and handle null.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

public class MileageDetailBean implements Serializable{

    /**
     * An int field cannot signal absence: exchange_type, card_level_id, id and bank_id read 0 on a
     * bean that was never filled in, which is the same as a real value of 0.
     */
    private int exchange_type;
    private String mileage_limit;
    private String status;
    private String logo;
    private int card_level_id;
    private String card_name;
    private String starting_mileage;
    private String exchange_limit;
    private int id;
    private String payment_date;
    private String exchange_url;
    private int bank_id;
    private String exchange_fee;
    private String mileage_detail;
    private String mileage_detail_logo;
    /**
     * Held by reference, so the getter returns the same list the setter received; a null list
     * serializes as null and reads back as null.
     */
    private List<RatioModelsBean> ratioModels;

    public String getExchange_url() {
        return exchange_url;
    }

    public void setExchange_url(String exchange_url) {
        this.exchange_url = exchange_url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public int getCard_level_id() {
        return card_level_id;
    }

    public void setCard_level_id(int card_level_id) {
        this.card_level_id = card_level_id;
    }

    public String getExchange_fee() {
        return exchange_fee;
    }

    public void setExchange_fee(String exchange_fee) {
        this.exchange_fee = exchange_fee;
    }

    public String getExchange_limit() {
        return exchange_limit;
    }

    public void setExchange_limit(String exchange_limit) {
        this.exchange_limit = exchange_limit;
    }

    public int getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(int exchange_type) {
        this.exchange_type = exchange_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMileage_detail() {
        return mileage_detail;
    }

    public void setMileage_detail(String mileage_detail) {
        this.mileage_detail = mileage_detail;
    }

    public String getMileage_detail_logo() {
        return mileage_detail_logo;
    }

    public void setMileage_detail_logo(String mileage_detail_logo) {
        this.mileage_detail_logo = mileage_detail_logo;
    }

    public String getMileage_limit() {
        return mileage_limit;
    }

    public void setMileage_limit(String mileage_limit) {
        this.mileage_limit = mileage_limit;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }

    public String getStarting_mileage() {
        return starting_mileage;
    }

    public void setStarting_mileage(String starting_mileage) {
        this.starting_mileage = starting_mileage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RatioModelsBean> getRatioModels() {
        return ratioModels;
    }

    public void setRatioModels(List<RatioModelsBean> ratioModels) {
        this.ratioModels = ratioModels;
    }

    /**
     * Neither this class nor the outer one declares a serialVersionUID, so Java derives one from
     * each class's structure; changing fields in either class makes earlier serialized copies
     * unreadable.
     */
    public static class RatioModelsBean implements Serializable {

        private int airline_id;
        /**
         * Only stored: nothing here sorts ratioModels by orderno, so the list keeps whatever order
         * the setter received.
         */
        private int orderno;
        private String name;
        /**
         * ratio_left and ratio_right are two separate ints. Nothing here divides or reduces them,
         * so no rounding happens and any int, including zero or a negative, is accepted. A caller
         * that divides one by the other must guard against a 0 divisor.
         */
        private int ratio_right;
        private int ratio_left;
        private String logo;
        private int mid;
        private int id;

        public int getAirline_id() {
            return airline_id;
        }

        public void setAirline_id(int airline_id) {
            this.airline_id = airline_id;
        }

        public int getOrderno() {
            return orderno;
        }

        public void setOrderno(int orderno) {
            this.orderno = orderno;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRatio_right() {
            return ratio_right;
        }

        public void setRatio_right(int ratio_right) {
            this.ratio_right = ratio_right;
        }

        public int getRatio_left() {
            return ratio_left;
        }

        public void setRatio_left(int ratio_left) {
            this.ratio_left = ratio_left;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
