/*
 * One bill or withdrawal line with getters only; type, accoutType and status are int codes whose
 * meanings sit in their field comments, and money stays a string.
 */
package com.galtemex.renji.api.response;

//账单/提现记录
public class WalletRecord {

    private String createTime;//创建时间
    private String title;//标题
    private String describe;//描述
    private int type;//0收入 1支出
    private String money;//金额
    private int accoutType;//0微信 1支付宝
    private int status;//0已通过 1审核中 2已驳回

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public int getAccoutType() {
        return accoutType;
    }

    public int getStatus() {
        return status;
    }
}
