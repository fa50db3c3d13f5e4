// Stand-in for the Tencent IM SDK's V2TIMMessageManager: builds custom messages and puts sent and received
// one-to-one messages into the in-memory conversation store.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    private final Map<String, Integer> receiveOpts = new HashMap<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data, description, extension));
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        for (String userID : userIDList) {
            receiveOpts.put(userID, opt);
        }
        callback.onSuccess();
    }

    /** 发给 userID：记入与他的会话，自己发的不算未读 */
    public void sendC2CMessage(V2TIMMessage message, String userID) {
        // Stores the message at once and reports nothing back, unlike the SDK's sendMessage, which
        // takes a send callback and delivers through the IM server.
        message.sender = V2TIMManager.getInstance().getLoginUser();
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        V2TIMManager.getConversationManager().addMessage(userID, message, false);
    }

    /**
     * 对方发来的一条消息（本进程里没有对方，由测试从这里送入）。被拉黑的人、设了不接收的人的消息丢弃，
     * 其余记入会话并计一条未读。
     */
    public void receiveC2CMessage(String senderID, String nickName, V2TIMMessage message) {
        Integer opt = receiveOpts.get(senderID);
        if (V2TIMManager.getFriendshipManager().isInBlackList(senderID)
                || (opt != null && opt == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE)) {
            return;
        }
        message.sender = senderID;
        message.nickName = nickName;
        message.self = false;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (!TextUtils.isEmpty(nickName)) {
            V2TIMManager.getConversationManager().getC2CConversation(senderID).setShowName(nickName);
        }
        V2TIMManager.getConversationManager().addMessage(senderID, message, true);
    }
}
