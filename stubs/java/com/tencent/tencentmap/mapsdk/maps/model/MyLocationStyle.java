// Stand-in for the Tencent map SDK's MyLocationStyle: how the my-location dot is shown (the stand-in
// draws every type as the same dot).
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
