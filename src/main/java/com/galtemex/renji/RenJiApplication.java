/*
 * Application entry point that starts the app's third-party services and holds process-wide state
 * for the rest of the app. onCreate runs init() only when the stored first-launch flag is false.
 * init then creates folders and config, gives privacy consent to the Tencent location and map
 * SDKs, starts the auth token request and the push SDKs, and, in the main process only, sets up
 * WeChat and the custom IM message types. Results come back through the AuthInteractor callbacks
 * and through DemoHandler, which writes the static cid, payloadData and isCIDOnLine fields.
 * loginIm and loginOut act on the IM login state.
 */
package com.galtemex.renji;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.basis.base.BaseApplication;
import com.common.basis.config.FileConfig;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.LogUtil;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.config.DataConfig;
import com.galtemex.renji.offline.BrandUtil;
import com.galtemex.renji.pay.WxLoginUtil;
import com.galtemex.renji.push.AuthInteractor;
import com.galtemex.renji.push.Config;
import com.google.firebase.FirebaseApp;
import com.igexin.sdk.PushManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNoticeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomCardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomLocationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomNoticeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.zx.sdk.api.ZXManager;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RenJiApplication extends BaseApplication implements AuthInteractor.IAuthFinished {

    /**
     * Set in onCreate, so it is available once the application object has been created;
     * getInstance returns it.
     */
    public static RenJiApplication mainInstance;

    public TencentLocationManager mLocationManager;

    private static final String TAG = "RenJiApplication";

    // 腾讯 IM 的 SDKAppID，替换为实际值
    private static final String IM_SDK_APP_ID = "0";

    /**
     * Static and created in init(); sendMessage dereferences it, so init() must have run before
     * any message is sent.
     */
    private static DemoHandler handler;

    /**
     * Last client id delivered in a RECEIVE_CLIENT_ID message.
     */
    public static String cid = "";

    /**
     * Collects each RECEIVE_MESSAGE_DATA payload, each one followed by a newline.
     */
    public static StringBuilder payloadData = new StringBuilder();

    /**
     * Last value delivered in a RECEIVE_ONLINE_STATE message.
     */
    public static String isCIDOnLine = "";

    /**
     * Held weakly so this static field does not keep a finished MainActivity in memory.
     */
    public static WeakReference<MainActivity> demoActivity;

    public static RenJiApplication getInstance() {
        return mainInstance;
    }

    /**
     * Queues msg for DemoHandler. msg.what picks the case, and msg.obj must be a String for each
     * of the four cases it handles, because every case casts it.
     */
    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    /**
     * 鉴权是否发生异常，用于回调中检查鉴权结果
     */
    public static boolean isSignError = false;


    public RenJiApplication() {
        Log.e(TAG, "------------------RenJiApplication()--------------");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainInstance = this;
        ARouter.init(this);
        Log.e(TAG, "-------------------onCreate--------------");
        // With no stored value the default of true applies, so on a fresh install only ARouter is
        // set up here and nothing in init() runs from onCreate.
        if (!SPUtils.getBoolean(SPConfig.IS_FIRST_LAUNCH, true)){
            init();
        }
    }

    public void init() {
        Log.e(TAG, "------------------init()-------------------");
        FileConfig.createSaveFilePath();
        MultiDex.install(this);
        DataConfig.initDataConfig();
        FirebaseApp.initializeApp(this);
        // Privacy consent is given to both the location and map SDKs before the location manager
        // instance is obtained on the next line.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(this);
        Config.init(this);
        // The handler is static, so a repeated init() call reuses the existing one instead of
        // replacing it.
        if (handler == null) {
            handler = new DemoHandler();
        }

        // Auth starts before the push SDKs, and its outcome arrives later through onAuthFinished
        // or onAuthFailed.
        startAuth();

        initSdk();
        // Android creates this Application object in each process of the app. WeChat setup and IM
        // message registration run only where the process name equals the package name.
        if (isMainProcess()) {
            mainInstance = this;
            WxLoginUtil.initWx(this);
            initImCustomMessage();
        }
    }

    private void initSdk() {

        Log.d(TAG, "zx version  = " + ZXManager.getVersion());
        // SDK初始化
        Log.d(TAG, "initializing sdk...");

        // preInit is called before initialize on the same PushManager instance.
        PushManager.getInstance().preInit(this);
        PushManager.getInstance().initialize(this);

        // Passing false leaves foreground notifications enabled, so they are still posted while
        // the app is in front.
        TIMPushManager.getInstance().disablePostNotificationInForeground(false);
        TIMPushManager.getInstance().addPushListener(new TIMPushListener() {
            @Override
            public void onNotificationClicked(String ext) {
                LogUtil.e("TIMPush---", "收到点击消息-----ext---" + ext);
            }
        });
    }

    private void startAuth() {
        // A new AuthInteractor is made on each call, and this application is passed as the
        // listener to both the time check and the token request.
        AuthInteractor authInteractor = new AuthInteractor();
        authInteractor.checkTime(this);
        authInteractor.fetchAuthToken(this);
    }

    @Override
    public void onAuthFinished(String token) {
        // The token is kept in the static Config.authToken, where other code can read it.
        Config.authToken = token;
        Log.i(TAG, "鉴权成功,token = " + token);
    }

    @Override
    public void onAuthFailed(String statusMsg) {
        // Only "sign_error" sets isSignError; any other status is only logged. Nothing in this
        // class resets the flag once it is true.
        if (statusMsg.equals("sign_error")) {
            Log.i(TAG, "鉴权失败,请检查签名参数");
            isSignError = true;
        }
        Log.i(TAG, "onAuthFailed = " + statusMsg);
    }

    /**
     * Ties each custom type string to a bean class for parsing and a holder class for display.
     * init() calls it only in the main process.
     */
    public void initImCustomMessage() {
        //注册自定义消息
        TUIChatConfigs.registerCustomMessage("text_card", CustomCardMessageBean.class, CustomCardMessageHolder.class);
        TUIChatConfigs.registerCustomMessage("text_notice", CustomNoticeMessageBean.class, CustomNoticeMessageHolder.class);
        TUIChatConfigs.registerCustomMessage("location", CustomLocationMessageBean.class, CustomLocationMessageHolder.class);
    }

    /**
     * Logs in only from the logged-out state. Already logged in, tuiCallback succeeds at once; while
     * logging in it is never invoked.
     */
    public void loginIm(String userId, String userSig, TUICallback tuiCallback) {
        int status = V2TIMManager.getInstance().getLoginStatus();
        if (status == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            // parseInt requires IM_SDK_APP_ID to be a decimal integer string; otherwise it throws
            // NumberFormatException before the login call.
            TUILogin.login(RenJiApplication.this, Integer.parseInt(IM_SDK_APP_ID), userId, userSig, tuiCallback);
        } else if (status == V2TIMManager.V2TIM_STATUS_LOGINED) {
            tuiCallback.onSuccess();
        }
    }

    /**
     * Logs out only when the user is currently logged in; in any other state tuiCallback is never
     * invoked.
     */
    public void loginOut(TUICallback tuiCallback) {
        int status = V2TIMManager.getInstance().getLoginStatus();
        if (status == V2TIMManager.V2TIM_STATUS_LOGINED) {
            TUILogin.logout(tuiCallback);
        }
    }



    private boolean isMainProcess() {
        // The main process is named after the package by default, so a match means this code runs
        // in the main process.
        return getPackageName().equals(TUIUtil.getProcessName());
    }

    private void initBuildInformation() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("buildBrand", BrandUtil.getBuildBrand());
            jsonObject.put("buildManufacturer", BrandUtil.getBuildManufacturer());
            jsonObject.put("buildModel", BrandUtil.getBuildModel());
            jsonObject.put("buildVersionRelease", BrandUtil.getBuildVersionRelease());
            jsonObject.put("buildVersionSDKInt", BrandUtil.getBuildVersionSDKInt());
            V2TIMManager.getInstance().callExperimentalAPI("setBuildInfo", jsonObject.toString(), new V2TIMValueCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it handles messages on the Looper of the
     * thread that called init(). When init() runs from onCreate, that is the main thread.
     */
    public static class DemoHandler extends Handler {
        public static final int RECEIVE_MESSAGE_DATA = 0;
        public static final int RECEIVE_CLIENT_ID = 1;
        public static final int RECEIVE_ONLINE_STATE = 2;
        public static final int SHOW_TOAST = 3;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RECEIVE_MESSAGE_DATA:
                    // Example: the payloads "a" and then "b" leave payloadData as "a\nb\n".
                    RenJiApplication.payloadData.append((String) msg.obj).append("\n");
                    if (demoActivity != null) {
                        demoActivity.get();
                    }
                    break;
                case RECEIVE_CLIENT_ID:
                    RenJiApplication.cid = (String) msg.obj;
                    if (demoActivity != null) {
                        demoActivity.get();
                    }
                    break;
                case RECEIVE_ONLINE_STATE:
                    RenJiApplication.isCIDOnLine = (String) msg.obj;
                    if (demoActivity != null) {
                        demoActivity.get();
                    }
                    break;
                case SHOW_TOAST:
                    String content = (String) msg.obj;
                    // Uses the application instance as the toast context, so mainInstance must
                    // already be set.
                    Toast.makeText(getInstance(), content, Toast.LENGTH_SHORT).show();
                default:
                    break;
            }
        }
    }
}
