/*
 * Ends a user session in two stages: an IM SDK logout when the IM is signed in, then a server
 * logout that clears local session data. loginOutIm is the only public entry point, and the server
 * step runs only after the IM logout succeeds or when the IM is already logged out.
 */
package com.galtemex.renji.login;

import android.app.Activity;

import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.config.AppConstant;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class LoginConfig {
    private static void loginOut(Activity context){
        // Local data is cleared only in onSuccess, so a failed server call leaves the stored
        // tokens and user in place.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().logOut(NetApi.reqParams("退出登录", new BaseParam())), new ResponseRetrofitCallBack<Object>(context, false) {
            @Override
            public void onSuccess(Object str) {
                SPUtils.setStr(SPConfig.USER_ID, "");
                SPUtils.setStr(SPConfig.ImToken, "");
                SPUtils.setStr(SPConfig.ImPushId, "");
                SPUtils.setStr(SPConfig.Token, "");
                SPUtils.setStr(SPConfig.ImUserId, "");
                AppConstant.USER=null;
                AppConstant.USER_ID="";
                // Resetting the service after the token is cleared means later requests are built
                // without the old token.
                NetApi.getInstance().setServiceNull();//清空登录
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }
    public static void loginOutIm(Activity context){
        // When the IM is already logged out, the server logout runs directly.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {  // IM 未登录
            loginOut(context);
        }else {
            RenJiApplication.getInstance().loginOut(new TUICallback() {
                @Override
                public void onSuccess() {
                    loginOut(context);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On an IM error the server logout is skipped and only a toast with the reason
                    // is shown.
                    ToastUtil.toastShort(context,"IM退出失败，原因" + errorMsg);
                }
            });
        }
    }
}
