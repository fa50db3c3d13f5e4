/*
 * WeChat app payment parameters, all strings, read through getters.
 */
package com.galtemex.renji.api.response;

//微信APP支付参数
public class WxPay {

    private String appid;
    private String partnerid;//商户号
    private String prepayid;//预支付交易会话ID
    private String noncestr;//随机字符串
    private String timestamp;//时间戳
    private String sign;//签名

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Prints every field except sign, e.g. WxPay{appid='x', partnerid='y', prepayid='z',
     * noncestr='n', timestamp='t'}, so logging it leaves the signature out.
     */
    @Override
    public String toString() {
        return "WxPay{appid='" + appid + "', partnerid='" + partnerid + "', prepayid='" + prepayid
                + "', noncestr='" + noncestr + "', timestamp='" + timestamp + "'}";
    }
}
