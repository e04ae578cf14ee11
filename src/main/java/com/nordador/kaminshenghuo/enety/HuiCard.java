/*
 * Holds one activity entry for a list. id, type and score are ints; the rest are strings,
 * including the URL to open and the bank's name and image. Every field has only a getter, so an
 * entry cannot be changed through this class, and any int left unset reads as 0.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 惠刷卡活动列表项
 */

public class HuiCard {
    private int id;
    private int type;
    private String url;
    private String title;
    private String img_url;
    private String bank_img;
    private String bank_name;
    private String activity_patterns_name;
    private String prize_type_name;
    /**
     * worth, partake and appointment are kept as strings, so no numeric format is enforced on
     * them.
     */
    private String worth;
    private String partake;
    private String appointment;
    private int score;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getBank_img() {
        return bank_img;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getActivity_patterns_name() {
        return activity_patterns_name;
    }

    public String getPrize_type_name() {
        return prize_type_name;
    }

    public String getWorth() {
        return worth;
    }

    public String getPartake() {
        return partake;
    }

    public String getAppointment() {
        return appointment;
    }

    public int getScore() {
        return score;
    }
}
