// Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2): the login status of this process
// and the entry to its conversation, friendship and message managers. There is no IM server: all in memory.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private String buildInfo;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /** 当前登录的 userID，未登录为 null */
    public String getLoginUser() {
        return loginUser;
    }

    /** 没有服务器校验 userSig，只要求 userID 和 userSig 都不为空 */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        // The status goes straight from logged out to logged in here; the IM SDK also passes
        // through its logging-in status while its server checks the login.
        loginStatus = V2TIM_STATUS_LOGINED;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        callback.onSuccess();
    }

    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        // Only setBuildInfo is taken in this stub, and the value is only stored; every other api
        // fails, while the IM SDK accepts further experimental calls.
        if ("setBuildInfo".equals(api)) {
            buildInfo = String.valueOf(param);
            callback.onSuccess(null);
        } else {
            callback.onError(6017, "unsupported api: " + api);
        }
    }
}
