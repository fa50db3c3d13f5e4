// Stand-in for ARouter's IRouteGroup: a route group class (routes/ARouter$$Group$$<group>) puts its
// routes into the atlas.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {

    void loadInto(Map<String, RouteMeta> atlas);
}
