/*
 * Shipping address record, Serializable so it can travel in an Intent or Bundle between screens.
 * Region is held both as city, area and street ids and as the display string address, with the
 * detailed street text kept separately. Setters exist only for the editable text fields, the
 * default flag and the checked flag. The ids are never changed in this class.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 收货地址
 */
public class Address implements Serializable {

    private int id;
    private int user_id;
    private String name;
    private String mobile;
    private String phone;
    private int city_id;
    private int area_id;
    private int street_id;
    private String address;//省市区
    private String pcas_detail;//详细地址
    private String zip;
    private String status;
    /**
     * Stored as the text T or F, not as a boolean.
     */
    private String isdefault;//默认地址 T/F
    /**
     * UI selection state, not sent by the server; it is not transient, so it is serialised along
     * with the address.
     */
    private boolean checked;//列表中是否选中

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getStreet_id() {
        return street_id;
    }

    public String getAddress() {
        return address;
    }

    public String getPcas_detail() {
        return pcas_detail;
    }

    public String getZip() {
        return zip;
    }

    public String getStatus() {
        return status;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPcas_detail(String pcas_detail) {
        this.pcas_detail = pcas_detail;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
