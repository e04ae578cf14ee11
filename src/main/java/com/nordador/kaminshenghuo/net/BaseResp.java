/*
 * Response envelope holding a status code, a message and several optional payload slots.
 * isSuccessFul checks only code; the payload getters are independent, and when Gson parses this
 * class, any field missing from the JSON keeps its default of 0 or null.
 */
package com.nordador.kaminshenghuo.net;

import java.util.List;

/**
 * 接口返回的统一格式：code 为 200 表示成功，单个对象在 data（部分接口在 result），列表在 items；
 * 上传接口带七牛 token，下单接口带支付宝的 orderInfo
 */
public class BaseResp<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;
    /**
     * items is typed List<T>, so for list responses T is the element type, not the list type.
     */
    private List<T> items;
    private T result;
    private String qiniuToken;
    private String orderInfo;
    private String total;

    /**
     * True only for exactly 200; a code that was never set stays 0 and counts as failure.
     */
    public boolean isSuccessFul() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public T getResult() {
        return result;
    }

    public String getQiniuToken() {
        return qiniuToken;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    /**
     * 分页列表的总条数（有的接口给出）
     */
    public String getTotal() {
        return total;
    }
}
