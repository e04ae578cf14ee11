/*
 * Base class for multi-layout list items; subclasses inherit the viewType used to pick a layout.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 优惠列表多布局条目的基类：viewType 区分布局
 */
public class BaseWithCradBean implements Serializable {

    /**
     * An int defaulting to 0 until set.
     */
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
