/*
 * Checks how ResponseRetrofitCallBack reports a server reply: data goes to onSuccess, an error
 * code's message goes to onFailure and a toast, and an invalid token clears the stored token and
 * opens the login screen with neither callback firing. Each test sends a real request through
 * NetApi to the stub server and runs the main looper until the outcome shows.
 */
package com.common.basis.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.AppTest;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.LoginParam;
import com.galtemex.renji.api.response.Login;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The reply envelope's three branches, through NetApi against the backend stand-in. */
public class ResponseRetrofitCallBackTest extends AppTest {

    /**
     * Slot 0 holds what onSuccess received and slot 1 the onFailure message; JUnit builds a new
     * instance per test, so both start null each time.
     */
    private final Object[] result = new Object[2];

    private <T> ResponseRetrofitCallBack<T> callback() {
        return new ResponseRetrofitCallBack<T>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            public void onFailure(String msg) {
                // super is kept so the base class's failure handling still runs alongside the
                // recording.
                super.onFailure(msg);
                result[1] = msg;
            }
        };
    }

    @Test
    public void successHandsTheDataOn() {
        loggedIn();
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                .getUserInfo(NetApi.reqParams("用户信息", new BaseParam())), this.<User>callback());
        waitFor("the user", () -> result[0] != null);
        assertNotNull(((User) result[0]).getNickname());
        assertNull(result[1]);
    }

    @Test
    public void failureCodeShowsTheServersMessage() {
        String mobile = newMobile();
        // A code is requested first so the number has one on the server; the login then sends a
        // code the test expects to be rejected.
        call(null, "sms/sendVerify", "{\"mobile\":\"" + mobile + "\"}");
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                .getLoginInfo(NetApi.reqParams("登录", new LoginParam(mobile, "000000x"))), this.<Login>callback());
        waitFor("the failure", () -> result[1] != null);
        assertEquals("验证码错误", result[1]);
        assertEquals("验证码错误", toast());
        assertNull(result[0]);
    }

    @Test
    public void invalidTokenClearsItAndGoesToLogin() {
        // A token the server does not know; the wait ends once the callback has cleared it from
        // preferences.
        SPUtils.setStr(SPConfig.Token, "expired");
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                .getUserInfo(NetApi.reqParams("用户信息", new BaseParam())), this.<User>callback());
        waitFor("the login screen", () -> SPUtils.getStr(SPConfig.Token, "").isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent must carry isExit true, and neither slot may have been set.
        assertTrue(next.getBooleanExtra("isExit", false));
        assertNull(result[0]);
        assertNull(result[1]);
    }
}
