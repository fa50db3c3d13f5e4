// Stand-in for ARouter's Postcard: the extras and flags for one route; navigation() starts the route's
// activity on the main thread.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

public final class Postcard {

    private final Context context;
    private final String path;
    private final RouteMeta meta;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(Context context, String path, RouteMeta meta) {
        this.context = context;
        this.path = path;
        this.meta = meta;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /** Starts the activity of the path; null, as for an activity route. */
    public Object navigation() {
        // For a route that is not an activity, such as a fragment or provider route, this stub
        // only logs and returns null, whereas ARouter returns the fragment or provider instance.
        if (meta == null || meta.getType() != RouteType.ACTIVITY) {
            Log.w("ARouter", "There is no activity route matched the path " + path);
            return null;
        }
        // The context is the application, which starts activities only in a new task.
        Intent intent = new Intent(context, meta.getDestination()).putExtras(extras)
                .setFlags(flags | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }
        return null;
    }
}
