/*
 * Immutable event pairing a payment channel name with its returned code; both are set only in the
 * constructor.
 */
package com.galtemex.renji.event;

//第三方支付返回结果
public class PayWayEventBean {

    private String way;//PAY_WECHAT / PAY_ALIPAY
    private String code;//返回码，微信"0"为成功

    public PayWayEventBean(String way, String code) {
        this.way = way;
        this.code = code;
    }

    public String getWay() {
        return way;
    }

    public String getCode() {
        return code;
    }
}
