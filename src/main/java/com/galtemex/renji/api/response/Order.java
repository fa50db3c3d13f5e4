/*
 * Order list entry passed to the order detail screen inside an Intent, which is why it is
 * Serializable; it has getters only. It names both sides of the order, the placer through rjId and
 * the rj_ fields and the taker through receiveRjId and the rjreceive_ fields, and it nests an
 * OrderInfo with tags and price.
 */
package com.galtemex.renji.api.response;

import java.io.Serializable;

//订单列表项，通过Intent传给订单详情页
public class Order implements Serializable {

    private String id;
    private String code;//订单编号
    private String type;//订单类型
    private String status;//订单状态
    private String createTime;//创建时间
    private String rjId;//下单人ID
    private String receiveRjId;//接单人ID
    private String rj_headimg;//下单人头像
    private String rj_nickname;//下单人昵称
    private String rjreceive_headimg;//接单人头像
    private String rjreceive_nickname;//接单人昵称
    private OrderInfo orderInfo;//订单信息

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRjId() {
        return rjId;
    }

    public String getReceiveRjId() {
        return receiveRjId;
    }

    public String getRj_headimg() {
        return rj_headimg;
    }

    public String getRj_nickname() {
        return rj_nickname;
    }

    public String getRjreceive_headimg() {
        return rjreceive_headimg;
    }

    public String getRjreceive_nickname() {
        return rjreceive_nickname;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    /**
     * Also Serializable, because serializing an Order writes its orderInfo; a non-serializable
     * type there would make that throw NotSerializableException whenever orderInfo is not null.
     */
    public static class OrderInfo implements Serializable {
        private String tags;//技能标签
        private String money;//价格

        public String getTags() {
            return tags;
        }

        public String getMoney() {
            return money;
        }
    }
}
