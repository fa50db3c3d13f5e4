// Stand-in for TUIKit's OfflineMessageBean (tuichat): what an offline push asks the app to open.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public static final int REDIRECT_ACTION_CHAT = 1;

    public int action;
    public String sender = "";
    public String nickname = "";
    public int chatType;
}
