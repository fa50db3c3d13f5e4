/*
 * Event object recording which payment method succeeded, fixed at construction.
 */
package com.galtemex.renji.event;

//支付成功
public class PayEventBean {

    private int way;//1支付宝 0微信

    public PayEventBean(int way) {
        this.way = way;
    }
}
