/*
 * Shows short or long toasts through one helper that picks the context and the thread.
 */
package com.common.basis.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.basis.base.BaseApplication;

/**
 * Toast 提示：空信息不提示，context 为空时用 Application，非主线程时转到主线程
 */
public class ToastUtil {

    public static void toastShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toastLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Falls back to the application context, which is null if BaseApplication has not started
        // yet.
        final Context ctx = context != null ? context : BaseApplication.getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, duration).show();
        } else {
            // Calls made off the main thread are posted to the main looper. msg, duration and ctx
            // are final so the inner class can capture them.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, msg, duration).show();
                }
            });
        }
    }
}
