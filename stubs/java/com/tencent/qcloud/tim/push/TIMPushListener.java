// Stand-in for Tencent's TIMPush plugin (TIMPushListener): push events, all optional.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onNotificationClicked(String ext) {
    }
}
