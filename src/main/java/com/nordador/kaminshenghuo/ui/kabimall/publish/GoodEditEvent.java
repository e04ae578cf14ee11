/*
 * Carries a goods listing's entered values (name, description, photo paths, city, new-or-used flag
 * and an int type) as one object; every field is set once in the constructor and only read back
 * through getters, with no setters.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import java.util.List;

/**
 * 发布商品第一步（名称、描述、图片、新旧、所在地）交给第二步
 */
public class GoodEditEvent {

    private int type;
    private String description;
    private String product_name;
    private List<String> selectedPhotos;
    private String city;
    private boolean isNew;

    public GoodEditEvent(int type, String description, String product_name, List<String> selectedPhotos, String city, boolean isNew) {
        this.type = type;
        this.description = description;
        this.product_name = product_name;
        // The caller's list reference is stored as is, so later edits to that list are visible
        // through getSelectedPhotos.
        this.selectedPhotos = selectedPhotos;
        this.city = city;
        this.isNew = isNew;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getProduct_name() {
        return product_name;
    }

    public List<String> getSelectedPhotos() {
        return selectedPhotos;
    }

    public String getCity() {
        return city;
    }

    public boolean isNew() {
        return isNew;
    }
}
