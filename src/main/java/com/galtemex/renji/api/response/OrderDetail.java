/*
 * Holds one order as a Serializable bean: the outer class carries prices, statuses, times and the
 * two parties' ids, names and avatars, and three inner classes hold the attached refund,
 * compensation and order-info records, each reached through its own getter and setter. Nothing
 * here computes a value; amounts such as total, price and settlementPrice are set separately and
 * never checked against each other. Money appears both as double and as String fields, and times
 * both as long and as String, so callers convert between them. Several fields have duplicate
 * getters or setters, and the duplicates read or write the same field.
 */
package com.galtemex.renji.api.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and previously serialized instances then fail to read
 * with InvalidClassException.
 */
public class OrderDetail implements Serializable {

    /**
     * 总价
     */
    private double total;
    /**
     * 加价
     */
    private double addPrie;

    /**
     * 该单是否被删除，true是，false否
     */
    private boolean deleteFlag;
    /**
     * 该单是否有交通费
     */
    private boolean trafficFlag;
    /**
     * 签到码
     */
    private String authCode;
    /**
     * 取消状态
     */
    private int cancelStatus;
    /**
     * 违约金
     */
    private String breachPrice;
    /**
     * 教导人平台佣金
     */
    private double jdrPlatformPrice;
    /**
     * 勋导人平台佣金
     */
    private double xdrPlatformPrice;
    /**
     * 订单编号
     */
    private String code;
    /**
     * 第三方编号
     */
    private String thirdCode;
    /**
     * 拓展字段
     */
    private String ext;
    /**
     * 订单描述
     */
    private String describe;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 订单信息
     */
    private OrderInfo orderInfo;
    /**
     * 付款时间
     */
    private String payDate;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 价格
     */
    private String price;
    /**
     * 订单是否已抵达
     */
    private String reachFlag;
    /**
     * 接单人机的评价状态
     */
    private String receiveRjEvaluateFlag;
    /**
     * 接单人机的ID
     */
    private String receiveRjId;
    /**
     * 订单类型
     */
    private String type;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 成功后的时间
     */
    private int successDate;
    /**
     * 订单状态
     */
    private String status;
    /**
     * 主键id
     */
    private int id;

    /**
     * 订单更新时间
     */
    private long updateTime;
    /**
     * 退款信息
     */
    private Refund refund;
    /**
     * 赔偿信息
     */
    private Compensate compensate;
    /**
     * 订单创建时间
     */
    private long createTime;
    /**
     * 平台技能名称
     */
    private String levelName;
    /**
     * 第三方人用户名
     */
    private String thirdUser;
    /**
     * 原价
     */
    private double oldPrice;
    /**
     * 审核状态
     */
    private long applystatus;
    /**
     * 结算金额
     */
    private double settlementPrice;
    /**
     * 交通费
     */
    private String trafficPrice;
    /**
     * 发单人机的评价状态
     */
    private String rjEvaluateFlag;

    /**
     * 是否启程
     */
    private String setOutFlag;



    /**
     * 发单的人机头像
     */
    private String rj_headimg;
    /**
     * 发人机昵称
     */
    private String rj_nickname;

    /**
     * 接单的人机头像
     */
    private String rjreceive_headimg;

    /**
     * 接人机的昵称
     */

    private String rjreceive_nickname;

    /**
     * 人机id
     */
    private String rjId;


    /**
     * total is a double set only through setTotal; nothing here derives it from price, addPrie,
     * trafficPrice or oldPrice, so whoever sets these must keep them consistent.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getAddPrie() {
        return addPrie;
    }

    public void setAddPrie(double addPrie) {
        this.addPrie = addPrie;
    }

    /**
     * isDeleteFlag and getDeleteFlag both return deleteFlag, so either can be used; false is also
     * the value before setDeleteFlag is called, so an order never given a flag reads as not
     * deleted.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Same pairing as deleteFlag: isTrafficFlag and getTrafficFlag return the same field, which is
     * false until set; trafficPrice is a separate String and is neither cleared nor checked when
     * this flag changes.
     */
    public boolean isTrafficFlag() {
        return trafficFlag;
    }

    /**
     * createTime and updateTime are longs while startTime, endTime and payDate are Strings; the
     * long values read 0 when never set.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The two platform commissions are independent doubles; nothing here subtracts them from total
     * or settlementPrice.
     */
    public void setJdrPlatformPrice(double jdrPlatformPrice) {
        this.jdrPlatformPrice = jdrPlatformPrice;
    }

    public double getJdrPlatformPrice() {
        return jdrPlatformPrice;
    }

    /**
     * cancelStatus is an int and reads 0 until set, so 0 cannot be told apart from an unset value.
     */
    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public void setXdrPlatformPrice(double xdrPlatformPrice) {
        this.xdrPlatformPrice = xdrPlatformPrice;
    }

    public double getXdrPlatformPrice() {
        return xdrPlatformPrice;
    }

    /**
     * successDate is an int, unlike the String startTime and endTime and the long createTime, so
     * callers cannot assume one representation across these time fields.
     */
    public void setSuccessDate(int successDate) {
        this.successDate = successDate;
    }

    public int getSuccessDate() {
        return successDate;
    }

    public void setThirdUser(String thirdUser) {
        this.thirdUser = thirdUser;
    }

    public String getThirdUser() {
        return thirdUser;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * id is an int here, while OrderInfo keeps its own id as a String under getid and setid, so
     * the two cannot be compared without a conversion.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setTrafficFlag(boolean trafficFlag) {
        this.trafficFlag = trafficFlag;
    }

    public boolean getTrafficFlag() {
        return trafficFlag;
    }

    /**
     * Overload of setApplystatus(long) that widens its argument into the same long field; a call
     * with an int such as 3 picks this overload, a long such as 3L picks the other, and
     * getApplystatus returns 3 either way.
     */
    public void setApplystatus(int applystatus) {
        this.applystatus = applystatus;
    }

    public void setSettlementPrice(double settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public double getSettlementPrice() {
        return settlementPrice;
    }

    /**
     * receiveRjId and rjId are separate Strings; nothing here keeps them distinct or checks either
     * one.
     */
    public String getReceiveRjId() {
        return receiveRjId;
    }

    public void setReceiveRjId(String receiveRjId) {
        this.receiveRjId = receiveRjId;
    }

    public String getRjId() {
        return rjId;
    }

    public void setRjId(String rjId) {
        this.rjId = rjId;
    }

    public long getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(long applystatus) {
        this.applystatus = applystatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getBreachPrice() {
        return breachPrice;
    }

    public void setBreachPrice(String breachPrice) {
        this.breachPrice = breachPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * getext/setext and getExt/setExt are two pairs over the same ext field, so a value set
     * through either setter is returned by both getters.
     */
    public String getext() {
        return ext;
    }

    public void setext(String ext) {
        this.ext = ext;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Returns null until setOrderInfo runs, since no OrderInfo is created here; the same holds for
     * getRefund and getCompensate, so callers check for null before reading nested fields.
     */
    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReachFlag() {
        return reachFlag;
    }

    public void setReachFlag(String reachFlag) {
        this.reachFlag = reachFlag;
    }

    public String getReceiveRjEvaluateFlag() {
        return receiveRjEvaluateFlag;
    }

    public void setReceiveRjEvaluateFlag(String receiveRjEvaluateFlag) {
        this.receiveRjEvaluateFlag = receiveRjEvaluateFlag;
    }

    /**
     * The underscore-named fields rj_headimg, rj_nickname, rjreceive_headimg and
     * rjreceive_nickname keep their underscores in the accessor names, so callers must use these
     * exact spellings.
     */
    public String getRj_headimg() {
        return rj_headimg;
    }

    public void setRj_headimg(String rj_headimg) {
        this.rj_headimg = rj_headimg;
    }

    public String getRj_nickname() {
        return rj_nickname;
    }

    public void setRj_nickname(String rj_nickname) {
        this.rj_nickname = rj_nickname;
    }

    public String getRjreceive_headimg() {
        return rjreceive_headimg;
    }

    public void setRjreceive_headimg(String rjreceive_headimg) {
        this.rjreceive_headimg = rjreceive_headimg;
    }

    public String getRjreceive_nickname() {
        return rjreceive_nickname;
    }

    public void setRjreceive_nickname(String rjreceive_nickname) {
        this.rjreceive_nickname = rjreceive_nickname;
    }

    public String getRjEvaluateFlag() {
        return rjEvaluateFlag;
    }

    public void setRjEvaluateFlag(String rjEvaluateFlag) {
        this.rjEvaluateFlag = rjEvaluateFlag;
    }

    public String getSetOutFlag() {
        return setOutFlag;
    }

    public void setSetOutFlag(String setOutFlag) {
        this.setOutFlag = setOutFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returned as a String even though total and oldPrice are doubles, so adding it to total needs
     * parsing, e.g. total 100.0 plus Double.parseDouble("15") gives 115.0.
     */
    public String getTrafficPrice() {
        return trafficPrice;
    }

    public void setTrafficPrice(String trafficPrice) {
        this.trafficPrice = trafficPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Compensate getCompensate() {
        return compensate;
    }

    public void setCompensate(Compensate compensate) {
        this.compensate = compensate;
    }

    public Refund getRefund() {
        return refund;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to its enclosing OrderDetail,
     * so it can only be created as order.new Compensate(), and serializing it also writes that
     * enclosing order. status is an int that reads 0 until set.
     */
    public class Compensate implements Serializable {
        /**
         * 申请赔偿时间
         */
        private String applyTime;
        /**
         * 赔偿金额
         */
        private String price;
        /**
         * 赔偿状态
         */
        private int status;

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Also a non-static inner class under the same enclosing-instance rule; price, radio and num
     * are Strings and status is an int defaulting to 0, and no code here relates them, so a refund
     * price is never computed from radio.
     */
    public class Refund implements Serializable {
        private String context;
        /**
         * 退款金额
         */
        private String price;
        private int status;
        /**
         * 退款比例
         */
        private String radio;
        private String num;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRadio() {
            return radio;
        }

        public void setRadio(String radio) {
            this.radio = radio;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }


    /**
     * Inner class tied to an enclosing OrderDetail like Refund and Compensate; it repeats many
     * CardDetail field names such as address, money, sayFlag and title, all as Strings, but no
     * code here copies values between the two classes.
     */
    public class OrderInfo implements Serializable {
        /**
         * 技能详细地址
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
         * 城市
         */
        private String city;
        /**
         * 联系方式
         */
        private String contact;
        /**
         * 联系方式是否公开
         */
        private String contactPublic;
        /**
         * 技能描述
         */
        private String context;
        /**
         * 头像
         */
        private String headImg;
        /**
         * 帮助时长
         */
        private String hour;
        /**
         * 每小时金额
         */
        private String hourMoney;
        /**
         * 主键id
         */
        private String id;
        /**
         * 图片集
         */
        private String imgs;
        /**
         * 平台技能ID
         */
        private String levelId;
        /**
         * 详细地址
         */
        private String map;
        /**
         * 金额
         */
        private String money;
        /**
         * 金额标识
         */
        private String moneyFlag;
        /**
         * 省
         */
        private String province;
        /**
         * 是否申请的时候发送语音
         */
        private String sayFlag;
        /**
         * 语音金额
         */
        private String sayMoney;
        /**
         * 标签
         */
        private String tags;
        /**
         * 标题
         */
        private String title;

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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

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

        /**
         * hour and hourMoney are both Strings and nothing here multiplies them, so any total built
         * from the two, e.g. "2" and "50" giving 100, must be computed by the caller after
         * parsing.
         */
        public String getHourMoney() {
            return hourMoney;
        }

        public void setHourMoney(String hourMoney) {
            this.hourMoney = hourMoney;
        }

        /**
         * Lowercase getid and setid, as in CardDetail, so the accessor pair for id is not getId;
         * this id is a String, distinct from the outer order's int id.
         */
        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getMap() {
            return map;
        }

        public void setMap(String map) {
            this.map = map;
        }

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
    }
}
