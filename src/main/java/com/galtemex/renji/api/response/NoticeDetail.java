/*
 * Full notice detail with getters only: the publisher's ID, name, avatar and verified flag, the
 * user's collection state, counters, and the job terms. Apart from sex and the two flags, every
 * value is a string, counts and money included, and imgs holds comma-separated addresses, the same
 * form PublishNoticeParam.imgs is given in.
 */
package com.galtemex.renji.api.response;

//通告详情
public class NoticeDetail {

    private String rjId;//发布人ID
    private String title;//标题
    private String context;//描述
    private String pubNickName;//发布人昵称
    private String pubHeadImg;//发布人头像
    private boolean pubAuth;//发布人是否实名
    /**
     * Read through getIsCollect rather than an is-prefixed getter; collectId beside it has its own
     * getter.
     */
    private boolean isCollect;//是否已收藏
    private String collectId;//收藏ID
    private String money;//出价
    /**
     * goodsCount, badsCount and readCount are strings, so any arithmetic on them needs parsing
     * first.
     */
    private String goodsCount;//点赞数
    private String badsCount;//踩数
    private String readCount;//浏览数
    private String createTime;//创建时间
    private int sex;//性别要求
    private String address;//详细地址
    private String distance;//距离
    private String imgs;//图片,逗号分隔
    private String hour;//时长
    private String hourMoney;//时薪
    private String workTime;//工作时间
    private String contact;//联系方式
    /**
     * age, cater, traffic, map, province, city, startDate and endDate share their names with
     * PublishNoticeParam fields, while hour and hourMoney are strings here but a long and a double
     * there.
     */
    private String age;//年龄要求
    private String cater;//伙食
    private String traffic;//交通
    private String map;//地图位置
    private String city;//城市
    private String province;//省份
    /**
     * Kept as plain strings, with no parsing and no check that startDate comes before endDate.
     */
    private String startDate;//开始日期
    private String endDate;//结束日期

    public String getRjId() {
        return rjId;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getPubNickName() {
        return pubNickName;
    }

    public String getPubHeadImg() {
        return pubHeadImg;
    }

    public boolean isPubAuth() {
        return pubAuth;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getMoney() {
        return money;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getBadsCount() {
        return badsCount;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getImgs() {
        return imgs;
    }

    public String getHour() {
        return hour;
    }

    public String getHourMoney() {
        return hourMoney;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getContact() {
        return contact;
    }

    public String getAge() {
        return age;
    }

    public String getCater() {
        return cater;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getMap() {
        return map;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
