// Stand-in for the Tencent IM SDK's V2TIMConversation: one one-to-one conversation of the in-memory store,
// with its messages (oldest first) and its unread count.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private String showName;
    int unreadCount;
    long orderKey;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    /**
     * Always C2C; the SDK also has groups.
     */
    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return TextUtils.isEmpty(showName) ? userID : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * The SDK has no such method; history comes from its message manager.
     */
    public List<V2TIMMessage> getMessageList() {
        return new ArrayList<>(messages);
    }
}
