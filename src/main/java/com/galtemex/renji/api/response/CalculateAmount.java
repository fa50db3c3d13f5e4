/*
 * Holds the price figures for one lookup as doubles, each with a plain getter and setter. No
 * method computes or checks one field from another.
 */
package com.galtemex.renji.api.response;

//接单时查询的价格详情
public class CalculateAmount {
    /**
     * The xdr and jdr fields come in matching pairs, a platform price and a commission radio for
     * each side, and here the pairs are independent of each other.
     */
    private double xdrPlatformPrice;
    private double xdrCommissionRadio;
    private double jdrPlatformPrice;
    private double jdrCommissionRadio;
    private double settlementPrice;//订单结算金额
    private double oldPrice;//原始价格
    /**
     * breachPrice, like every field here, starts at 0.0 and stays there if the source never sets
     * it, so a zero can mean either unset or a real zero amount.
     */
    private double breachPrice;

    public double getXdrPlatformPrice() {
        return xdrPlatformPrice;
    }

    public void setXdrPlatformPrice(double xdrPlatformPrice) {
        this.xdrPlatformPrice = xdrPlatformPrice;
    }

    public double getXdrCommissionRadio() {
        return xdrCommissionRadio;
    }

    public void setXdrCommissionRadio(double xdrCommissionRadio) {
        this.xdrCommissionRadio = xdrCommissionRadio;
    }

    public double getJdrPlatformPrice() {
        return jdrPlatformPrice;
    }

    public void setJdrPlatformPrice(double jdrPlatformPrice) {
        this.jdrPlatformPrice = jdrPlatformPrice;
    }

    public double getJdrCommissionRadio() {
        return jdrCommissionRadio;
    }

    public void setJdrCommissionRadio(double jdrCommissionRadio) {
        this.jdrCommissionRadio = jdrCommissionRadio;
    }

    public double getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(double settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public double getBreachPrice() {
        return breachPrice;
    }

    public void setBreachPrice(double breachPrice) {
        this.breachPrice = breachPrice;
    }
}
