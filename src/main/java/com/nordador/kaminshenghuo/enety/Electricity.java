/*
 * Models a nested response: the top object holds REP_HEAD and REP_BODY, REP_HEAD holds SIGN, and
 * REP_BODY holds RSPCOD, RSPMSG and a list of eshop entries, each with its own list of preference
 * entries. Every nested type is a static nested class, so each can be created on its own without
 * an outer instance. All scalar values are Strings, and every method is a plain getter or setter,
 * so no field is parsed, checked or derived from another. Lists are null until set, and getters
 * hand back the stored list itself rather than a copy.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class Electricity {

    /**
     * Both parts are null on a new object, so code that reads REP_BODY fields must first check
     * that REP_BODY was set.
     */
    private REPHEADSsonBill REP_HEAD;
    private REPBODYSsonBill REP_BODY;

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

    public static class REPHEADSsonBill {

        /**
         * SIGN is held exactly as given; nothing here computes or verifies it.
         */
        private String SIGN;

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }

    public static class REPBODYSsonBill {

        /**
         * RSPCOD and RSPMSG sit beside eshopList with nothing tying them together, so eshopList
         * can be read whatever RSPCOD holds.
         */
        private String RSPCOD;
        private String RSPMSG;
        private List<EshopListSsonBill> eshopList;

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

        /**
         * Returns the stored reference, so a caller that adds or removes entries changes this
         * body's list. Returns null when no list was set.
         */
        public List<EshopListSsonBill> getEshopList() {

            return eshopList;
        }


        public void setEshopList(List<EshopListSsonBill> eshopList) {
            this.eshopList = eshopList;
        }

        /**
         * Extends BaseWithCradBean, as CustStoreSonBill does, and carries the matching eshop-side
         * fields: eshopName, eshopId and eshopLogoUrl where that class has storeName, storeId and
         * storeLogoUrl.
         */
        public static class EshopListSsonBill extends BaseWithCradBean {

            /**
             * poiSecId and poiSecName are two separate Strings, and setting one does not update
             * the other.
             */
            private String poiSecId;
            private String eshopName;
            private String eshopId;
            private String status;
            private String poiSecName;
            private String eshopLogoUrl;
            private String hasNew;
            private List<CustPreferListSsonBill> custPreferList;
            /**
             * This entry's createTime is separate from the createTime of each preference entry in
             * custPreferList.
             */
            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPoiSecId() {
                return poiSecId;
            }

            public void setPoiSecId(String poiSecId) {
                this.poiSecId = poiSecId;
            }

            public String getEshopName() {
                return eshopName;
            }

            public void setEshopName(String eshopName) {
                this.eshopName = eshopName;
            }

            public String getEshopId() {
                return eshopId;
            }

            public void setEshopId(String eshopId) {
                this.eshopId = eshopId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPoiSecName() {
                return poiSecName;
            }

            public void setPoiSecName(String poiSecName) {
                this.poiSecName = poiSecName;
            }

            public String getEshopLogoUrl() {
                return eshopLogoUrl;
            }

            public void setEshopLogoUrl(String eshopLogoUrl) {
                this.eshopLogoUrl = eshopLogoUrl;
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
             * A preference entry under one eshop. It repeats eshopId as its own field, and nothing
             * keeps that equal to the enclosing entry's eshopId, so code that moves an entry must
             * set it too.
             */
            public static class CustPreferListSsonBill {

                private String bankCode;
                private String bankName;
                /**
                 * restDays is a String here, so day counts need parsing before any arithmetic.
                 * EshopListBean.PreferListBean stores the same-named value as an int.
                 */
                private String restDays;
                private String eshopId;
                private String preferId;
                private String preferTitle;
                private String isNew;
                /**
                 * isInvalid, isNew, isBest and isSuperValue are plain Strings rather than
                 * booleans, so any test on them compares text.
                 */
                private String isInvalid;
                private String validDate;
                private String iSTodayHas;
                private String iSCloseEarlier;
                private String isBest;// 精选位
                private String isSuperValue;// 超值

                /**
                 * These accessors appear before the createTime field they use. Java allows this
                 * because instance methods can refer to fields declared later in the class body.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                private String createTime;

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

                public String getRestDays() {
                    return restDays;
                }

                public void setRestDays(String restDays) {
                    this.restDays = restDays;
                }

                public String getEshopId() {
                    return eshopId;
                }

                public void setEshopId(String eshopId) {
                    this.eshopId = eshopId;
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

            }
        }
    }
}
