// Stand-in for the Tencent map SDK's BitmapDescriptorFactory: the default marker icon in a hue.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Color;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
    }
}
