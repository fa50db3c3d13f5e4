/*
 * Starts a new push authentication on two broadcasts: the scheduled auth alarm every time, and a
 * connectivity change only when the device reports a connection and no auth token is held yet.
 */
package com.galtemex.renji.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.push.AuthInteractor;
import com.galtemex.renji.push.Config;

/**
 * 定时重新鉴权；网络恢复且尚未鉴权成功时也重新鉴权
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AlarmUtils.ACTION_AUTH.equals(intent.getAction())) {
            new AuthInteractor().fetchAuthToken(RenJiApplication.getInstance());
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                && TextUtils.isEmpty(Config.authToken)) {
            // Also reached when the no-connectivity extra is absent, since its default is false,
            // and when authToken is null, which isEmpty treats as empty.
            new AuthInteractor().fetchAuthToken(RenJiApplication.getInstance());
        }
    }
}
