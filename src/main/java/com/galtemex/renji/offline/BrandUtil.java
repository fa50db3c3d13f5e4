/*
 * Static wrappers that read the device brand, manufacturer, model and Android version from
 * android.os.Build.
 */
package com.galtemex.renji.offline;

import android.os.Build;

//设备品牌信息
public class BrandUtil {

    public static String getBuildBrand() {
        return Build.BRAND;
    }

    public static String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBuildModel() {
        return Build.MODEL;
    }

    public static String getBuildVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static int getBuildVersionSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 华为/荣耀桌面
     */
    public static boolean isBrandHuawei() {
        // Matches Build.BRAND against either name, ignoring case;
        // OfflineMessageDispatcher.updateBadge uses the result to choose its badge route.
        return "huawei".equalsIgnoreCase(Build.BRAND) || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
