/*
 * Covers the publish popup on the main screen: which form it opens and when it refuses with a
 * toast instead. pick opens or reuses the popup, open and refused build on it, and publish posts
 * straight to the server to use up the free quota before the popup is tried. A refusal is proved
 * by a toast and by no activity start being queued.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.config.AppConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J23: the publish popup and its free quota. */
public class PublishPopupTest extends AppTest {

    /** Opens the popup from the main screen's publish button (unless it shows) and picks card or notice. */
    static void pick(MainActivity main, int id) {
        // Reuses a popup already showing, so a second pick in the same test does not tap the
        // publish button again.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing()) {
            main.findViewById(R.id.main_jixuxuexi).performClick();
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        // The card and notice buttons are looked up inside the popup's own content view, not in
        // the activity.
        pop.getContentView().findViewById(id).performClick();
    }

    /** Picks in the popup and follows to the form it opens. */
    static <T extends Activity> T open(MainActivity main, int id, Class<T> form) {
        pick(main, id);
        // peekNextStartedActivity leaves the intent queued, so follow can still take it.
        waitFor(form.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, form);
    }

    /** Picks in the popup and waits for the toast it answers with. */
    static void refused(MainActivity main, int id, String message) {
        pick(main, id);
        waitFor(message, () -> message.equals(toast()));
        // getNextStartedActivity takes the intent off the queue; null shows the refusal started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    static void publish(String token, String kind, String body) {
        // Posts to "<kind>/publish" directly, bypassing the form.
        call(token, kind + "/publish", body);
    }

    @Test
    public void aNewUserOpensTheCardForm() {
        loggedIn();
        MainActivity main = mainScreen();
        pick(main, R.id.publish_card);
        waitFor("the card form", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishCardActivity.class.getName(), form.getComponent().getClassName());
        // A new card form is started with an empty cardId extra, not with a missing one.
        assertEquals("", form.getStringExtra("cardId"));
        // The popup closes once a choice is made.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theFreeQuotaIsOneCardAndOneNotice() {
        String token = loggedIn();
        publish(token, "publishOrder", "{\"name\":\"小王\",\"post\":\"摄影师\"}");
        MainActivity main = mainScreen();
        // With one card published the card choice is refused, while the notice form still opens.
        refused(main, R.id.publish_card, "只能免费发布一个名片");
        open(main, R.id.publish_notice, PublishNoticeActivity.class);

        publish(token, "recruitOrder", "{\"money\":100,\"context\":\"招模特\"}");
        // After one card and one notice, the notice choice is refused too, with a message naming
        // both.
        refused(main, R.id.publish_notice, "只能免费发布一个名片和通告");
    }

    @Test
    public void anExpiredMemberIsAskedToRenew() {
        String token = loggedIn();
        MainActivity main = mainScreen();
        // the user record as the server gives it for a member whose month has run out
        JsonObject user = call(token, "rjuser/info", "{}").getAsJsonObject();
        // An end time one second in the past marks the membership as run out.
        user.addProperty("vipEndTime", System.currentTimeMillis() - 1000);
        // Replaces the app's global user with the edited record, so the popup checks the expired
        // member without any server change.
        AppConstant.USER = new Gson().fromJson(user, User.class);
        refused(main, R.id.publish_card, "会员到期，请充值");
    }
}
