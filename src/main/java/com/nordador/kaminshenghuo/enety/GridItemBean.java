/*
 * Holds one cell of a filter grid, which is either a group heading or a selectable option,
 * depending on which constructor built it. A heading cell gets type, name and multi and keeps id
 * null. An option cell gets id, name and choice and keeps type at 0. choice and selected are two
 * independent checked flags that callers toggle through their setters.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 筛选网格条目：分组标题（type 为分组号）或选项（type 为 0）
 */
public class GridItemBean implements Serializable {

    private int type;//分组号：1 时间 2 优惠 3 银行 4 商区；选项为 0
    private boolean multi;//分组是否多选
    private String id;//选项的值
    private String name;
    private boolean choice;//选项是否选中（筛选页）
    private boolean selected;//选项是否选中（侧滑筛选）

    /**
     * 分组标题
     */
    public GridItemBean(int type, String name, boolean multi) {
        this.type = type;
        this.name = name;
        this.multi = multi;
    }

    /**
     * 选项
     */
    public GridItemBean(String id, String name, boolean choice) {
        this.id = id;
        this.name = name;
        this.choice = choice;
    }

    /**
     * Delegates with choice false, so the option starts unchecked. selected also starts false
     * because no constructor sets it.
     */
    public GridItemBean(String id, String name) {
        this(id, name, false);
    }

    public int getType() {
        return type;
    }

    public boolean isMulti() {
        return multi;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
