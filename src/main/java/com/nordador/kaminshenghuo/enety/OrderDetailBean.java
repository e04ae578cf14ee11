/*
 * Holds one record of the goods flow: order ids, status, buyer details, goods data, price fields,
 * audit result, flags, four timestamps, and two nested parts, AddressModelBean for delivery and
 * ExpressModelBean for shipping. Every type here has only getters, so a record is read-only
 * through these classes. getAddressModel and getExpressModel return null when that part was never
 * set, and calling a getter on that result throws NullPointerException.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 卡币商城订单/发布/竞拍记录
 */

public class OrderDetailBean {
    /**
     * id, order_id and order_no are three separate identifiers, two ints and one string, so an
     * unset int reads as 0 while an unset order_no reads as null.
     */
    private int id;
    private int order_id;
    private String order_no;
    private String status;
    private String phone;
    private String nick;
    /**
     * head_img and head_url are separate fields, and neither getter falls back to the other.
     */
    private String head_img;
    private String head_url;
    private String goods_img;
    private String goods_title;
    private int goods_sell_way;
    private String goods_status;
    /**
     * All money fields, from goods_price through also_pay, are strings, so they must be parsed
     * before any arithmetic, and nothing here checks that they add up.
     */
    private String goods_price;
    private String goods_freight;
    private String price;
    private String start_price;
    private String deal;
    private String deduction;
    private String also_pay;
    private String audit_status;
    private String audit_comments;
    private String is_free_shipping;
    private String is_new;
    private String is_bank_straight;
    /**
     * The four times are strings, and nothing enforces any order between them.
     */
    private String create_time;
    private String modify_time;
    private String payment_time;
    private String auto_delivery_time;
    private AddressModelBean addressModel;
    private ExpressModelBean expressModel;

    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public String getNick() {
        return nick;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public int getGoods_sell_way() {
        return goods_sell_way;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getDeal() {
        return deal;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getAlso_pay() {
        return also_pay;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getAudit_comments() {
        return audit_comments;
    }

    public String getIs_free_shipping() {
        return is_free_shipping;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_bank_straight() {
        return is_bank_straight;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getAuto_delivery_time() {
        return auto_delivery_time;
    }

    public AddressModelBean getAddressModel() {
        return addressModel;
    }

    public ExpressModelBean getExpressModel() {
        return expressModel;
    }

    /**
     * AddressModelBean has its own int id and its own phone, separate from the outer record's
     * phone.
     */
    public static class AddressModelBean {
        private int id;
        private String addressee;
        private String phone;
        private String detailed;

        public int getId() {
            return id;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetailed() {
            return detailed;
        }
    }

    public static class ExpressModelBean {
        private String name;
        private String code;
        private String express_number;
        private String remarks;
        /**
         * api_url is stored next to code and express_number, and nothing here joins them into a
         * request.
         */
        private String api_url;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getApi_url() {
            return api_url;
        }
    }
}
