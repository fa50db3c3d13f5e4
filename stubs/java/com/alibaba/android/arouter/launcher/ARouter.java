// Stand-in for ARouter's launcher: routes by path without the Gradle plug-in or a dex scan. A path's
// group (its first segment) is loaded on first use from the class
// com.alibaba.android.arouter.routes.ARouter$$Group$$<group>.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();

    private static Context context;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    public static void init(Application application) {
        context = application;
    }

    /**
     * Unlike ARouter, which throws when getInstance() is called before init(), this stub always
     * returns its instance, and build() then hands a Postcard a null context.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(context, path, find(path));
    }

    private synchronized RouteMeta find(String path) {
        String group = path.substring(1, Math.max(1, path.indexOf('/', 1)));
        if (loadedGroups.add(group)) {
            try {
                ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group)
                        .getConstructor().newInstance()).loadInto(routes);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "no route group " + group, e);
            }
        }
        return routes.get(path);
    }
}
