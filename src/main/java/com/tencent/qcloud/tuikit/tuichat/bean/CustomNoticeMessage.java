/*
 * Plain serializable holder for a notice message, with every string defaulting to empty. The hour,
 * hourMoney, money and distance values are held as text, so any arithmetic needs parsing first,
 * and businessID starts as text_notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomNoticeMessage implements Serializable {

    public static final int CUSTOM_NOTICE_ACTION_ID = 6;
    /**
     * 以下字段勿改动
     */
    //消息识别ID，用以区分卡片跟地点 选择传哪个
    public String businessID = "text_notice";
    public String context = "";
    public String require = "";
    public String distance = "";
    public String hour = "";//总工时
    public String hourMoney ="";//时薪
    public String money ="";
    public String pubHeadImg = "";
    public String title = "";
    public String time = "";//工期
    public String workTime = "";//面试/入职时间
    public String noticeId="";

    // 卡片版本宣告
    public int version = 0;


}
