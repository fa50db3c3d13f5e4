/*
 * Holds every field of a card to publish or edit, written one by one through setters, with no
 * getters or checks. String fields stay null when not set, while the int, double and boolean
 * fields always carry a value, 0 or false by default, so an unset price reads the same as a zero
 * price. Sex, age and flags are plain ints, and the position is carried twice: once in the
 * combined map string and once in the separate lat and lng strings.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

//发布名片
public class PublishCardParam extends BaseParam {
    /**
     * Stays null unless setId is called; its field comment reserves it for editing an existing
     * card.
     */
    private String id;//名片ID，修改时传
    private String name;//姓名
    private String post;//职业
    private String context;//描述
    private int sex;//性别
    private int age;//年龄
    private int year;//工作年限
    private String backImg;//背景图片
    private String levelId;//等级ID
    /**
     * A boolean here, while PublishNoticeParam keeps the same setting as a String.
     */
    private boolean contactPublic;//联系方式开放
    private String contact;//联系方式
    private int sayFlag;//聊天是否收费
    private double sayMoney;//聊天收费
    private double money;//起步价
    private double hour;//已接单小时
    private double hourMoney;//小时收费
    private String province;//省份
    private String city;//城市
    private String area;//地区
    private String address;//详细地址
    /**
     * Nothing in this class keeps map in step with lat and lng; each is set on its own.
     */
    private String map;//地图位置 "经度,纬度"
    private String lat;//纬度
    private String lng;//经度
    private String statement;//合作说明
    private String tags;//个人标签
    private int status;//发布状态
    private String headImg;//头像
    /**
     * Per ImageDetail's comment, this holds the detail images as JSON whose elements carry
     * ImageDetail's description and url.
     */
    private String detailJson;//详情图片JSON

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setContactPublic(boolean contactPublic) {
        this.contactPublic = contactPublic;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setSayFlag(int sayFlag) {
        this.sayFlag = sayFlag;
    }

    public void setSayMoney(double sayMoney) {
        this.sayMoney = sayMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setHour(double hour) {
        this.hour = hour;
    }

    public void setHourMoney(double hourMoney) {
        this.hourMoney = hourMoney;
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

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }
}
