/*
 * Connects the map SDK's location manager to a map location layer. startLocation asks for one
 * fresh fix delivered on the main looper, and onLocationChanged passes the result out. On success
 * the fix is cached, the caller gets a status and then the coordinates, and the layer listener
 * registered through activate receives the Location.
 */
package com.galtemex.renji.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 地图定位源：由定位管理器取得位置，交给地图的定位图层和调用方
 */
public class TencentLocationHelper implements LocationSource, TencentLocationListener {

    public interface LocationCallback {
        void onStatus(boolean isOpen, String status);

        void onLocation(LatLng latLng);
    }

    private final TencentLocationManager mLocationManager;
    private OnLocationChangedListener mChangedListener;
    private LocationCallback mCallback;
    private Location mLastLocation;

    public TencentLocationHelper(Context context) {
        mLocationManager = TencentLocationManager.getInstance(context);
    }

    /**
     * 请求一次定位，结果通过 callback 返回
     */
    public void startLocation(LocationCallback callback) {
        // Each call replaces the callback, so only the most recent caller hears about the next
        // result.
        mCallback = callback;
        mLocationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // On an error only onStatus(false, reason) fires; the cached location keeps any earlier
        // fix, and the map layer is not told.
        if (error != TencentLocation.ERROR_OK) {
            if (mCallback != null) {
                mCallback.onStatus(false, reason);
            }
            return;
        }
        // Only latitude and longitude are copied into the Location handed to the map layer.
        mLastLocation = new Location("tencent");
        mLastLocation.setLatitude(tencentLocation.getLatitude());
        mLastLocation.setLongitude(tencentLocation.getLongitude());
        if (mCallback != null) {
            mCallback.onStatus(true, reason);
        }
        if (mChangedListener != null) {
            mChangedListener.onLocationChanged(mLastLocation);
        }
        if (mCallback != null) {
            mCallback.onLocation(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mChangedListener = listener;
        // A layer activated after a fix gets the cached position at once, instead of waiting for
        // the next request.
        if (mLastLocation != null) {
            mChangedListener.onLocationChanged(mLastLocation);
        }
    }

    @Override
    public void deactivate() {
        mChangedListener = null;
    }
}
