/*
 * Public profile of a user with getters only. The in-progress order counts applycount and
 * receivecount are ints, while the other counts and breachPrice are strings, so only those two can
 * be compared as numbers without parsing.
 */
package com.galtemex.renji.api.response;

//用户公开信息
public class UserInfo {

    private String nickname;//昵称
    private String headImg;//头像
    private String context;//简介
    private String post;//职业
    private int applycount;//下单中数量
    private int receivecount;//接单中数量
    private String goodscount;//点赞数
    private String badscount;//被举报数
    private String publishCount;//名片数
    private String recruitCount;//通告数
    private String reportCount;//举报数
    private String breachPrice;//违约金
    /**
     * A separate flag beside breachPrice; the class does not derive one from the other, so both
     * are read as given.
     */
    private boolean breachPriceFlag;//是否有违约金
    /**
     * Flags are read through get-prefixed getters such as getScheduleDateFlag, where User uses
     * isScheduleDateFlag for the same field.
     */
    private boolean scheduleDateFlag;//是否开启档期
    private boolean authFlag;//是否实名

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContext() {
        return context;
    }

    public String getPost() {
        return post;
    }

    public int getApplycount() {
        return applycount;
    }

    public int getReceivecount() {
        return receivecount;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public String getBadscount() {
        return badscount;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public String getRecruitCount() {
        return recruitCount;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getBreachPrice() {
        return breachPrice;
    }

    public boolean getBreachPriceFlag() {
        return breachPriceFlag;
    }

    public boolean getScheduleDateFlag() {
        return scheduleDateFlag;
    }

    public boolean getAuthFlag() {
        return authFlag;
    }
}
