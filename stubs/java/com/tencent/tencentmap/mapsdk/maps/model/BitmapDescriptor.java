// Stand-in for the Tencent map SDK's BitmapDescriptor: a marker's icon, here the colour it is drawn in.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {

    final int color;

    BitmapDescriptor(int color) {
        this.color = color;
    }
}
