// Stand-in for Tencent's TIMPush plugin (TIMPushManager): registers this device for push and keeps the push
// listeners. There is no push server, so no notification ever arrives.
package com.tencent.qcloud.tim.push;

import android.content.Context;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final TIMPushManager instance = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private boolean postNotificationInForegroundDisabled;
    private String registrationID;

    public static TIMPushManager getInstance() {
        return instance;
    }

    public void disablePostNotificationInForeground(boolean disable) {
        postNotificationInForegroundDisabled = disable;
    }

    public void addPushListener(TIMPushListener listener) {
        listeners.add(listener);
    }

    /** 成功时返回本设备的注册 ID（同一进程内不变） */
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<Object> callback) {
        // Ignores context, sdkAppId and appKey, which the real plugin needs to register with its
        // push service.
        if (registrationID == null) {
            registrationID = UUID.randomUUID().toString();
        }
        callback.onSuccess(registrationID);
    }
}
