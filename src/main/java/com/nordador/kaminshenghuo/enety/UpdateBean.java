/*
 * Holds one url string for an update, null until it is assigned from outside.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 版本更新信息
 */

public class UpdateBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
