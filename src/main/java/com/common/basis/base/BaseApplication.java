/*
 * Stores the application context in a static field and initializes SPUtils at startup, so static
 * helpers can later read preferences and resources without being given a context.
 */
package com.common.basis.base;

import android.app.Application;
import android.content.Context;

import com.common.basis.preference.SPUtils;

/**
 * 基础 Application：保存全局 Context，初始化 SPUtils
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        SPUtils.init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
