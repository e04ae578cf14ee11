/*
 * Models a life-bill detail response: REP_HEAD carries a SIGN, and REP_BODY carries a result code,
 * a message and one billLifeRecord. The record describes a payment plan (theme, reminder setting,
 * first payment time, total and current period, amount, next due date) and holds lifeBillSumList,
 * one entry per installment with its own index, amount, due date, day count and overdue flag.
 * Callers go from the body to the record to the list, and each level may be null if it was not
 * set. All numbers and dates are strings, and nothing here keeps the record's summary fields in
 * step with its list.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 生活缴费列表类
 */

public class LifeBillCa {
    private REPHEADSsonBill REP_HEAD;
    private REPBODYSsonBill REP_BODY;

    public REPHEADSsonBill getREP_HEAD() {
        return REP_HEAD;
    }

    public void setREP_HEAD(REPHEADSsonBill REP_HEADSsonBill) {
        this.REP_HEAD = REP_HEADSsonBill;
    }

    public REPBODYSsonBill getREP_BODY() {
        return REP_BODY;
    }

    public void setREP_BODY(REPBODYSsonBill REP_BODYSsonBill) {
        this.REP_BODY = REP_BODYSsonBill;
    }

    public static class REPHEADSsonBill {
        private String SIGN;

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }

    public static class REPBODYSsonBill {
        private String RSPCOD;
        private String RSPMSG;

        /**
         * One record, not a list; it shares the billLifeRecordId field name with the row type in
         * GsonBillCard.
         */
        private BillLifeRecordSsonBill billLifeRecord;

        public String getRSPCOD() {
            return RSPCOD;
        }

        public void setRSPCOD(String RSPCOD) {
            this.RSPCOD = RSPCOD;
        }

        public BillLifeRecordSsonBill getBillLifeRecord() {
            return billLifeRecord;
        }

        public void setBillLifeRecord(BillLifeRecordSsonBill billLifeRecord) {
            this.billLifeRecord = billLifeRecord;
        }

        public String getRSPMSG() {
            return RSPMSG;
        }

        public void setRSPMSG(String RSPMSG) {
            this.RSPMSG = RSPMSG;
        }


        /**
         * Summary of one life bill. distanceDays, periodSumRepayDate, periodRepayAmt and isOverdue
         * appear both at this level and in each installment entry; the two copies are separate
         * fields and can hold different values.
         */
        public static class BillLifeRecordSsonBill {
            //id
            private String billLifeRecordId;
            //标题
            private String payTheme;
            /**
             * remindSet is stored as text, and no meaning is given to its values here.
             */
            private String remindSet;
            private String distanceDays;
            private String periodSumRepayDate;
            private String periodRepayAmt;
            /**
             * totalPeriods and currentPeriod are strings. To show progress such as 3/12, parse
             * both first, Integer.parseInt("3") and Integer.parseInt("12"), before comparing them.
             */
            private String totalPeriods;
            private String currentPeriod;
            /**
             * firstPayTime is kept as the given text; no date parsing happens here.
             */
            private String firstPayTime;

            /**
             * remarks is free text, with no length limit in this class.
             */
            private String remarks;
            private String custId;
            private String isOverdue;
            private String cardName;

            /**
             * Installments stay in the order they were set, and nothing here sorts them by index
             * or date. The setter keeps the given list reference, so later changes to that list
             * show through.
             */
            private List<LifeBillSumListSsonBill> lifeBillSumList;

            public String getCustId() {
                return custId;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public String getIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(String isOverdue) {
                this.isOverdue = isOverdue;
            }

            public String getRemindSet() {
                return remindSet;
            }

            public void setRemindSet(String remindSet) {
                this.remindSet = remindSet;
            }

            public String getPeriodSumRepayDate() {
                return periodSumRepayDate;
            }

            public void setPeriodSumRepayDate(String periodSumRepayDate) {
                this.periodSumRepayDate = periodSumRepayDate;
            }

            public String getTotalPeriods() {
                return totalPeriods;
            }

            public void setTotalPeriods(String totalPeriods) {
                this.totalPeriods = totalPeriods;
            }

            public String getCurrentPeriod() {
                return currentPeriod;
            }

            public void setCurrentPeriod(String currentPeriod) {
                this.currentPeriod = currentPeriod;
            }

            public List<LifeBillSumListSsonBill> getLifeBillSumList() {
                return lifeBillSumList;
            }

            public void setLifeBillSumList(List<LifeBillSumListSsonBill> lifeBillSumList) {
                this.lifeBillSumList = lifeBillSumList;
            }


            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getPayTheme() {
                return payTheme;
            }

            public void setPayTheme(String payTheme) {
                this.payTheme = payTheme;
            }


            public String getDistanceDays() {
                return distanceDays;
            }

            public void setDistanceDays(String distanceDays) {
                this.distanceDays = distanceDays;
            }


            public String getBillLifeRecordId() {
                return billLifeRecordId;
            }

            public void setBillLifeRecordId(String billLifeRecordId) {
                this.billLifeRecordId = billLifeRecordId;
            }

            public String getFirstPayTime() {
                return firstPayTime;
            }

            public void setFirstPayTime(String firstPayTime) {
                this.firstPayTime = firstPayTime;
            }

            public String getPeriodRepayAmt() {
                return periodRepayAmt;
            }

            public void setPeriodRepayAmt(String periodRepayAmt) {
                this.periodRepayAmt = periodRepayAmt;
            }

            /**
             * One installment. Its index is a string, so sorting by it as text puts 10 before 2;
             * parse it to an int for numeric order.
             */
            public static class LifeBillSumListSsonBill {
                /**
                 * Each installment carries its own overdue flag, independent of the record-level
                 * isOverdue.
                 */
                private String isOverdue;
                private String periodSumRepayDate;
                private String index;
                private String periodRepayAmt;
                private String distanceDays;

                public String getIsOverdue() {
                    return isOverdue;
                }

                public void setIsOverdue(String isOverdue) {
                    this.isOverdue = isOverdue;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getPeriodSumRepayDate() {
                    return periodSumRepayDate;
                }

                public void setPeriodSumRepayDate(String periodSumRepayDate) {
                    this.periodSumRepayDate = periodSumRepayDate;
                }

                public String getPeriodRepayAmt() {
                    return periodRepayAmt;
                }

                public void setPeriodRepayAmt(String periodRepayAmt) {
                    this.periodRepayAmt = periodRepayAmt;
                }

                public String getDistanceDays() {
                    return distanceDays;
                }

                public void setDistanceDays(String distanceDays) {
                    this.distanceDays = distanceDays;
                }
            }
        }
    }
}
