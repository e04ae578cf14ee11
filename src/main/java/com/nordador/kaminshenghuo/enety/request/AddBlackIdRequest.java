/*
 * Adds a black_user_id string to the common fields that the KMSHrequest constructor fills through
 * the implicit super() call before this constructor runs.
 */
package com.nordador.kaminshenghuo.enety.request;

public class AddBlackIdRequest extends KMSHrequest {

    private String black_user_id;

    public AddBlackIdRequest(String black_user_id) {
        this.black_user_id = black_user_id;
    }

    public String getBlack_user_id() {
        return black_user_id;
    }

    public void setBlack_user_id(String black_user_id) {
        this.black_user_id = black_user_id;
    }
}
