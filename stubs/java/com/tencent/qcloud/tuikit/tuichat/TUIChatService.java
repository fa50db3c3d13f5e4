// Stand-in for TUIKit's TUIChatService (tuichat): sends a chat message into the IM stand-in's conversation store.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIChatService {
    private static final String TAG = "TUIChatService";
    private static final TUIChatService instance = new TUIChatService();

    public static TUIChatService getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return TUICore.getAppContext();
    }

    /** 只有一对一会话；第 4 个参数调用方都传 false，本替身不用 */
    public void sendMessage(TUIMessageBean message, String chatId, int chatType, boolean flag) {
        if (message == null) {
            TUIChatLog.e(TAG, "sendMessage: no message");
            return;
        }
        if (chatType != V2TIMConversation.V2TIM_C2C) {
            TUIChatLog.e(TAG, "sendMessage: only one-to-one chats, chatType " + chatType);
            return;
        }
        V2TIMManager.getMessageManager().sendC2CMessage(message.getV2TIMMessage(), chatId);
    }
}
