/*
 * Holds only the int id of a published item, which reads 0 if it is never assigned.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 发布商品返回
 */

public class PublishGoodsBean {
    private int id;

    public int getId() {
        return id;
    }
}
