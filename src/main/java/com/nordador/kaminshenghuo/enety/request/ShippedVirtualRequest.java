/*
 * Request body holding only an express remark string; it carries no order id.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ShippedVirtualRequest extends KMSHrequest {

    private String express_remark;

    public ShippedVirtualRequest(String express_remark) {
        this.express_remark = express_remark;
    }
}
