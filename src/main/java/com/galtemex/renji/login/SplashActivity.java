/*
 * Decides where the app goes at launch. With no saved login token it opens LoginActivity. With a
 * token it makes sure the IM SDK is logged in before opening MainActivity. The chain runs
 * goToMainActivity, then getIMToken, which fetches and stores an IM user id and signature, then
 * loginIm, which logs in through TUILogin. Each path ends by starting one activity and finishing
 * this one, and every failure falls back to the login screen with isExit set to false.
 */
package com.galtemex.renji.login;

import android.os.Bundle;
import android.view.View;

import com.common.basis.base.BaseActivity;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.response.ImToken;
import com.galtemex.renji.databinding.ActivitySplashBinding;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    private ActivitySplashBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        // Routing starts straight from initView, so the splash layout shows only until one branch
        // finishes this activity.
        goToMainActivity();
    }

    private void goToMainActivity() {
        // The "" default makes a missing token follow the same path as an empty one.
        String token = SPUtils.getStr(SPConfig.Token, "");

        if (!token.isEmpty()) {
            getIMToken();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExit", false);

            startActivity(LoginActivity.class, bundle);
            finish();
        }

    }

    private void getIMToken() {
        // Any IM status other than logged out skips the network request and opens MainActivity
        // directly.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
            startActivity(MainActivity.class);
            finish();
            return;
        }

        NetApi.getInstance()
                .getPostData(NetApi.getInstance().getApiService()
                        .getIMToken(NetApi.reqParams("获取IMToken", new BaseParam())), new ResponseRetrofitCallBack<ImToken>(this, false) {
                    @Override
                    public void onSuccess(ImToken imToken) {
                        // The signature and user id are stored before the login attempt, so they
                        // remain saved even if the IM login then fails.
                        SPUtils.setStr(SPConfig.ImToken, imToken.getUserSig());
                        SPUtils.setStr(SPConfig.ImUserId, imToken.getUserId());


                        SplashActivity.this.loginIm(imToken.getUserId(), imToken.getUserSig());
                    }

                    @Override
                    public void onFailure(String msg) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isExit", false);

                        SplashActivity.this.startActivity(LoginActivity.class, bundle);
                        SplashActivity.this.finish();
                    }
                });
    }

    /**
     * IM登录方法
     */
    public void loginIm(String userId, String userSig) {
        // The status is checked again because it may have changed while the request was in flight.
        // If the SDK is no longer logged out, MainActivity opens without a new login.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            TUILogin.login(this, Integer.parseInt("0000000000"), userId, userSig, new TUICallback() {
                @Override
                public void onSuccess() {
                    startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // The error code and message are not used; any login error sends the user back
                    // to the login screen.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isExit", false);

                    startActivity(LoginActivity.class, bundle);
                    finish();
                }
            });
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }


    @Override
    public void initData() {
        super.initData();

    }
}
