// Stand-in for the Tencent location SDK's TencentLocationManager: a single fix, reported on the given
// looper, at the location of the settings renji.location.lat/lng/province/city/district/town (system
// properties). Unset coordinates default to the first place of places.json; unset address parts come
// from the nearest known place (none outside the known cities). Without ACCESS_FINE_LOCATION there is
// no fix: error 404.
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.PlaceData;

public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // one manager an application: a test host starts a new application for each test
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** Returns 0: the request is taken; the fix follows on looper. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        TencentLocation location;
        int error;
        String reason;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            PlaceData.Place first = PlaceData.all().get(0);
            double lat = Double.parseDouble(System.getProperty("renji.location.lat", String.valueOf(first.lat)));
            double lng = Double.parseDouble(System.getProperty("renji.location.lng", String.valueOf(first.lng)));
            PlaceData.Place near = PlaceData.nearest(lat, lng);
            location = new TencentLocation(lat, lng,
                    System.getProperty("renji.location.province", near == null ? null : near.province),
                    System.getProperty("renji.location.city", near == null ? null : near.city),
                    System.getProperty("renji.location.district", near == null ? null : near.district),
                    System.getProperty("renji.location.town", near == null ? null : near.town));
            error = TencentLocation.ERROR_OK;
            reason = "OK";
        } else {
            location = new TencentLocation(0, 0, null, null, null, null);
            error = 404;
            reason = "ERROR_UNKNOWN: no precise location permission";
        }
        new Handler(looper).post(() -> listener.onLocationChanged(location, error, reason));
        return 0;
    }
}
