// Stand-in for TUIKit's TUIChatConfigClassic (tuichat, classic UI): the data source of the chat's "more" items.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.List;

public class TUIChatConfigClassic {
    private static ChatInputMoreDataSource chatInputMoreDataSource;

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    public interface ChatInputMoreDataSource {
        List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo);
    }
}
