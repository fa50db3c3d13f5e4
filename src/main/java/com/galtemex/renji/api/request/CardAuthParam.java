/*
 * Bundles a name, a card number and two image strings for one request, on top of BaseParam.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

public class CardAuthParam extends BaseParam {
    private String name;
    private String cardNo;
    private String upCardImg;
    /**
     * Both image fields are plain strings, and nothing here checks that they are non-null or point
     * to a real image.
     */
    private String downCardImg;

    /**
     * Arguments are stored as given and in this order, so swapping upCardImg and downCardImg at a
     * call site goes unnoticed.
     */
    public CardAuthParam(String name, String cardNo, String upCardImg, String downCardImg) {
        this.name = name;
        this.cardNo = cardNo;
        this.upCardImg = upCardImg;
        this.downCardImg = downCardImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getUpCardImg() {
        return upCardImg;
    }

    public void setUpCardImg(String upCardImg) {
        this.upCardImg = upCardImg;
    }

    public String getDownCardImg() {
        return downCardImg;
    }

    public void setDownCardImg(String downCardImg) {
        this.downCardImg = downCardImg;
    }
}
