/*
 * Sends my card or my notice into a chat through the chat's "more" items and checks the custom
 * message sent, its bubble, and the detail screen a tap opens. pickFrom opens the selection window
 * and waits until it lists the expected number of rows; sendFirst picks row 0, submits, reads the
 * last message of the conversation and taps the bubble. The last test submits with nothing chosen
 * and expects a toast from each window.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.StartChatTest.chatWith;
import static com.galtemex.renji.activity.StartChatTest.messageList;
import static com.galtemex.renji.activity.StartChatTest.tapFirstMessage;
import static com.galtemex.renji.activity.StartChatTest.publishCard;
import static com.galtemex.renji.activity.StartChatTest.publishNotice;
import static com.galtemex.renji.activity.StartChatTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.view.SelectCardWindow;
import com.galtemex.renji.view.SelectNoticeWindow;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J18: send my card or my notice from the chat's "more" items; a tap on it opens it. */
public class SendCardTest extends AppTest {

    /** Opens the window of that "more" item and waits for my list in it. */
    private static Dialog pickFrom(Chat1Activity chat, String item, int rows) {
        withText(chat.getWindow().getDecorView(), item).performClick();
        Dialog window = null;
        // Keeps the last card or notice window in the shown-dialog list; if none matches, window
        // stays null and the next line throws.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            window = shown instanceof SelectCardWindow || shown instanceof SelectNoticeWindow ? shown : window;
        }
        RecyclerView list = window.findViewById(R.id.recy);
        // The list loads asynchronously; the count must match exactly, 0 for a user who has
        // published nothing.
        waitFor("my list", () -> list.getChildCount() == rows);
        return window;
    }

    /** Sends the first row and returns what the chat received; a tap on it starts the detail. */
    private static String sendFirst(Chat1Activity chat, Dialog window, String otherId) {
        ((RecyclerView) window.findViewById(R.id.recy)).getChildAt(0).performClick();
        // Submit only sends after a row was clicked just before it.
        window.findViewById(R.id.submit).performClick();
        // The message is read from the conversation with the other user's id right after submit.
        V2TIMMessage sent = V2TIMManager.getConversationManager().getC2CConversation(otherId).getLastMessage();
        waitFor("the message", () -> messageList(chat).getChildCount() == 1);
        // The tap on the bubble queues the detail screen that the caller then follows.
        tapFirstMessage(chat);
        // The custom payload is JSON bytes, decoded with the default charset.
        return new String(sent.getCustomElem().getData());
    }

    @Test
    public void myCardGoesIntoTheChatAndOpensOnTap() {
        String other = signUp(newMobile());
        String token = loggedIn();
        // A nickname is set so the card bubble can be checked for it.
        call(token, "rjuser/update", "{\"nickname\":\"王五\"}");
        String card = publishCard(token, "\"sayFlag\":\"0\",\"money\":\"200\"");
        mainScreen();
        String otherId = idOf(other);
        Chat1Activity chat = chatWith(otherId, "李四");
        String sent = sendFirst(chat, pickFrom(chat, "我的名片", 1), otherId);
        // The payload is checked by substring for its businessID and the card's id; the payload
        // itself is the failure message.
        assertTrue(sent, sent.contains("\"businessID\":\"text_card\"") && sent.contains("\"cardId\":\"" + card + "\""));
        assertTrue(visibleTexts(messageList(chat)).contains("王五"));
        // follow takes the activity start queued by the bubble tap.
        CardDetailActivity detail = follow(chat, CardDetailActivity.class);
        assertEquals(card, detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void myNoticeGoesIntoTheChatAndOpensOnTap() {
        String other = signUp(newMobile());
        String token = loggedIn();
        String notice = publishNotice(token);
        mainScreen();
        String otherId = idOf(other);
        Chat1Activity chat = chatWith(otherId, "李四");
        String sent = sendFirst(chat, pickFrom(chat, "我的通告", 1), otherId);
        assertTrue(sent, sent.contains("\"businessID\":\"text_notice\"") && sent.contains("\"noticeId\":\"" + notice + "\""));
        assertTrue(visibleTexts(messageList(chat)).contains("招摄影"));
        NoticeDetailActivity detail = follow(chat, NoticeDetailActivity.class);
        assertEquals(notice, detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void sendingWithNothingChosenIsRefused() {
        loggedIn();
        mainScreen();
        Chat1Activity chat = chatWith(idOf(signUp(newMobile())), "李四");
        // Nothing is clicked before submit, so the window refuses.
        pickFrom(chat, "我的名片", 0).findViewById(R.id.submit).performClick();
        assertEquals("请选中一个名片再发送", toast());
        // The notice window is opened while the card window may still be shown; pickFrom keeps the
        // last match in the shown list.
        pickFrom(chat, "我的通告", 0).findViewById(R.id.submit).performClick();
        assertEquals("请选中一个通告再发送", toast());
    }
}
