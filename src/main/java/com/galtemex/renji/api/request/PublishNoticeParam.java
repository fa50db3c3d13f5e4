/*
 * Holds every field of a notice to publish or edit, set one by one, with no getters or checks.
 * Strings stay null when not set, while hour, hourMoney, money, sex and status default to 0.
 * Ranges and lists travel as strings: age as "18,30", map as "longitude,latitude" per its comment,
 * and imgs as comma-separated image addresses.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

//发布通告
public class PublishNoticeParam extends BaseParam {
    /**
     * Stays null unless set; its field comment reserves it for edits.
     */
    private String id;//通告ID，修改时传
    private String title;//标题
    private String context;//描述
    /**
     * A whole-number long here, where PublishCardParam's hour is a double.
     */
    private long hour;//时长
    private double hourMoney;//时薪
    private double money;//出价
    private String cater;//伙食
    private String traffic;//交通
    private int sex;//性别要求
    private String age;//年龄要求 "18,30"
    private String startDate;//开始日期
    private String endDate;//结束日期
    private String workTime;//工作时间
    private String contact;//联系方式
    /**
     * A String, unlike the boolean contactPublic in PublishCardParam, so the caller picks its text
     * form.
     */
    private String contactPublic;//联系方式开放
    private String province;//省份
    private String city;//城市
    private String area;//地区
    private String address;//详细地址
    private String map;//地图位置 "经度,纬度"
    /**
     * A date string, unlike the day counts a DefinedTag may carry in its time field.
     */
    private String closeDate;//自动下架日期
    private int status;//发布状态
    /**
     * One string of comma-separated images, where PublishCardParam holds its detail images as JSON
     * instead.
     */
    private String imgs;//图片，逗号分隔

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public void setHourMoney(double hourMoney) {
        this.hourMoney = hourMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setCater(String cater) {
        this.cater = cater;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPublic(String contactPublic) {
        this.contactPublic = contactPublic;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
