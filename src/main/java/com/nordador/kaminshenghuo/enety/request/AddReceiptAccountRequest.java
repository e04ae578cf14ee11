/*
 * Request body that wraps one ObjBean in the field obj. The caller fills ObjBean through its
 * setters, before or after wrapping, since the wrapper keeps the same reference.
 */
package com.nordador.kaminshenghuo.enety.request;

public class AddReceiptAccountRequest {

    /**
     * No getter exists, so once set obj is reachable only by reflection.
     */
    private ObjBean obj;

    public AddReceiptAccountRequest(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Write-only builder with setters and no getters, so fields left unset stay null, or 0 for
     * type.
     */
    public static class ObjBean {

        /**
         * isdefault is a string rather than a boolean, so the caller chooses its text form.
         */
        private String isdefault;
        private String phone;
        private String receipt_account;
        private String receipt_bank;
        private String receipt_name;
        private int type;
        private String user_id;

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceipt_account(String receipt_account) {
            this.receipt_account = receipt_account;
        }

        public void setReceipt_bank(String receipt_bank) {
            this.receipt_bank = receipt_bank;
        }

        public void setReceipt_name(String receipt_name) {
            this.receipt_name = receipt_name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
