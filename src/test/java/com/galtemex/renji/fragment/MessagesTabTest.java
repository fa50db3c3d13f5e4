/*
 * A Robolectric test of the Messages tab. A custom card message arrives through the IM message
 * manager from a newly signed-up user. The tab at index 3 must then list that conversation with an
 * unread count of 1. Views are found by their visible text using withText from StartChatTest,
 * searching under the parent of the clear-unread button.
 */
package com.galtemex.renji.fragment;

import static com.galtemex.renji.activity.StartChatTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.Chat1Activity;
import com.galtemex.renji.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

/** J21: the Messages tab: conversations with unread counts, a tap opens the chat, clear unread. */
public class MessagesTabTest extends AppTest {

    @Test
    public void conversationsShowUnreadOpenOnTapAndClear() {
        loggedIn();
        MainActivity main = mainScreen();
        String otherId = idOf(signUp(newMobile()));
        V2TIMManager.getMessageManager().receiveC2CMessage(otherId, "李四", V2TIMManager.getMessageManager()
                .createCustomMessage("{\"businessID\":\"text_card\",\"title\":\"李四\",\"money\":\"200\",\"backImg\":\"0\"}".getBytes(),
                        "李四", null));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // The clear button exists only once the tab's page is built.
        waitFor("the Messages tab", () -> main.findViewById(R.id.chat_unread_clear) != null);
        View messages = (View) main.findViewById(R.id.chat_unread_clear).getParent();
        waitFor("the conversation", () -> withText(messages, "李四") != null);
        // The unread badge reads 1 for the single message.
        assertNotNull(withText(messages, "1"));
        main.findViewById(R.id.chat_unread_clear).performClick();
        assertEquals("已清除", toast());
        // After clearing, the badge text 1 is no longer visible.
        waitFor("no unread", () -> withText(messages, "1") == null);
        ((View) withText(messages, "李四").getParent().getParent()).performClick();
        // The row tapped is two levels above the name view, and the chat it opens carries the
        // sender's id.
        Chat1Activity chat = follow(main, Chat1Activity.class);
        assertEquals(otherId, chat.getIntent().getStringExtra("chatId"));
    }
}
