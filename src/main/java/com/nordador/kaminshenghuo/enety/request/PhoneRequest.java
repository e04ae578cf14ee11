/*
 * Request extending KMSHrequest that holds a phone number and an optional itExist string, with two
 * constructors for the two cases.
 */
package com.nordador.kaminshenghuo.enety.request;

public class PhoneRequest extends KMSHrequest
{
    private String phone;
    private String itExist;

    /**
     * itExist stays null with this form; use the two-argument constructor, or setItExist, when
     * that value is needed.
     */
    public PhoneRequest(String phone) {
        this.phone = phone;
    }

    public PhoneRequest(String phone, String itExist)
    {
        this.phone = phone;
        this.itExist = itExist;
    }

    public String getItExist() {
        return itExist;
    }

    public void setItExist(String itExist) {
        this.itExist = itExist;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
