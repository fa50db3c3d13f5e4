/*
 * Opens a chat with a second user and checks the header filled from that user's profile and
 * counts, and that 下单 opens the order form for them. It also injects a custom message through the
 * IM SDK's message manager as if the other user sent it. That message must be listed and leave the
 * conversation read, and destroying the screen must release its "more" items.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.StartChatTest.chatWith;
import static com.galtemex.renji.activity.StartChatTest.messageList;
import static com.galtemex.renji.activity.StartChatTest.publishCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import org.junit.Test;

/** J17: the chat screen, its header, its conversation and "下单". */
public class ChatScreenTest extends AppTest {

    @Test
    public void theHeaderShowsTheOtherUserAndOrderOpensTheOrderForm() {
        String other = signUp(newMobile());
        call(other, "rjuser/update", "{\"nickname\":\"李四\",\"post\":\"模特\"}");
        // One published card with sayFlag 0 gives the header 名片1, while notices and reports stay
        // at 0.
        publishCard(other, "\"sayFlag\":\"0\"");
        loggedIn();
        mainScreen();
        String otherId = idOf(other);
        Chat1Activity chat = chatWith(otherId, "李四");
        waitFor("the profile", () -> "李四".equals(text(chat, R.id.chat_user_name)));
        assertEquals("模特", text(chat, R.id.chat_user_prof));
        assertEquals("名片1", text(chat, R.id.chat_card));
        assertEquals("通告0", text(chat, R.id.chat_notice));
        assertEquals("被举报0次", text(chat, R.id.chat_jubao));
        assertEquals("拉黑", text(chat, R.id.right_text));
        chat.findViewById(R.id.chat_xiadan).performClick();
        OrderPayActivity order = follow(chat, OrderPayActivity.class);
        // The order form receives the other user's id as the receiveRjId extra.
        assertEquals(otherId, order.getIntent().getStringExtra("receiveRjId"));
    }

    @Test
    public void aMessageFromTheOtherUserShowsAndIsRead() {
        String other = signUp(newMobile());
        loggedIn();
        mainScreen();
        String otherId = idOf(other);
        Chat1Activity chat = chatWith(otherId, "李四");
        // receiveC2CMessage delivers a custom text_card payload as though the other user sent it;
        // its money value 200 is what the list must show.
        V2TIMManager.getMessageManager().receiveC2CMessage(otherId, "李四", V2TIMManager.getMessageManager()
                .createCustomMessage("{\"businessID\":\"text_card\",\"title\":\"李四\",\"money\":\"200\",\"backImg\":\"0\",\"cardId\":\"1\"}"
                        .getBytes(), "李四", "李四".getBytes()));
        waitFor("the message", () -> messageList(chat).getChildCount() == 1);
        assertTrue(visibleTexts(messageList(chat)).contains("200"));
        // With the chat open, the received message leaves an unread count of 0.
        assertEquals(0, V2TIMManager.getConversationManager().getC2CConversation(otherId).getUnreadCount());

        // closed, the screen lets go of its "more" items, which hold its windows
        assertNotNull(TUIChatConfigClassic.getChatInputMoreDataSource());
        // The more data source is set while the chat is open and must be null once the screen is
        // destroyed.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat);
        assertNull(TUIChatConfigClassic.getChatInputMoreDataSource());
    }
}
