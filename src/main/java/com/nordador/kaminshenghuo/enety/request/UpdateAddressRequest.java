/*
 * Address request body built either from an address_id and order_id pair or from a full Address;
 * fields the chosen constructor skips stay 0 or null.
 */
package com.nordador.kaminshenghuo.enety.request;

import com.nordador.kaminshenghuo.enety.Address;

public class UpdateAddressRequest extends KMSHrequest {

    private int address_id;
    private int order_id;
    private Address obj;//新增、编辑的收货地址

    public UpdateAddressRequest(int address_id, int order_id) {
        this.address_id = address_id;
        this.order_id = order_id;
    }

    public UpdateAddressRequest(Address obj) {
        this.obj = obj;
    }
}
