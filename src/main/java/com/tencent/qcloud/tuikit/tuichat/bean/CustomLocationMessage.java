/*
 * Plain serializable holder for a location message. The lati and longi values are kept as strings,
 * every string starts empty, and businessID starts as location to mark the payload kind.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomLocationMessage implements Serializable {

    public static final int CUSTOM_LOCATION_ACTION_ID = 7;
    /**
     * 以下字段勿改动
     */
    //消息识别ID，用以区分卡片跟地点 选择传哪个
    public String businessID = "location";
    public String title = "";
    public String address = "";
    public String lati = "";
    public String longi = "";
    public String city = "";
    public String locationImg = "";

    public int version = 0;


}
