/*
 * Checks that logging out and deleting the account from my page both end the session. Both go
 * through one helper, which taps the entry, confirms the dialog, follows to the login screen and
 * checks that the stored tokens, the current user and the IM login are all gone. The helper then
 * shows that the server refuses the old token with a 401.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.fragment.MinePageTest;
import com.galtemex.renji.fragment.MineFragment;
import com.galtemex.renji.login.LoginActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J41 and J42: log out, and delete the account, from my page. */
public class LogoutTest extends AppTest {

    /** Taps an entry of my page, checks the question and confirms; the login screen follows. */
    static void confirm(String token, int entry, String question) {
        // The fragment's activity is kept, because the login screen is started from it and it must
        // finish.
        MineFragment mine = MinePageTest.minePage();
        MainActivity main = (MainActivity) mine.getActivity();
        mine.getView().findViewById(entry).performClick();
        // The dialog the tap just opened is the latest one, so its question can be checked before
        // confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(question));
        dialog.findViewById(com.common.basis.R.id.submit).performClick();
        // The main screen finishing is the sign that the confirm handler has run. The login screen
        // is only looked for after that.
        waitFor("the login screen", main::isFinishing);
        follow(main, LoginActivity.class);
        // An empty default means these checks pass both when the keys are removed and when they
        // are overwritten with empty strings.
        assertEquals("", SPUtils.getStr(SPConfig.Token, ""));
        assertEquals("", SPUtils.getStr(SPConfig.ImToken, ""));
        assertEquals("", SPUtils.getStr(SPConfig.ImUserId, ""));
        assertNull(AppConstant.USER);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        // Failed calls raise an AssertionError carrying the server's reply. A 401 in it shows the
        // server dropped the token, not just the app.
        AssertionError refused = assertThrows(AssertionError.class, () -> call(token, "rjuser/info", "{}"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("\"code\":401"));
    }

    @Test
    public void loggingOutEndsTheSession() {
        confirm(loggedIn(), R.id.mine_out, "确定退出登录？");
    }

    @Test
    public void deletingTheAccountEndsItAndANewLoginIsANewUser() {
        String token = loggedIn();
        // The profile is read before the account goes, because the token is refused afterwards.
        JsonObject me = call(token, "rjuser/info", "{}").getAsJsonObject();
        confirm(token, R.id.mine_zhuxiao, "确定要注销当前账号吗?账号注销后，当前账号所有数量将被清空，请谨慎选择!？");
        assertTrue(ShadowToast.showedToast("账号已注销"));
        // Signing up again with the same mobile must make a fresh user, so the ids differ.
        String again = signUp(me.get("mobile").getAsString());
        assertNotEquals(me.get("id"), call(again, "rjuser/info", "{}").getAsJsonObject().get("id"));
    }
}
