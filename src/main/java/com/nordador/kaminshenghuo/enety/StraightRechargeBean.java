/*
 * Serializable recharge category with an int id, a category label and an img string, all read-only
 * through getters.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 直充分类
 */

public class StraightRechargeBean implements Serializable {
    private int id;
    private String category;
    private String img;

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getImg() {
        return img;
    }
}
