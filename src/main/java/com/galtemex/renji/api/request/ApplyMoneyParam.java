/*
 * Holds an account type and an amount for one request on top of BaseParam. The getters and setters
 * read and replace both values with no check on range or sign.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class ApplyMoneyParam extends BaseParam{
    private long accoutType;
    private double  money;

    public ApplyMoneyParam(long accoutType, double money) {
        this.accoutType = accoutType;
        this.money = money;
    }

    public long getAccoutType() {
        return accoutType;
    }

    public void setAccoutType(long accoutType) {
        this.accoutType = accoutType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
