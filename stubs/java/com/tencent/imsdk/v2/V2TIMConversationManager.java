// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the one in-memory store of one-to-one
// conversations with their unread counts, and its listeners.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long order;

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        // The callback runs at once on the caller's thread in this stub; the IM SDK answers later,
        // through its own asynchronous work.
        callback.onSuccess(totalUnread());
    }

    /** conversationID 为空时清除所有会话的未读；时间戳和序号不细分，清到最新一条 */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        if (!TextUtils.isEmpty(conversationID) && findById(conversationID) == null) {
            if (callback != null) {
                callback.onError(6017, "conversation not found: " + conversationID);
            }
            return;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation conversation : conversations.values()) {
            boolean match = TextUtils.isEmpty(conversationID) || conversation.getConversationID().equals(conversationID);
            if (match && conversation.unreadCount > 0) {
                conversation.unreadCount = 0;
                changed.add(conversation);
            }
        }
        // Listeners run at once inside this call here, before the callback below; the IM SDK
        // reports the change later and on its own.
        notifyChanged(changed, !changed.isEmpty());
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** 与 userID 的一对一会话，没有就建一个（会话列表只列出有消息的会话） */
    public V2TIMConversation getC2CConversation(String userID) {
        V2TIMConversation conversation = conversations.get(userID);
        if (conversation == null) {
            conversation = new V2TIMConversation(userID);
            conversations.put(userID, conversation);
        }
        return conversation;
    }

    /** 有消息的会话，最近有消息的在前 */
    public List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : conversations.values()) {
            if (!conversation.messages.isEmpty()) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.orderKey, a.orderKey));
        return list;
    }

    void addMessage(String userID, V2TIMMessage message, boolean unread) {
        V2TIMConversation conversation = getC2CConversation(userID);
        conversation.messages.add(message);
        conversation.orderKey = ++order;
        if (unread) {
            conversation.unreadCount++;
        }
        notifyChanged(Collections.singletonList(conversation), unread);
    }

    private V2TIMConversation findById(String conversationID) {
        for (V2TIMConversation conversation : conversations.values()) {
            if (conversation.getConversationID().equals(conversationID)) {
                return conversation;
            }
        }
        return null;
    }

    private long totalUnread() {
        long total = 0;
        for (V2TIMConversation conversation : conversations.values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    private void notifyChanged(List<V2TIMConversation> changed, boolean unreadChanged) {
        long total = totalUnread();
        for (V2TIMConversationListener listener : listeners) {
            if (!changed.isEmpty()) {
                listener.onConversationChanged(changed);
            }
            if (unreadChanged) {
                listener.onTotalUnreadMessageCountChanged(total);
            }
        }
    }
}
