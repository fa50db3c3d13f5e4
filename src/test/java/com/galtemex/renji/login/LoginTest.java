/*
 * Tests of logging in with a phone number and an SMS code against the test server. loginScreen,
 * which UpdateTest also uses, skips consent and drops any token, so the splash always ends on
 * LoginActivity. The tests follow how the verify and login buttons enable, the resend countdown,
 * the agreement tick, a successful login (token, user info, IM status) and a wrong code.
 */
package com.galtemex.renji.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import java.time.Duration;

/** J4: log in with the phone number and the SMS code. */
public class LoginTest extends AppTest {

    /** The login screen as the start leads to it after consent, with no saved session. */
    static LoginActivity loginScreen() {
        // A false first-launch flag keeps the consent dialog away, and an empty token keeps the
        // splash from restoring a session.
        SPUtils.setBoolean(SPConfig.IS_FIRST_LAUNCH, false);
        SPUtils.setStr(SPConfig.Token, "");
        return follow(launch(SplashActivity.class), LoginActivity.class);
    }

    static void type(LoginActivity login, int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    @Test
    public void smsCodeLogsInToTheServerAndImAndOpensTheMainScreen() {
        LoginActivity login = loginScreen();
        TextView verify = login.findViewById(R.id.btn_verify);
        String mobile = newMobile();
        type(login, R.id.et_phone, mobile);
        // Verify needs only the phone number, while login also needs the code.
        assertTrue(verify.isEnabled());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        verify.performClick();
        waitFor("the code to be sent", () -> "验证码已发送".equals(toast()));
        assertFalse(verify.isEnabled());
        // Once a code is sent, the button stays disabled and shows the countdown label until it
        // runs out.
        assertTrue(verify.getText().toString().startsWith("重新获取（"));

        // The code the test server holds for this number is typed in, so the login can succeed.
        type(login, R.id.et_code, server.lastSmsCode(mobile));
        login.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the main screen", login::isFinishing);

        // The stored token must belong to this number, which the server's rjuser/info confirms,
        // and the IM login must also have completed.
        String token = SPUtils.getStr(SPConfig.Token, "");
        assertEquals(mobile, call(token, "rjuser/info", "{}").getAsJsonObject().get("mobile").getAsString());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        follow(login, MainActivity.class);
    }

    @Test
    public void buttonsFollowTheFieldsAndTheCountdown() {
        LoginActivity login = loginScreen();
        View verify = login.findViewById(R.id.btn_verify);
        View loginButton = login.findViewById(R.id.btn_login);
        assertFalse(verify.isEnabled());
        // A code alone leaves login disabled, and clearing the phone with phone_delete disables
        // both buttons again.
        type(login, R.id.et_code, "123456");
        assertFalse("a code without a phone number", loginButton.isEnabled());
        type(login, R.id.et_phone, newMobile());
        assertTrue(loginButton.isEnabled());
        login.findViewById(R.id.phone_delete).performClick();
        assertFalse(loginButton.isEnabled());
        assertFalse(verify.isEnabled());

        type(login, R.id.et_phone, newMobile());
        verify.performClick();
        // Sixty-one seconds of main-looper time are enough for the countdown to end and the label
        // to reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(verify.isEnabled());
        assertEquals("获取验证码", ((TextView) verify).getText().toString());
    }

    @Test
    public void untickedAgreementStopsTheLogin() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, newMobile());
        type(login, R.id.et_code, "123456");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongCodeIsShownUnderTheFields() {
        LoginActivity login = loginScreen();
        String mobile = newMobile();
        type(login, R.id.et_phone, mobile);
        login.findViewById(R.id.btn_verify).performClick();
        waitFor("the code to be sent", () -> server.lastSmsCode(mobile) != null);
        // Picks a code that surely differs from the real one: if the server sent 000000, 111111 is
        // typed, and otherwise 000000.
        type(login, R.id.et_code, server.lastSmsCode(mobile).equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        TextView kips = login.findViewById(R.id.kips);
        waitFor("the message", () -> kips.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", kips.getText().toString());
        assertEquals("", SPUtils.getStr(SPConfig.Token, ""));
        assertFalse(login.isFinishing());
    }
}
