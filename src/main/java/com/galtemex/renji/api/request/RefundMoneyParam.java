/*
 * Carries an order id as a long and a refund amount as a double, both set only in the constructor.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class RefundMoneyParam extends BaseParam{

    private long orderId;//订单id
    private double refundPrice;//退款金额

    public RefundMoneyParam(long orderId, double refundPrice) {
        this.orderId = orderId;
        this.refundPrice = refundPrice;
    }
}
