/*
 * Decides whether an image load may start: true unless the context resolves to an activity that is
 * finishing or destroyed.
 */
package com.galtemex.renji.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 页面已关闭时不再加载图片
     */
    public static boolean assertValidRequest(Context context) {
        // Activity is itself a ContextWrapper, so the loop stops at the first Activity; a null or
        // self-referencing base ends it too, avoiding an endless loop. An application context
        // never reaches an Activity and is allowed.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
