/*
 * Wraps one order id string set in the constructor, with no accessors.
 */
package com.galtemex.renji.api.request;

public class OrderIdParam {

    private String orderId;

    public OrderIdParam(String orderId) {
        this.orderId = orderId;
    }

}
