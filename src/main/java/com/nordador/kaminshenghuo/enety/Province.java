/*
 * Mutable pair of province id and name, both strings. Unlike most holders here it has setters, so
 * rows can be built in code and changed after creation.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 省份（本地数据库）
 */

public class Province {
    private String provId;
    private String provName;

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }
}
