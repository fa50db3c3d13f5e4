// Stand-in for the Tencent map SDK's LocationSource: what feeds the map's my-location dot. The map
// activates it when the dot is enabled and deactivates it when the dot is turned off.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
