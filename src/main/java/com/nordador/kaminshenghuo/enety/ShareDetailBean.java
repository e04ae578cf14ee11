/*
 * Holds the data for one share entry as plain mutable state: prices, link, invite code, QR URL,
 * title, an image list and taokouling. Each value is kept exactly as set and returned unchanged by
 * its getter.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class ShareDetailBean {
    /**
     * Prices are stored as strings, so this class does no parsing, rounding or range checks, and
     * whatever text is set is returned as is.
     */
    private String sale_price;
    private String quanhou_price;
    private String link_url;
    private String invite_code;
    private String QR_code_url;
    private String title;
    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through getImg_list, and a null list stays null.
     */
    private List<String> img_list;
    private String taokouling;

    public String getTaokouling() {
        return taokouling;
    }

    public void setTaokouling(String taokouling) {
        this.taokouling = taokouling;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getQuanhou_price() {
        return quanhou_price;
    }

    public void setQuanhou_price(String quanhou_price) {
        this.quanhou_price = quanhou_price;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getQR_code_url() {
        return QR_code_url;
    }

    public void setQR_code_url(String QR_code_url) {
        this.QR_code_url = QR_code_url;
    }
}
