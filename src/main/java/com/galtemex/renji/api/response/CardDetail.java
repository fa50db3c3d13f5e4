/*
 * Holds one card's details as a flat set of private fields with a getter and setter for each, and
 * no other logic: every setter stores its argument unchanged and every getter returns it, so
 * nothing is validated, parsed or defaulted here. Nearly all values, including counts,
 * coordinates, money and flags, are kept as Strings; only sex and age are int. Fields prefixed pub
 * describe the publisher apart from name, sex, age and post, often with different types, and no
 * code here moves data between the two groups.
 */
package com.galtemex.renji.api.response;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String field null and
 * sex and age at 0 until a setter runs; unlike OrderDetail it does not implement Serializable, so
 * it cannot go through Java object serialization as it stands.
 */
public class CardDetail {


    /**
     * 刷新时间
     */
    private String refreshTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 用户昵称
     */
    private String name;
    /**
     * 用户性别
     */
    private int sex;
    /**
     * 用户年龄
     */
    private int age;
    /**
     * 详情JSON
     */
    private String detailJson;
    /**
     * 用户职位
     */
    private String post;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 用户地址
     */
    private String address;
    /**
     * 区
     */
    private String area;
    /**
     * 背景图
     */
    private String backImg;
    /**
     * 差评量
     */
    private String badsCount;
    /**
     * 购买量
     */
    private String buyCount;
    /**
     * 聊天
     */
    private String chat;
    /**
     * 市
     */
    private String city;
    /**
     * 收藏量
     */
    private String collectCount;
    /**
     * 收藏id
     */
    private String collectId;
    /**
     * 联系方式
     */
    private String contact;
    /**
     * 联系方式是否公开
     */
    private String contactPublic;
    /**
     * 内容
     */
    private String context;
    /**
     * 距离
     */
    private String distance;
    /**
     * Kept as a String like badsCount and buyCount, so a caller wanting a number has to parse it,
     * e.g. Integer.parseInt("12") gives 12, while a null or empty value makes parseInt throw
     * NumberFormatException.
     */
    private String goodsCount;
    /**
     * 用户头像
     */
    private String headImg;
    /**
     * 帮助时长
     */
    private String hour;
    /**
     * 帮助时间金额
     */
    private String hourMoney;
    /**
     * id
     */
    private String id;
    /**
     * 图片集
     */
    private String imgs;
    /**
     * 是否收藏
     */
    private String isCollect;
    /**
     * 等级ID
     */
    private String levelId;
    /**
     * 等级名称
     */
    private String levelName;
    /**
     * 地址
     */
    private String map;
    /**
     * 金额
     */
    private String money;
    /**
     * Stored next to money but independent of it: setting either one never touches the other.
     */
    private String moneyFlag;
    /**
     * 省
     */
    private String province;
    /**
     * 发布者年龄
     */
    private String pubAge;
    /**
     * 发布者认证等级
     */
    private String pubAuthFlag;
    /**
     * 发布者内容
     */
    private String pubContext;

    /**
     * Publisher's counterpart to headImg; the two are separate fields and setting one leaves the
     * other unchanged.
     */
    private String pubHeadImg;
    /**
     * 身高
     */
    private String pubHeight;
    /**
     * 发布者手机号
     */
    private String pubMobile;
    /**
     * 昵称
     */
    private String pubNickName;
    /**
     * 发布者工作
     */
    private String pubPost;
    /**
     * 发布者可以时间段
     */
    private String pubScheduleDate;
    /**
     * 发布者性别
     */
    private String pubSex;
    /**
     * 体重
     */
    private String pubWeight;
    /**
     * 阅读量
     */
    private String readCount;
    /**
     * 是否有语音留言
     */
    private String sayFlag;
    /**
     * 语音金额
     */
    private String sayMoney;
    /**
     * 陈述
     */
    private String statement;
    /**
     * 标签
     */
    private String tags;
    /**
     * 标题
     */
    private String title;
    /**
     * 人机id
     */
    private String rjId;
    /**
     * 年份
     */
    private String year;

    /**
     * refreshTime, updateTime and createTime are plain Strings, so their format is whatever the
     * setter received, and comparing them as times requires the caller to parse them first.
     */
    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 when setSex was never called, which cannot be told apart from an explicit 0;
     * pubSex holds the publisher's value as a String instead, so comparing the two needs a
     * conversion such as Integer.parseInt(getPubSex()).
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Same int default of 0 as sex when unset; pubAge is the String counterpart, so "25" there and
     * 25 here are different types and Integer.valueOf(25).equals("25") is false.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns the JSON text exactly as stored; nothing in this class parses it or keeps it in step
     * with the other fields.
     */
    public String getDetailJson() {
        return detailJson;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    /**
     * Longitude and latitude come back as Strings, so any distance math needs parsing first, e.g.
     * Double.parseDouble("121.47") gives 121.47; distance is a separate String field and is not
     * recomputed when lng or lat change.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getBadsCount() {
        return badsCount;
    }

    public void setBadsCount(String badsCount) {
        this.badsCount = badsCount;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * contactPublic, isCollect and sayFlag are String flags, not booleans, so they must be
     * compared by their text with equals; == on two Strings compares references and can be false
     * for equal text.
     */
    public String getContactPublic() {
        return contactPublic;
    }

    public void setContactPublic(String contactPublic) {
        this.contactPublic = contactPublic;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHourMoney() {
        return hourMoney;
    }

    public void setHourMoney(String hourMoney) {
        this.hourMoney = hourMoney;
    }

    /**
     * Spelled getid and setid rather than getId and setId, so callers must use this exact
     * spelling, and renaming the pair changes which call sites compile.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * imgs holds the whole image set in one String; splitting it into separate entries is left to
     * the caller, and the same holds for tags.
     */
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    /**
     * money and hourMoney are Strings as well, so any arithmetic on them, such as adding two
     * amounts, has to parse each value first and handle null.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoneyFlag() {
        return moneyFlag;
    }

    public void setMoneyFlag(String moneyFlag) {
        this.moneyFlag = moneyFlag;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPubAge() {
        return pubAge;
    }

    public void setPubAge(String pubAge) {
        this.pubAge = pubAge;
    }

    public String getPubAuthFlag() {
        return pubAuthFlag;
    }

    public void setPubAuthFlag(String pubAuthFlag) {
        this.pubAuthFlag = pubAuthFlag;
    }

    public String getPubContext() {
        return pubContext;
    }

    public void setPubContext(String pubContext) {
        this.pubContext = pubContext;
    }

    public String getPubHeadImg() {
        return pubHeadImg;
    }

    public void setPubHeadImg(String pubHeadImg) {
        this.pubHeadImg = pubHeadImg;
    }

    public String getPubHeight() {
        return pubHeight;
    }

    public void setPubHeight(String pubHeight) {
        this.pubHeight = pubHeight;
    }

    public String getPubMobile() {
        return pubMobile;
    }

    public void setPubMobile(String pubMobile) {
        this.pubMobile = pubMobile;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public void setPubNickName(String pubNickName) {
        this.pubNickName = pubNickName;
    }

    public String getPubPost() {
        return pubPost;
    }

    public void setPubPost(String pubPost) {
        this.pubPost = pubPost;
    }

    public String getPubScheduleDate() {
        return pubScheduleDate;
    }

    public void setPubScheduleDate(String pubScheduleDate) {
        this.pubScheduleDate = pubScheduleDate;
    }

    public String getPubSex() {
        return pubSex;
    }

    public void setPubSex(String pubSex) {
        this.pubSex = pubSex;
    }

    public String getPubWeight() {
        return pubWeight;
    }

    public void setPubWeight(String pubWeight) {
        this.pubWeight = pubWeight;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getSayFlag() {
        return sayFlag;
    }

    public void setSayFlag(String sayFlag) {
        this.sayFlag = sayFlag;
    }

    public String getSayMoney() {
        return sayMoney;
    }

    public void setSayMoney(String sayMoney) {
        this.sayMoney = sayMoney;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * rjId is held independently of id; setting one leaves the other as it was.
     */
    public String getRjId() {
        return rjId;
    }

    public void setRjId(String rjId) {
        this.rjId = rjId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
