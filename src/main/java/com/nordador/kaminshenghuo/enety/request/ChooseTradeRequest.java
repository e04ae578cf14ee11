/*
 * Adds two int identifiers, goods_id and sale_record_id, to the inherited KMSHrequest fields.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ChooseTradeRequest extends KMSHrequest {

    private int goods_id;
    private int sale_record_id;

    /**
     * Both ids are primitives, so they can never be null, and the constructor requires a value for
     * each.
     */
    public ChooseTradeRequest(int goods_id, int sale_record_id) {
        this.goods_id = goods_id;
        this.sale_record_id = sale_record_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getSale_record_id() {
        return sale_record_id;
    }

    public void setSale_record_id(int sale_record_id) {
        this.sale_record_id = sale_record_id;
    }
}
