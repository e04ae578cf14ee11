/*
 * Serializable detail of one merchant's offers, built as a tree. At the top are a logo and
 * substoreTotal, then one SubStoreBean for a single branch, then a list of BankPreferListBean,
 * each grouping PreferListBean offers under a bankName. Every nested class is itself Serializable,
 * as it must be, because serialization walks every non-transient field and fails with
 * NotSerializableException on any object that is not. No class here has setters, so all values
 * read null, 0 or false until they are filled from outside.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

/**
 * 商户优惠详情（门店/电商）
 */

public class YouhuiDetailBean implements Serializable {
    private String logo;
    /**
     * substoreTotal is an int count, while subStore holds one branch object rather than a list.
     */
    private int substoreTotal;
    private SubStoreBean subStore;
    private List<BankPreferListBean> bankPreferList;

    public String getLogo() {
        return logo;
    }

    public int getSubstoreTotal() {
        return substoreTotal;
    }

    public SubStoreBean getSubStore() {
        return subStore;
    }

    public List<BankPreferListBean> getBankPreferList() {
        return bankPreferList;
    }

    public static class SubStoreBean implements Serializable {
        private int store_id;
        private String sub_store_name;
        private String address;
        private String distance;
        private String telephone;
        /**
         * lat and lng are strings, so parse them before numeric use. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on an empty string.
         */
        private String lat;
        private String lng;

        public int getStore_id() {
            return store_id;
        }

        public String getSub_store_name() {
            return sub_store_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * Groups offers by bank: one bankName and its preferList, which is null rather than empty if
     * never assigned.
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

        /**
         * Nested two levels deep; being static, it is created and serialized without any
         * BankPreferListBean instance.
         */
        public static class PreferListBean implements Serializable {
            private int id;
            private String prefer_title;
            private String prefer_target;
            private String prefer_detail;
            private String specail_warn;
            private String validate;
            private String is_close_earlier;
            /**
             * Flag-like fields such as is_close_earlier, isTodayHas and is_support_allcredit are
             * strings, so test them by string equality, not as booleans.
             */
            private String isTodayHas;
            private String is_support_allcredit;
            private String limit_type;

            public int getId() {
                return id;
            }

            public String getPrefer_title() {
                return prefer_title;
            }

            public String getPrefer_target() {
                return prefer_target;
            }

            public String getPrefer_detail() {
                return prefer_detail;
            }

            public String getSpecail_warn() {
                return specail_warn;
            }

            public String getValidate() {
                return validate;
            }

            public String getIs_close_earlier() {
                return is_close_earlier;
            }

            public String getIsTodayHas() {
                return isTodayHas;
            }

            public String getIs_support_allcredit() {
                return is_support_allcredit;
            }

            public String getLimit_type() {
                return limit_type;
            }
        }
    }
}
