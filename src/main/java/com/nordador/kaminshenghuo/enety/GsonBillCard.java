/*
 * Models a bill-list response: REP_HEAD carries a SIGN, and REP_BODY carries a result code, a
 * message and a list of bill rows. Each row mixes card data (card id, type, name, last four
 * digits, bank code, bank logo) with life-bill data (record id, life-bill logo, theme), so one
 * list can feed both kinds of entries. Day counts, amounts, dates and the overdue flag are all
 * strings, so callers parse them before any arithmetic or comparison. Nothing is checked or
 * derived here, and unset values read as null.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

/**
 * 获取账单列表
 */

public class GsonBillCard {
    /**
     * These nested head and body types are separate classes from the same-shaped nested types in
     * the other response classes of this package, so instances cannot be passed between them.
     */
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
         * Rows stay in the order they were set; no sorting by date or distance happens here.
         */
        private List<RetListSsonBill> retList;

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

        public List<RetListSsonBill> getRetList() {
            return retList;
        }

        public void setRetList(List<RetListSsonBill> retList) {
            this.retList = retList;
        }


        /**
         * One bill row. Fields for a card bill and for a life bill sit side by side, and this
         * class does not enforce which set is filled.
         */
        public static class RetListSsonBill {
            //本次还款金额
            private String periodRepayAmt;
            //还款日期
            private String periodSumRepayDate;
            //距离还款多少天 ~'距离天数'
            private String distanceDays;
            //卡id
            private String payCardId;
            //用于显示UI 卡等级 信用卡,卡图标logokey.
            private String cardType;
            //用于显示UI 卡名称,卡后四位
            private String cardName;
            /**
             * Only the last four digits are held, as a string, so leading zeros such as 0123 are
             * kept.
             */
            private String cardLast4num;
            //用户id
            private String custId;
            //银行code
            private String bankCode;

            /**
             * LifeBillCa's BillLifeRecordSsonBill has a field of the same name.
             */
            private String billLifeRecordId;

            //信用卡logo
            private String bankBillLogo;
            //生活缴费logo
            private String lifeBillLogo;
            //title
            private String payTheme;
            //和今天还款时间比较
            private String isOverdue;

            /**
             * isOverdue is a string flag, not a boolean, so callers compare it as text.
             */
            public String getIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(String isOverdue) {
                this.isOverdue = isOverdue;
            }

            public String getCustId() {
                return custId;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public String getCardLast4num() {
                return cardLast4num;
            }

            public void setCardLast4num(String cardLast4num) {
                this.cardLast4num = cardLast4num;
            }

            /**
             * The repayment date stays in whatever text format it was set with; no parsing happens
             * here.
             */
            public String getPeriodSumRepayDate() {
                return periodSumRepayDate;
            }

            public void setPeriodSumRepayDate(String periodSumRepayDate) {
                this.periodSumRepayDate = periodSumRepayDate;
            }

            public String getBankBillLogo() {
                return bankBillLogo;
            }

            public void setBankBillLogo(String bankBillLogo) {
                this.bankBillLogo = bankBillLogo;
            }

            public String getPeriodRepayAmt() {
                return periodRepayAmt;
            }

            public void setPeriodRepayAmt(String periodRepayAmt) {
                this.periodRepayAmt = periodRepayAmt;
            }

            public String getPayCardId() {
                return payCardId;
            }

            public void setPayCardId(String payCardId) {
                this.payCardId = payCardId;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getLifeBillLogo() {
                return lifeBillLogo;
            }

            public void setLifeBillLogo(String lifeBillLogo) {
                this.lifeBillLogo = lifeBillLogo;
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


            /**
             * distanceDays is text such as "3"; numeric use needs Integer.parseInt, which throws
             * on blank or non-numeric values.
             */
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
        }
    }
}
