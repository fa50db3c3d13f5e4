/*
 * Keeps three first-use flags (gallery, camera, location) through SPUtils string keys, each with a
 * setter and a getter that reads with false as the fallback. It also overwrites the stored token
 * on first launch. initDataConfig sets all three flags to true, then runs the token check.
 */
package com.galtemex.renji.config;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;

public class DataConfig {
    /**
     * 初始化数据config
     */
    public static void initDataConfig() {
        setFirstGallery(true);
        setFirstCamera(true);
        setFirstLocation(true);
        setFirstToken();
    }

    public static void setFirstGallery(boolean isFirst) {
        SPUtils.setBoolean("isFirstGallery", isFirst);
    }

    public static boolean isFirstGallery() {
        return SPUtils.getBoolean("isFirstGallery", false);
    }

    public static void setFirstCamera(boolean isFirst) {
        SPUtils.setBoolean("isFirstCamera", isFirst);
    }

    public static boolean isFirstCamera() {
        return SPUtils.getBoolean("isFirstCamera", false);
    }

    public static void setFirstLocation(boolean isFirst) {
        SPUtils.setBoolean("isFirstLocation", isFirst);
    }

    public static boolean isFirstLocation() {
        return SPUtils.getBoolean("isFirstLocation", false);
    }

    /**
     * 第一次启动app时 初始化token
     */
    public static void setFirstToken() {
        // The fallback true means the token is overwritten with an empty string both when
        // IS_FIRST_LAUNCH was never stored and when it is stored as true; a stored false skips it.
        if (SPUtils.getBoolean(SPConfig.IS_FIRST_LAUNCH, true)) {
            SPUtils.setStr(SPConfig.Token, "");
        }
    }
}
