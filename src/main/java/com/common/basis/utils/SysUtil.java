/*
 * Small device helpers: dp-to-pixel conversion, screen height and the app's version name.
 */
package com.common.basis.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统相关工具
 */
public class SysUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 3 dp at density 1.5 is 4.5, and adding 0.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 版本名称
     */
    public static String getVersionCodeName(Context context) {
        try {
            // Returns the version name, not the version code, or an empty string if the package
            // lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
