/*
 * Holds one mail provider entry (suffix, logo, type) together with pageNo and pageSize paging
 * values, and is Serializable. pageNo and pageSize are ints that default to 0 when unset, and no
 * setter checks that they are positive.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

public class EmailBean implements Serializable {
    private String mail_suffix;
    private String mail_logo;
    private String mail_type;
    private int pageNo;
    private int pageSize;

    public String getMail_suffix() {
        return mail_suffix;
    }

    public void setMail_suffix(String mail_suffix) {
        this.mail_suffix = mail_suffix;
    }

    public String getMail_logo() {
        return mail_logo;
    }

    public void setMail_logo(String mail_logo) {
        this.mail_logo = mail_logo;
    }

    public String getMail_type() {
        return mail_type;
    }

    public void setMail_type(String mail_type) {
        this.mail_type = mail_type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
