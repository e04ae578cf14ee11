/*
 * Read-only courier company with id, display name and code.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 快递公司
 */
public class ExpressBean {

    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
