/*
 * Logs at error level.
 */
package com.common.basis.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text null.
        Log.e(tag, String.valueOf(msg));
    }
}
