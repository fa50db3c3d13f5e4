/*
 * Personal-center counters: likes, dislikes, card and notice counts and the wallet balance, each
 * kept as a string and read through getters only.
 */
package com.galtemex.renji.api.response;

//个人中心数量统计
public class UserCount {

    private String goodsCount;//点赞数
    private String badsCount;//踩数
    private String publishCount;//名片数
    private String recruitCount;//通告数
    private String money;//钱包余额

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getBadsCount() {
        return badsCount;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public String getRecruitCount() {
        return recruitCount;
    }

    public String getMoney() {
        return money;
    }
}
