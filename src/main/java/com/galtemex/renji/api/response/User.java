/*
 * Logged-in user detail, read-only except for the schedule flag, which setScheduleDateFlag can
 * flip in place. UserParam copies this class's field names so that its JSON can turn into an
 * update body.
 */
package com.galtemex.renji.api.response;

//登录用户详情
public class User {

    private long id;//用户ID
    private String nickname;//昵称
    private String headImg;//头像
    private String context;//简介
    /**
     * post has no getter here, unlike UserInfo.getPost.
     */
    private String post;//职业
    private boolean authFlag;//是否实名
    private long vipEndTime;//会员到期时间
    private boolean scheduleDateFlag;//是否开启档期
    /**
     * The dates are kept as one comma-separated string and are not split here.
     */
    private String scheduleDate;//档期日期,逗号分隔

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContext() {
        return context;
    }

    public boolean getAuthFlag() {
        return authFlag;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public boolean isScheduleDateFlag() {
        return scheduleDateFlag;
    }

    public void setScheduleDateFlag(boolean scheduleDateFlag) {
        this.scheduleDateFlag = scheduleDateFlag;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }
}
