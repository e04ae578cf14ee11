/*
 * Describes one merchant detail: a logo, a subStore of type YouhuiDetailBean.SubStoreBean, and
 * bankPreferList, which groups offers by bank. Each BankPreferListBean pairs a bank name with its
 * PreferListBean entries, so reading every offer takes two nested loops, the outer over banks and
 * the inner over each preferList. MerchantDetailInfo, BankPreferListBean and PreferListBean all
 * implement Serializable.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

/**
 * 门店/电商详情（按银行分组的优惠）
 */

public class MerchantDetailInfo implements Serializable {
    private String logo;
    private YouhuiDetailBean.SubStoreBean subStore;
    private List<BankPreferListBean> bankPreferList;

    public String getLogo() {
        return logo;
    }

    public YouhuiDetailBean.SubStoreBean getSubStore() {
        return subStore;
    }

    public List<BankPreferListBean> getBankPreferList() {
        return bankPreferList;
    }

    /**
     * getPreferList returns the field as stored, so a bank whose list was never set yields null
     * rather than an empty list.
     */
    public static class BankPreferListBean implements Serializable {
        private String bankName;
        private List<PreferListBean> preferList;

        public String getBankName() {
            return bankName;
        }

        public List<PreferListBean> getPreferList() {
            return preferList;
        }

        public static class PreferListBean implements Serializable {
            private String prefer_title;
            private String prefer_detail;
            private String prefer_close_status;
            private String specail_warn;
            private String validate;
            /**
             * week_list is the only list among these fields; every other field here is a single
             * string.
             */
            private List<String> week_list;
            /**
             * The is_ fields and limit_type are strings, not booleans, so a flag is tested by
             * comparing its text, and a null one matches nothing.
             */
            private String is_forever;
            private String is_support_allcredit;
            private String limit_type;
            private String is_best;
            private String is_super_value;

            public String getPrefer_title() {
                return prefer_title;
            }

            public String getPrefer_detail() {
                return prefer_detail;
            }

            public String getPrefer_close_status() {
                return prefer_close_status;
            }

            public String getSpecail_warn() {
                return specail_warn;
            }

            public String getValidate() {
                return validate;
            }

            public List<String> getWeek_list() {
                return week_list;
            }

            public String getIs_forever() {
                return is_forever;
            }

            public String getIs_support_allcredit() {
                return is_support_allcredit;
            }

            public String getLimit_type() {
                return limit_type;
            }

            public String getIs_best() {
                return is_best;
            }

            public String getIs_super_value() {
                return is_super_value;
            }
        }
    }
}
