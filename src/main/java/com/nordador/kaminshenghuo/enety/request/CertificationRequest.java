/*
 * Request wrapping one ObjBean that holds the card_back, card_front, id_number, real_name and
 * user_id strings.
 */
package com.nordador.kaminshenghuo.enety.request;

public class CertificationRequest {

    private ObjBean obj;

    public CertificationRequest(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Has setters only, so unset fields stay null. The wrapper keeps the same reference, so
     * setters called after wrapping still take effect.
     */
    public static class ObjBean {

        private String card_back;
        private String card_front;
        private String id_number;
        private String real_name;
        private String user_id;

        public void setCard_back(String card_back) {
            this.card_back = card_back;
        }

        public void setCard_front(String card_front) {
            this.card_front = card_front;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
