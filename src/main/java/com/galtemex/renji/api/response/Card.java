/*
 * Holds one profile record as a set of fields with getters and setters, none of which validate,
 * convert or link one field to another. Almost every value is kept as a string, including amounts,
 * hours and flags, so any arithmetic or true/false test must parse them first, and only sex and
 * age are ints. A second group of fields with the pub prefix runs alongside the plain ones, such
 * as pubNickName next to nickname and pubPost next to post, and the class keeps the two sets
 * apart.
 */
package com.galtemex.renji.api.response;

public class Card {

    private String id;
    private String tags;//个人标签
    private String title;//标题
    private String context;//信息
    private String headImg;//头像
    private String backImg;//背景图片
    private String imgs;//资料图片
    private String levelId;//等级ID
    private String levelName;//等级名称
    /**
     * hourMoney, sayMoney, hour and money are strings, so a value such as "12.5" must be parsed
     * before it can be added or compared, and an empty or null string fails that parse.
     */
    private String hourMoney;//小时收费
    private String sayMoney;//聊天收费
    /**
     * sayFlag, moneyFlag and contactPublic are flags held as strings, so whether one counts as set
     * depends on the text the source sends, not on a boolean.
     */
    private String sayFlag;//聊天是否收费
    private String hour;//已接单小时
    private String money;//收益
    private String contact;//联系方式
    private String moneyFlag;//是否接收支付接单
    private String contactPublic;//联系方式开放
    private String province;//省份
    private String city;//城市
    private String area;//地区
    private String address;//详细地址
    /**
     * map holds the location as one string, and no coordinate pair is split out here.
     */
    private String map;//地图位置
    private String nickname;//昵称
    private String name;//姓名
    /**
     * sex and age are ints, so an unset value reads back as 0 rather than null and cannot be told
     * apart from a real 0.
     */
    private int sex;//性别
    private int age;//年龄
    /**
     * The pub fields are all strings even where the plain field is an int, so pubSex and pubAge
     * hold text while sex and age hold numbers.
     */
    private String pubAge;
    private String pubAuthFlag;
    private String pubContext;
    private String pubHeadImg;
    private String pubHeight;
    private String pubMobile;
    private String pubNickName;
    private String pubSex;
    private String pubWeight;
    /**
     * distance is text, so sorting cards by it needs a numeric parse rather than a string compare,
     * under which "10" sorts before "9".
     */
    private String distance;
    private String pubPost;
    private String post;
    /**
     * collectId is a separate string from id, and nothing here fills one from the other.
     */
    private String collectId;
    /**
     * headimg differs from headImg only in letter case. They are two distinct fields with their
     * own accessors, getHeadimg and getHeadImg, and setting one leaves the other unchanged.
     */
    private String headimg;
    /**
     * detailJson is kept as one raw string that this class never parses.
     */
    private String detailJson;
    private String statement;

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getDetailJson() {
        return detailJson;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns headimg, not headImg, so it can give a different value from getHeadImg.
     */
    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    /**
     * Writes headImg only, and headimg keeps whatever value it had.
     */
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs() {
        return imgs;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setHourMoney(String hourMoney) {
        this.hourMoney = hourMoney;
    }

    public String getHourMoney() {
        return hourMoney;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoneyFlag(String moneyFlag) {
        this.moneyFlag = moneyFlag;
    }

    public String getMoneyFlag() {
        return moneyFlag;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setContactPublic(String contactPublic) {
        this.contactPublic = contactPublic;
    }

    public String getContactPublic() {
        return contactPublic;
    }

    public void setSayFlag(String sayFlag) {
        this.sayFlag = sayFlag;
    }

    public String getSayFlag() {
        return sayFlag;
    }

    public void setSayMoney(String sayMoney) {
        this.sayMoney = sayMoney;
    }

    public String getSayMoney() {
        return sayMoney;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getMap() {
        return map;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public void setPubHeadImg(String pubHeadImg) {
        this.pubHeadImg = pubHeadImg;
    }

    public String getPubHeadImg() {
        return pubHeadImg;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setPubContext(String pubContext) {
        this.pubContext = pubContext;
    }

    public String getPubContext() {
        return pubContext;
    }

    public void setPubPost(String pubPost) {
        this.pubPost = pubPost;
    }

    public String getPubPost() {
        return pubPost;
    }

    public void setPubAuthFlag(String pubAuthFlag) {
        this.pubAuthFlag = pubAuthFlag;
    }

    public String getPubAuthFlag() {
        return pubAuthFlag;
    }

    public void setPubAge(String pubAge) {
        this.pubAge = pubAge;
    }

    public String getPubAge() {
        return pubAge;
    }

    public void setPubSex(String pubSex) {
        this.pubSex = pubSex;
    }

    public String getPubSex() {
        return pubSex;
    }

    public void setPubMobile(String pubMobile) {
        this.pubMobile = pubMobile;
    }

    public String getPubMobile() {
        return pubMobile;
    }

    public void setPubHeight(String pubHeight) {
        this.pubHeight = pubHeight;
    }

    public String getPubHeight() {
        return pubHeight;
    }

    public void setPubWeight(String pubWeight) {
        this.pubWeight = pubWeight;
    }

    public String getPubWeight() {
        return pubWeight;
    }

    /**
     * statement, like the rest, is stored as passed, so a null from the source reads back as null.
     */
    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getStatement() {
        return statement;
    }
}
