/*
 * Event carrying one msg string set in the constructor; there is no setter, so it never changes.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 办卡类型标签（EventBus 粘性事件）
 */

public class TagEvent {
    private String msg;

    public TagEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
