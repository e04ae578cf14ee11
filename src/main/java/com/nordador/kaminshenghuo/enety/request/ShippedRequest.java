/*
 * Request body for shipping an order: a numeric express_id, an express_no string, the order_id and
 * a remark, each set once from the constructor arguments.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ShippedRequest extends KMSHrequest {

    private int express_id;
    private String express_no;
    private int order_id;
    private String express_remark;

    public ShippedRequest(int express_id, String express_no, int order_id, String express_remark) {
        this.express_id = express_id;
        this.express_no = express_no;
        this.order_id = order_id;
        this.express_remark = express_remark;
    }
}
