/*
 * Wallet view: the available balance, the deposit, and the linked Alipay and WeChat account IDs,
 * all strings with getters only.
 */
package com.galtemex.renji.api.response;

//钱包信息
public class Wallet {

    private String balance;//可用余额
    private String breachPrice;//押金
    private String alipayUserid;//支付宝账户
    private String wechatpayUserid;//微信账户

    public String getBalance() {
        return balance;
    }

    public String getBreachPrice() {
        return breachPrice;
    }

    public String getAlipayUserid() {
        return alipayUserid;
    }

    public String getWechatpayUserid() {
        return wechatpayUserid;
    }
}
