/*
 * Base class for Robolectric tests that drive the real app against a stub server in the same JVM.
 * Before each test it starts that server once, points the app at it through the renji.base.url
 * system property and resets app-wide state an earlier test left: the network service, the default
 * EventBus and any IM login. After each test it waits until no loading dialog shows. The helpers
 * either act as the app, launching and following screens and looping the main looper until replies
 * land, or as another client calling the server directly over HTTP.
 */
package com.galtemex.renji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.widget.CustomProgressDialog;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.fragment.CardBrowseTest;
import com.galtemex.renji.login.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import renji.server.StubServer;

/**
 * Base of the jobs' tests: the app as the manifest starts it (RenJiApplication), against stubs/server
 * started in this JVM, with the helpers that wait for the server's replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Shared by every test in the JVM and started on first use; wherever a URL is built, its real
     * port is read through port().
     */
    protected static StubServer server;
    /**
     * Counter mixed into newMobile so numbers stay distinct within one nanoTime window; static, so
     * it keeps counting across tests.
     */
    private static int mobiles = 0;

    @Before
    public void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // one server a sandbox, one setting a JVM
        System.setProperty("renji.base.url", "http://127.0.0.1:" + server.port() + "/");
        // the app's singletons outlive a test: a fresh service and a logged-out IM
        NetApi.getInstance().setServiceNull();
        // screens of earlier tests are never destroyed: drop their event subscriptions
        try {
            // With the static defaultInstance cleared, EventBus.getDefault() builds a fresh bus on
            // its next call, so old subscribers no longer receive events.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure stops the test here rather than letting it run with old
            // subscribers.
            throw new AssertionError(e);
        }
        // Logout runs only when not already logged out; its outcome is ignored and not waited for.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }
            });
        }
    }

    /** A reply that lands after its test would run in the next one, on screens already torn down. */
    @After
    public void waitForReplies() {
        // Fails this test with a timeout if a loading dialog is still showing after ten seconds.
        settled();
    }

    /** Waits until no request of the screens is pending (their loading dialogs are gone). */
    public static void settled() {
        // Only CustomProgressDialog instances count; with none showing, the check passes after one
        // looper pass.
        waitFor("the pending requests", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof CustomProgressDialog && d.isShowing()));
    }

    /**
     * Runs a step with the server out of the app's reach (a closed port), as with no network, and
     * waits until the loading dialogs of its failed requests are gone.
     */
    protected static void offline(Runnable step) {
        // Each URL change is followed by setServiceNull, and the finally block restores the stub
        // server's address even when the step throws or settled times out.
        System.setProperty("renji.base.url", "http://127.0.0.1:1/");
        NetApi.getInstance().setServiceNull();
        try {
            step.run();
            settled();
        } finally {
            System.setProperty("renji.base.url", "http://127.0.0.1:" + server.port() + "/");
            NetApi.getInstance().setServiceNull();
        }
    }

    /** Scrolls a screen's list to its end and pulls it up, as a person asks for the next page. */
    protected static void loadMore(RecyclerView list) {
        // Scrolls to the last adapter position before the pull; an empty adapter would give
        // position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        CardBrowseTest.frame();
        CardBrowseTest.pull(list.getRootView(), -300);
    }

    /** The screen is left and come back to (paused, then resumed), as when a screen opened over it closes. */
    protected static void comeBack(Activity screen) {
        // Only pause and resume are called, not stop and start, so onResume work runs again while
        // onStop and onStart do not.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    /** The popup's window starts above the anchor's top edge. */
    protected static void assertAbove(PopupWindow pop, View anchor) {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        // The popup's top is the y of its window's layout parameters, compared with the anchor's
        // on-screen top in at[1]; it must be strictly smaller, e.g. 500 against an anchor at 800.
        int top = ((WindowManager.LayoutParams) pop.getContentView().getRootView().getLayoutParams()).y;
        assertTrue("popup at " + top + ", anchor at " + at[1], top < at[1]);
    }

    /** A new mobile number each call, so each test has its own users. */
    protected static String newMobile() {
        // (nanoTime % 1000000) * 100 + counter: a remainder of 123456 with counter 0 gives
        // 13912345600; the largest remainder gives 13999999900 plus the counter, still eleven
        // digits.
        return String.valueOf(13900000000L + System.nanoTime() % 1000000 * 100 + mobiles++);
    }

    /** Signs up a user on the server and returns its token. */
    protected static String signUp(String mobile) {
        // The server generates a code for the number and lastSmsCode reads it back, so the login
        // below succeeds; both calls fail the test unless the reply code is 200.
        call(null, "sms/sendVerify", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject login = call(null, "login/mobile",
                "{\"mobile\":\"" + mobile + "\",\"verify\":\"" + server.lastSmsCode(mobile) + "\"}").getAsJsonObject();
        return login.get("token").getAsString();
    }

    /** Stores a session as a past login left it: consent given, token kept. */
    protected static String loggedIn() {
        // The returned token also lets a test act as this user through call or idOf.
        String token = signUp(newMobile());
        SPUtils.setBoolean(SPConfig.IS_FIRST_LAUNCH, false);
        SPUtils.setStr(SPConfig.Token, token);
        NetApi.getInstance().setServiceNull();
        return token;
    }

    /** The main screen, reached from the app's start with the stored session, once the user is loaded. */
    protected static MainActivity mainScreen() {
        RenJiApplication.getInstance().onCreate(); // the app starts with the consent and session stored
        // Waits until the splash screen finishes, then starts whatever it launched, which must be
        // MainActivity.
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the main screen", splash::isFinishing);
        MainActivity main = follow(splash, MainActivity.class);
        // The user counts as loaded once AppConstant.USER_ID equals the id the server reports for
        // the stored token.
        String me = idOf(SPUtils.getStr(SPConfig.Token, ""));
        waitFor("the user", () -> me.equals(AppConstant.USER_ID));
        return main;
    }

    protected static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // screen has no view with that id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The id of the user of that token. */
    protected static String idOf(String token) {
        // Asks the server directly, so it does not depend on the app having loaded the user.
        return call(token, "rjuser/info", "{}").getAsJsonObject().get("id").getAsString();
    }

    /** A server call as another client would make it; returns the reply's data. */
    protected static JsonElement call(String token, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            // Always a POST with a JSON body; the token header is sent only for a non-null token.
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter makes next() return the whole body at once; a non-2xx HTTP status
            // makes getInputStream throw, which becomes an AssertionError below.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject reply = JsonParser.parseString(s.next()).getAsJsonObject();
                // The envelope's code must be 200, with the whole reply as the failure message;
                // the returned data is null when the reply carries none.
                assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
                return reply.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (server replies arrive on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Ten-second deadline measured in wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idle runs every task already posted to the main looper, where the replies land; the
            // condition is checked only afterwards, so even one already true costs a pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives network threads time to deliver; an interrupt is re-flagged and
                // the wait goes on until the deadline.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() takes the activity through create, start and resume and makes it visible.
        return controller.setup().get();
    }

    /** The activity an activity or the application started last, as a running screen. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each start can be followed
        // once; the activity's own starts are checked before the application's.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The null check comes first, so a missing intent fails with the message rather than a
        // NullPointerException.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // Builds a new activity from that intent; the starting screen is left as it is.
        return launch(type, next);
    }

    protected static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a person sees in the window of an activity. */
    protected static List<String> visibleTexts(View view) {
        // Depth-first, each parent before its children, in child order.
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so nothing beneath it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; TextView subclasses such as buttons count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
