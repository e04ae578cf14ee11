/*
 * Holds column_desc, column_en_name, column_tag, id, is_home_show and order for one column, with
 * plain getters and setters and no other logic.
 */
package com.nordador.kaminshenghuo.enety;

public class ColumnBean {

    private String column_desc;
    private String column_en_name;
    private String column_tag;
    private int id;
    /**
     * is_home_show is a string, not a boolean, so any test on it must compare text.
     */
    private String is_home_show;
    /**
     * order is an int that defaults to 0; nothing here sorts by it, so ordering is left to
     * callers.
     */
    private int order;

    public String getColumn_desc() {
        return column_desc;
    }

    public void setColumn_desc(String column_desc) {
        this.column_desc = column_desc;
    }

    public String getColumn_en_name() {
        return column_en_name;
    }

    public void setColumn_en_name(String column_en_name) {
        this.column_en_name = column_en_name;
    }

    public String getColumn_tag() {
        return column_tag;
    }

    public void setColumn_tag(String column_tag) {
        this.column_tag = column_tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_home_show() {
        return is_home_show;
    }

    public void setIs_home_show(String is_home_show) {
        this.is_home_show = is_home_show;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
