package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.fragment.MessageFragment;
import com.galtemex.renji.login.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** J5: the main screen's tabs and pages, the signed-in user it loads and the unread dot. */
public class MainScreenTest extends AppTest {

    /** The main screen from the start with a saved session, once the user is loaded. */
    static MainActivity mainScreen(String token) {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the main screen", splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        String id = call(token, "rjuser/info", "{}").getAsJsonObject().get("id").getAsString();
        waitFor("the user", () -> AppConstant.USER != null && id.equals(AppConstant.USER_ID));
        return main;
    }

    @Test
    public void tabsTurnThePagesAndAMessageLightsTheDot() {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, null);
        MainActivity main = mainScreen(loggedIn());
        ViewPager2 pages = main.findViewById(R.id.fl_body);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        View city = main.findViewById(R.id.ll_city);

        tabs.getTabAt(3).select();
        assertEquals(3, pages.getCurrentItem());
        waitFor("the message page", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.isResumed()));
        assertEquals(View.GONE, city.getVisibility());
        tabs.getTabAt(2).select();
        assertEquals("the publish tab keeps the page", 3, pages.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, city.getVisibility());

        View dot = main.findViewById(R.id.ivPoint);
        assertEquals(View.GONE, dot.getVisibility());
        V2TIMManager.getMessageManager().receiveC2CMessage("9001", "李四", V2TIMManager.getMessageManager()
                .createCustomMessage("你好".getBytes(StandardCharsets.UTF_8), "你好", null));
        assertEquals(View.VISIBLE, dot.getVisibility());
    }
}
