/*
 * Request extending KMSHrequest that holds a String findOrderById and an int order_id, both set by
 * the constructor and changed through setters.
 */
package com.nordador.kaminshenghuo.enety.request;

public class OrderDetailRequest extends KMSHrequest
{
    private String findOrderById;
    /**
     * A primitive int, so it holds exactly what the constructor received and is never null.
     */
    private int order_id;

    public OrderDetailRequest(String findOrderById, int order_id) {
        this.findOrderById = findOrderById;
        this.order_id = order_id;
    }

    public String getFindOrderById() {
        return findOrderById;
    }

    public void setFindOrderById(String findOrderById) {
        this.findOrderById = findOrderById;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
