/*
 * Plain serializable holder for a card message's fields. Every string starts empty, and businessID
 * starts as text_card to mark which custom payload kind this is.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomCardMessage implements Serializable {

    public static final int CUSTOM_CARD_ACTION_ID = 5;

    /**
     * 以下字段勿改动
     */
    //消息识别ID，用以区分卡片跟地点 选择传哪个
    public String businessID = "text_card";
    public String title = "";
    public String context = "";
    public String headImg = "";
    public String backImg = "";
    public String money = "";
    public String cardId = "";
    public String distance = "";
// 卡片版本宣告
    public int version = 0;

}
