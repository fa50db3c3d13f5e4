/*
 * The user's own notice entry with getters only: publisher name and avatar, description, price,
 * required sex, and status 0 listed or 1 removed. Its createTime is a long, while Notice and
 * NoticeDetail keep createTime as a string.
 */
package com.galtemex.renji.api.response;

//我的通告
public class MyNotice {

    private String id;
    private long createTime;//创建时间
    private String pubHeadImg;//发布人头像
    private String pubNickName;//发布人昵称
    private String context;//描述
    private String money;//出价
    private int sex;//性别要求
    private int status;//0上架中 1已下架

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPubHeadImg() {
        return pubHeadImg;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public String getContext() {
        return context;
    }

    public String getMoney() {
        return money;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }
}
