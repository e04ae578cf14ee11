/*
 * Registration request body holding city, invite_code, phone, invitation_code and pwd, each stored
 * from the constructor argument in that same order; the two code fields are separate strings.
 */
package com.nordador.kaminshenghuo.enety.request;

public class RegisterRequest extends KMSHrequest {

    private String city;
    private String invite_code;
    private String phone;
    private String invitation_code;
    private String pwd;

    public RegisterRequest(String city, String invite_code, String phone, String invitation_code, String pwd) {
        this.city = city;
        this.invite_code = invite_code;
        this.phone = phone;
        this.invitation_code = invitation_code;
        this.pwd = pwd;
    }
}
