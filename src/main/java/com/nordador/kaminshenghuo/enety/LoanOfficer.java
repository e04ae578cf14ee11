/*
 * Holds one entry with id, name, info text and image URL, all strings with getters and setters, so
 * an entry can be filled field by field. Nothing here checks or trims the values.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 信贷员
 */

public class LoanOfficer {
    private String id;
    private String name;
    private String info;
    private String img_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
