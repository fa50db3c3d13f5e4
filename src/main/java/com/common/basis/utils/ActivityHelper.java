/*
 * Builds explicit intents aimed at an activity class and starts them from the calling activity, in
 * three families. The jumpTo… methods only start the target. The jump… methods without "To" also
 * finish the caller, so it leaves the back stack. The jumpActivityResult… methods start the target
 * for a result. Extras come either as a whole Bundle or as one string key/value pair.
 */
package com.common.basis.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 之间的跳转
 */
public class ActivityHelper {

    public static void jumpToActivity(Activity activity, Class cls) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }

    public static void jumpToActivityWithBundle(Activity activity, Class cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        // The target reads these values back through getIntent().getExtras().
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpActivityWithBundle(Activity activity, Class cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Because the caller is finished right after startActivity, pressing Back on the new
        // screen does not return here.
        activity.finish();
    }

    public static void jumpActivity(Activity activity, Class cls) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void jumpToActivityForParams(Activity activity, Class cls, String arg, String param) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        // A single string extra under key arg, which the target reads with getStringExtra(arg).
        intent.putExtra(arg, param);
        activity.startActivity(intent);
    }

    public static void jumpActivityForParams(Activity activity, Class cls, String arg, String param) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtra(arg, param);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * resId is used as the request code, so the caller's onActivityResult receives this same
     * number and can tell which launch returned.
     */
    public static void jumpActivityResult(Activity activity, Class cls, int resId) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        activity.startActivityForResult(intent, resId);
    }

    public static void jumpActivityResultWithBundle(Activity activity, Class cls, Bundle bundle, int resId) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, resId);
    }


    public static void jumpActivityResultWithParams(Activity activity, Class cls, String arg, String param, int resId) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        intent.putExtra(arg, param);
        activity.startActivityForResult(intent, resId);
    }

}
