/*
 * Schedules the broadcast that AlarmReceiver turns into re-authentication, once or repeatedly, on
 * the clock that counts from boot including sleep, waking the device when it fires.
 */
package com.galtemex.renji.push.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;

import com.galtemex.renji.RenJiApplication;

public class AlarmUtils {

    public static final String ACTION_AUTH = "com.action.auth";

    /**
     * 定时发送鉴权广播
     *
     * @param isRepeat 是否重复
     * @param second   间隔秒数
     */
    public static void startAuthAlram(AlarmManager manager, boolean isRepeat, int second) {
        // Request code 0 and the same action make every call match one PendingIntent, so a new
        // call replaces the earlier alarm instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(RenJiApplication.getInstance(), 0, new Intent(ACTION_AUTH),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Long arithmetic: 3600 seconds becomes 3,600,000 ms without int overflow, and the first
        // trigger lands one full interval from now.
        long interval = second * 1000L;
        long triggerAt = SystemClock.elapsedRealtime() + interval;
        if (isRepeat) {
            manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, interval, pi);
        } else {
            manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pi);
        }
    }
}
