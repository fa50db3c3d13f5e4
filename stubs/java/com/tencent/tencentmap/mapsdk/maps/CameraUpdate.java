// Stand-in for the Tencent map SDK's CameraUpdate: a camera move, here to a new target.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdate {

    /**
     * Carries only a target, whereas the SDK's updates can also set zoom, tilt and bearing.
     */
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
