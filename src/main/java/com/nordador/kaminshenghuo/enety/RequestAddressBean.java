/*
 * Holds an int code and a msg string; code reads 0 when unset, so a 0 cannot tell an unset code
 * from a real zero.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 地址接口的返回结果
 */

public class RequestAddressBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
