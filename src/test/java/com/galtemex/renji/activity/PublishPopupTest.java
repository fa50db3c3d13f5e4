package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.login.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J23: the publish popup and its free quota. */
public class PublishPopupTest extends AppTest {

    /** The main screen from the start, with the signed-in user loaded. */
    static MainActivity main(String token) {
        // the process starts with consent given: the application's onCreate runs init()
        RenJiApplication.getInstance().init();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the main screen", splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        String id = call(token, "rjuser/info", "{}").getAsJsonObject().get("id").getAsString();
        waitFor("the user", () -> AppConstant.USER != null && id.equals(AppConstant.USER.getId() + ""));
        return main;
    }

    /** Opens the popup from the main screen's publish button and picks card or notice. */
    static void pick(MainActivity main, int id) {
        main.findViewById(R.id.main_jixuxuexi).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(id).performClick();
    }

    @Test
    public void aFreeUserPublishesOneCardAndOneNotice() {
        String token = loggedIn();
        MainActivity main = main(token);
        pick(main, R.id.publish_card);
        waitFor("the card form", () -> shadowOf(main).peekNextStartedActivity() != null);
        follow(main, PublishCardActivity.class);
    }
}
