/*
 * Drives the main screen's tab bar and checks which page each tab shows and when the city bar
 * appears. An incoming chat message must light the unread dot. A push intent carrying a chat
 * payload must start exactly one chat screen, and coming back to the main screen must not start it
 * again. A helper counts chat starts by draining the application's queue of started activities.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.MessageFragment;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** J5: the main screen's tabs and pages, the signed-in user it loads and the unread dot. */
public class MainScreenTest extends AppTest {

    @Test
    public void tabsTurnThePagesAndAMessageLightsTheDot() {
        // Unread counts are cleared first, so the dot starts hidden whatever earlier tests left
        // behind.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, null);
        loggedIn();
        MainActivity main = mainScreen();
        ViewPager2 pages = main.findViewById(R.id.fl_body);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        View city = main.findViewById(R.id.ll_city);

        tabs.getTabAt(3).select();
        assertEquals(3, pages.getCurrentItem());
        // Selecting the tab only turns the pager; the check on the city bar waits until the
        // message fragment is actually resumed.
        waitFor("the message page", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.isResumed()));
        assertEquals(View.GONE, city.getVisibility());
        tabs.getTabAt(2).select();
        // Tab 2 is publish, which opens something else instead of a page, so the pager stays on
        // page 3.
        assertEquals("the publish tab keeps the page", 3, pages.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, city.getVisibility());

        View dot = main.findViewById(R.id.ivPoint);
        assertEquals(View.GONE, dot.getVisibility());
        // A custom C2C message from another user raises the unread count, and the dot follows it
        // without any wait.
        V2TIMManager.getMessageManager().receiveC2CMessage("9001", "李四", V2TIMManager.getMessageManager()
                .createCustomMessage("你好".getBytes(StandardCharsets.UTF_8), "你好", null));
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    /** How many chat screens were started since the last look. */
    private static int chatsStarted() {
        // Pending main-thread work runs first, so starts posted by the screen are in the queue
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        int chats = 0;
        // Each call drains the queue, so the next call counts only starts made after it; other
        // screens are skipped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && Chat1Activity.class.getName().equals(next.getComponent().getClassName())) {
                chats++;
            }
        }
        return chats;
    }

    @Test
    public void aChatPushOpensItsChatOnce() {
        String other = idOf(signUp(newMobile()));
        loggedIn();
        mainScreen();
        // Drains the starts made by opening the main screen, so the count below covers the push
        // alone.
        chatsStarted();
        // The payload names the other user as sender, so the chat it opens is with a real account.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ext",
                "{\"entity\":{\"action\":1,\"sender\":\"" + other + "\",\"nickname\":\"李四\",\"chatType\":1}}");
        MainActivity main = launch(MainActivity.class, push);
        assertEquals(1, chatsStarted());
        // Coming back delivers the same intent again; the zero shows the push is handled only
        // once.
        comeBack(main);
        assertEquals(0, chatsStarted());
    }
}
