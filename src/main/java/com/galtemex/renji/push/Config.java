/*
 * Holds the push server's base address and the app credentials read from the manifest's meta-data.
 * init must run before anything reads appid, appkey or mastersecret, which stay empty until then;
 * authToken starts null and nothing here assigns it.
 */
package com.galtemex.renji.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 推送服务端接口配置，参数取自 manifest 的 meta-data
 */
public class Config {

    public static final String BASE_URL = "https://restapi.getui.com/";

    public static String appid = "";
    public static String appkey = "";
    public static String mastersecret = "";

    /**
     * 鉴权成功后的 auth_token
     */
    public static String authToken;

    public static void init(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data block the three fields keep their earlier values, and a missing
            // key yields the empty default.
            if (ai.metaData != null) {
                appid = ai.metaData.getString("GETUI_APPID", "");
                appkey = ai.metaData.getString("GETUI_APPKEY", "");
                mastersecret = ai.metaData.getString("GETUI_MASTERSECRET", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the credentials unchanged and only prints the trace.
            e.printStackTrace();
        }
    }
}
