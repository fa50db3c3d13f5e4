/*
 * Opens the customer-service chat from the Me tab, delivers a custom message from "2229" into it,
 * and checks that the bubble shows, that the conversation has no unread messages while the chat is
 * open, and that the back control closes it.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.StartChatTest.messageList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

/** J22: the customer-service chat from the Me tab. */
public class ServiceChatTest extends AppTest {

    @Test
    public void theMeTabOpensTheServiceChat() {
        loggedIn();
        MainActivity main = mainScreen();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // The Me page is built after the tab switch, so its button only appears later.
        waitFor("the Me tab", () -> main.findViewById(R.id.mine_lxkf) != null);
        main.findViewById(R.id.mine_lxkf).performClick();
        ChatServiceActivity service = follow(main, ChatServiceActivity.class);
        // Simulates an incoming card message from "2229" with the sender name "人集客服".
        V2TIMManager.getMessageManager().receiveC2CMessage("2229", "人集客服", V2TIMManager.getMessageManager()
                .createCustomMessage("{\"businessID\":\"text_card\",\"title\":\"人集客服\",\"money\":\"0\",\"backImg\":\"0\"}".getBytes(),
                        "人集客服", null));
        waitFor("the reply", () -> messageList(service).getChildCount() > 0);
        assertTrue(visibleTexts(messageList(service)).contains("人集客服"));
        // While the chat is open, the received message is counted as read.
        assertEquals(0, V2TIMManager.getConversationManager().getC2CConversation("2229").getUnreadCount());
        service.findViewById(R.id.left_menu).performClick();
        assertTrue(service.isFinishing());
    }
}
