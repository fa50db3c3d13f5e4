/*
 * Profile-update body filled by converting a User's JSON, which works because its fields share
 * User's names; the setters then change what the user edited.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

/**
 * 修改用户信息。由User的JSON转换而来，字段名与User一致。
 */
public class UserParam extends BaseParam {
    /**
     * id, authFlag and vipEndTime have no setter or constructor, so only that JSON conversion
     * gives them values.
     */
    private long id;//用户ID
    private String nickname;//昵称
    private String headImg;//头像
    private String context;//简介
    private String post;//职业
    private boolean authFlag;//是否实名
    private long vipEndTime;//会员到期时间
    private boolean scheduleDateFlag;//是否开启档期
    private String scheduleDate;//档期日期,逗号分隔
    /**
     * igtToken and initMoney have no counterpart in User, so they stay null after the conversion
     * until their setters run.
     */
    private String igtToken;//推送标识
    private String initMoney;//初始金额

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setScheduleDateFlag(boolean scheduleDateFlag) {
        this.scheduleDateFlag = scheduleDateFlag;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setIgtToken(String igtToken) {
        this.igtToken = igtToken;
    }

    public void setInitMoney(String initMoney) {
        this.initMoney = initMoney;
    }
}
