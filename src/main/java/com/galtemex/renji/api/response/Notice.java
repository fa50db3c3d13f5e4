/*
 * List entry of a notice with getters only. Every value except sex is held as a string, so price,
 * hours, hourly pay and distance can be shown as received; no number conversion is done here.
 */
package com.galtemex.renji.api.response;

//通告列表项
public class Notice {

    private String id;
    private String title;//标题
    private String context;//描述
    /**
     * The avatar and nickname each have two fields, pubHeadImg beside headimg and pubNickName
     * beside nickname; this class does not link the pairs, and either field is null if not filled.
     */
    private String pubHeadImg;//发布人头像
    private String headimg;//头像
    private String pubNickName;//发布人昵称
    private String nickname;//昵称
    private String createTime;//创建时间
    private String money;//出价
    private int sex;//性别要求
    private String age;//年龄要求
    private String map;//地图位置
    private String distance;//距离
    private String workTime;//工作时间
    private String hour;//时长
    private String hourMoney;//时薪

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getPubHeadImg() {
        return pubHeadImg;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getMap() {
        return map;
    }

    public String getDistance() {
        return distance;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getHour() {
        return hour;
    }

    public String getHourMoney() {
        return hourMoney;
    }
}
