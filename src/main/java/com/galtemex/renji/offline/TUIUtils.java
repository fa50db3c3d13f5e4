/*
 * Thin helpers over TUICore's activity launcher, plus business-id strings for custom message
 * kinds. startChat packs the chat id, name and type into a Bundle and chooses the target activity
 * name from the type.
 */
package com.galtemex.renji.offline;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;

public class TUIUtils {

    public static final String TAG = "TUIUtils";
    public static final String CUSTOM_LOCATION_MESSAGE_BUSINESS_ID = "location";
    public static final String CUSTOM_CARD_MESSAGE_BUSINESS_ID = "text_card";
    public static final String CUSTOM_NOTICE_MESSAGE_BUSINESS_ID = "text_notice";


    public static void startActivity(String componentName, Bundle param) {
        TUICore.startActivity(componentName, param);
    }

    public static void startChat(String chatId, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        // Type 1 opens Chat1Activity and type 2 opens TUIGroupChatActivity. Any other type builds
        // the bundle but launches nothing.
        if (chatType == 1)
            TUIUtils.startActivity("Chat1Activity", bundle);
        else if (chatType == 2)
            TUIUtils.startActivity("TUIGroupChatActivity", bundle);
    }
}
