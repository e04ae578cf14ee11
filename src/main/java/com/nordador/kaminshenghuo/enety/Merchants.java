/*
 * Models a two-part message: a head holding one SIGN string, and a body holding a code, a message
 * and a list of CustStoreListSsonBill entries, each with its own list of CustPreferListSsonBill
 * entries. Values are stored exactly as set and returned unchanged, with no checks or conversion,
 * and every field is null until its setter runs. Reading an entry's CustPreferListSsonBill items
 * means walking getREP_BODY(), then getCustStoreList(), then getCustPreferList(), and any step in
 * that chain can return null.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

public class Merchants {

    /**
     * These nested REPBODYSsonBill and REPHEADSsonBill types are not the same as the nested
     * classes of the same simple names in OverseasEntity and RequestSuccessful, so a value of one
     * cannot be assigned to a field of another and the import must name the right outer class.
     */
    private REPBODYSsonBill REP_BODY;
    private REPHEADSsonBill REP_HEAD;

    /**
     * Under JavaBeans naming, getREP_HEAD/setREP_HEAD give the property REP_HEAD, because a name
     * whose first two letters are capitals is not lower-cased; that matches the field name, so
     * binding by field or by property uses the same key.
     */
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
     * Neither this class nor Merchants implements Serializable, unlike the two entry types nested
     * inside it, so only the entries can pass through Java serialization on their own.
     */
    public static class REPBODYSsonBill {

        private String RSPCOD;
        private String RSPMSG;
        /**
         * Held by reference: the getter returns the very list given to the setter, so adding to or
         * clearing it changes this body, and a null list stays null rather than becoming empty.
         */
        private List<CustStoreListSsonBill> custStoreList;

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

        public List<CustStoreListSsonBill> getCustStoreList() {
            return custStoreList;
        }

        public void setCustStoreList(List<CustStoreListSsonBill> custStoreList) {
            this.custStoreList = custStoreList;
        }

        /**
         * Serializing an entry also writes custPreferList and every element in it, so that list
         * object must be serializable or writing fails with NotSerializableException. No
         * serialVersionUID is declared, so Java derives one from the class shape, and adding or
         * removing a field makes earlier serialized copies unreadable.
         */
        public static class CustStoreListSsonBill extends BaseWithCradBean implements Serializable {

            /**
             * Kept as text and never parsed here, so sorting or comparing by distance requires the
             * caller to convert the value and to handle null or non-numeric text.
             */
            private String distanceFromCust;
            private String storeName;
            private String poiSecName;
            private String storeLogoUrl;
            private String storeId;
            private String hasNew;
            private List<CustPreferListSsonBill> custPreferList;

            public String getDistanceFromCust() {
                return distanceFromCust;
            }

            public void setDistanceFromCust(String distanceFromCust) {
                this.distanceFromCust = distanceFromCust;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getPoiSecName() {
                return poiSecName;
            }

            public void setPoiSecName(String poiSecName) {
                this.poiSecName = poiSecName;
            }

            public String getStoreLogoUrl() {
                return storeLogoUrl;
            }

            public void setStoreLogoUrl(String storeLogoUrl) {
                this.storeLogoUrl = storeLogoUrl;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getHasNew() {
                return hasNew;
            }

            public void setHasNew(String hasNew) {
                this.hasNew = hasNew;
            }

            public List<CustPreferListSsonBill> getCustPreferList() {
                return custPreferList;
            }

            public void setCustPreferList(List<CustPreferListSsonBill> custPreferList) {
                this.custPreferList = custPreferList;
            }

            /**
             * Concatenates the fields declared here into one line. A null field prints as the text
             * null, so an unset storeName gives storeName='null'. The list prints through its own
             * toString, which for java.util lists such as ArrayList includes each element's
             * toString. Fields inherited from BaseWithCradBean are left out.
             */
            @Override
            public String toString() {
                return "CustStoreListSsonBill{" +
                        "distanceFromCust='" + distanceFromCust + '\'' +
                        ", storeName='" + storeName + '\'' +
                        ", poiSecName='" + poiSecName + '\'' +
                        ", storeLogoUrl='" + storeLogoUrl + '\'' +
                        ", storeId='" + storeId + '\'' +
                        ", hasNew='" + hasNew + '\'' +
                        ", custPreferList=" + custPreferList +
                        '}';
            }

            public static class CustPreferListSsonBill implements Serializable {

                private String createTime;
                private String isNew;
                private String isBest;
                private String bankName;
                private String isInvalid;
                private String bankCode;
                /**
                 * Stored separately from the distanceFromCust of the enclosing store entry, and
                 * nothing keeps the two equal.
                 */
                private String distanceFromCust;
                private String restDays;
                private String preferId;
                private String preferTitle;
                private String validDate;
                /**
                 * The field is iSTodayHas, but under JavaBeans decapitalization the
                 * getISTodayHas/setISTodayHas pair names the property ISTodayHas, so binding by
                 * field name and binding by property name expect different keys. iSCloseEarlier
                 * has the same split.
                 */
                private String iSTodayHas;
                /**
                 * Separate from the enclosing store entry's storeId. Nothing here checks that an
                 * entry listed under a store carries that store's id.
                 */
                private String storeId;
                private String iSCloseEarlier;
                private String isSuperValue;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getIsNew() {
                    return isNew;
                }

                public void setIsNew(String isNew) {
                    this.isNew = isNew;
                }

                public String getIsBest() {
                    return isBest;
                }

                public void setIsBest(String isBest) {
                    this.isBest = isBest;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getIsInvalid() {
                    return isInvalid;
                }

                public void setIsInvalid(String isInvalid) {
                    this.isInvalid = isInvalid;
                }

                public String getBankCode() {
                    return bankCode;
                }

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public String getDistanceFromCust() {
                    return distanceFromCust;
                }

                public void setDistanceFromCust(String distanceFromCust) {
                    this.distanceFromCust = distanceFromCust;
                }

                public String getRestDays() {
                    return restDays;
                }

                public void setRestDays(String restDays) {
                    this.restDays = restDays;
                }

                public String getPreferId() {
                    return preferId;
                }

                public void setPreferId(String preferId) {
                    this.preferId = preferId;
                }

                public String getPreferTitle() {
                    return preferTitle;
                }

                public void setPreferTitle(String preferTitle) {
                    this.preferTitle = preferTitle;
                }

                public String getValidDate() {
                    return validDate;
                }

                public void setValidDate(String validDate) {
                    this.validDate = validDate;
                }

                public String getISTodayHas() {
                    return iSTodayHas;
                }

                public void setISTodayHas(String iSTodayHas) {
                    this.iSTodayHas = iSTodayHas;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                public String getISCloseEarlier() {
                    return iSCloseEarlier;
                }

                public void setISCloseEarlier(String iSCloseEarlier) {
                    this.iSCloseEarlier = iSCloseEarlier;
                }

                public String getIsSuperValue() {
                    return isSuperValue;
                }

                public void setIsSuperValue(String isSuperValue) {
                    this.isSuperValue = isSuperValue;
                }

                /**
                 * Prints all fifteen fields in declaration order, with null shown as the text
                 * null.
                 */
                @Override
                public String toString() {
                    return "CustPreferListSsonBill{" +
                            "createTime='" + createTime + '\'' +
                            ", isNew='" + isNew + '\'' +
                            ", isBest='" + isBest + '\'' +
                            ", bankName='" + bankName + '\'' +
                            ", isInvalid='" + isInvalid + '\'' +
                            ", bankCode='" + bankCode + '\'' +
                            ", distanceFromCust='" + distanceFromCust + '\'' +
                            ", restDays='" + restDays + '\'' +
                            ", preferId='" + preferId + '\'' +
                            ", preferTitle='" + preferTitle + '\'' +
                            ", validDate='" + validDate + '\'' +
                            ", iSTodayHas='" + iSTodayHas + '\'' +
                            ", storeId='" + storeId + '\'' +
                            ", iSCloseEarlier='" + iSCloseEarlier + '\'' +
                            ", isSuperValue='" + isSuperValue + '\'' +
                            '}';
                }
            }
        }
    }

    /**
     * Holds only SIGN, which this class stores and returns as given without computing or checking
     * it.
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
}
