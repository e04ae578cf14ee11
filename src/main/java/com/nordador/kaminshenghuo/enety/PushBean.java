/*
 * Message payload with title, subtile and save strings; no setters exist, so each stays null until
 * it is populated from outside.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 个推透传消息内容
 */

public class PushBean {
    private String title;
    private String subtile;
    private String save;

    public String getTitle() {
        return title;
    }

    public String getSubtile() {
        return subtile;
    }

    public String getSave() {
        return save;
    }
}
