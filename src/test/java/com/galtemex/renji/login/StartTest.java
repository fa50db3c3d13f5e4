/*
 * Tests where the splash screen leads. With no token it goes to login; with a saved token it logs
 * in to IM and opens the main screen. With a token the server refuses, it clears the token and
 * goes to login.
 */
package com.galtemex.renji.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.AppTest;
import com.galtemex.renji.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1: the start and the session restore. */
public class StartTest extends AppTest {

    @Test
    public void withoutTokenTheSplashLeadsToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedTokenLogsInToImAndOpensTheMainScreen() {
        loggedIn();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the main screen", () -> splash.isFinishing());
        assertTrue(V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        follow(splash, MainActivity.class);
    }

    @Test
    public void tokenTheServerRefusesLeadsToLogin() {
        loggedIn();
        SPUtils.setStr(SPConfig.Token, "refused");
        SplashActivity splash = launch(SplashActivity.class);
        // The refusal arrives asynchronously, so the test waits for any started activity before
        // checking that it is the login screen.
        waitFor("the login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        follow(splash, LoginActivity.class);
        assertEquals("", SPUtils.getStr(SPConfig.Token, ""));
    }
}
