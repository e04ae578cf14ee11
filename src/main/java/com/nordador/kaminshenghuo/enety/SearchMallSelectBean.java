/*
 * Option entry for a dropdown filter, holding a display name, a sort value and a selected flag.
 * All three are fixed by the constructor, since no setters exist.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 下拉筛选项：显示文字、排序/筛选值、是否选中
 */

public class SearchMallSelectBean {
    private String name;
    private String sort;
    private boolean selected;

    public SearchMallSelectBean(String name, String sort, boolean selected) {
        this.name = name;
        this.sort = sort;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }
}
