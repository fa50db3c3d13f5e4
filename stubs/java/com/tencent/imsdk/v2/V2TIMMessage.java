// Stand-in for the Tencent IM SDK's V2TIMMessage: a custom message of the in-memory store.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;

    private final V2TIMCustomElem customElem;
    String sender;
    String nickName;
    boolean self;
    long timestamp;

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isSelf() {
        return self;
    }

    /** 秒 */
    public long getTimestamp() {
        return timestamp;
    }
}
