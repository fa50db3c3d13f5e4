/*
 * Gathers the fields of one order request on top of BaseParam. It has only the implicit
 * no-argument constructor, so every value comes from the setters.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class PlaceOrderParam extends BaseParam {
    /**
     * payType and type are longs and stay at 0 until they are set.
     */
    private long payType;
    private long type;
    private String describe;
    /**
     * price is a double while trafficPrice is a string, so the two amounts are held in different
     * forms.
     */
    private double price;
    private String receiveRjId;
    private String relationId;
    /**
     * ext is a single string, and nothing here builds it from an ExtParam or parses it.
     */
    private String ext;
    /**
     * trafficFlag defaults to false, and trafficPrice is kept whatever the flag says, because no
     * check ties the two together.
     */
    private boolean trafficFlag;
    private String trafficPrice;

    public boolean isTrafficFlag() {
        return trafficFlag;
    }

    public void setTrafficFlag(boolean trafficFlag) {
        this.trafficFlag = trafficFlag;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getReceiveRjId() {
        return receiveRjId;
    }

    public void setReceiveRjId(String receiveRjId) {
        this.receiveRjId = receiveRjId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getTrafficPrice() {
        return trafficPrice;
    }

    public void setTrafficPrice(String trafficPrice) {
        this.trafficPrice = trafficPrice;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }
}
