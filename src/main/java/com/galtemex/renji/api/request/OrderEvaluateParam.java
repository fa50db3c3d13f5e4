/*
 * Holds an order id and an evaluate flag, both strings, on top of BaseParam.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class OrderEvaluateParam extends BaseParam{

    private String orderId;
    /**
     * The flag is kept as a string, so the setter passes any value through unchecked.
     */
    private String evaluateFlag;

    public OrderEvaluateParam(String orderId, String evaluateFlag) {
        this.orderId = orderId;
        this.evaluateFlag = evaluateFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEvaluateFlag() {
        return evaluateFlag;
    }

    public void setEvaluateFlag(String evaluateFlag) {
        this.evaluateFlag = evaluateFlag;
    }
}
