package com.galtemex.renji.login;

import static org.junit.Assert.assertTrue;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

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
}
