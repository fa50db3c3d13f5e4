// Stand-in for the Tencent map SDK's Projection: screen points of the map view for map positions
// (Web Mercator at the camera's zoom, the camera target at the view's centre).
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        // Ignores bearing and tilt, which the SDK's projection applies.
        double scale = 256 * Math.pow(2, camera.zoom);
        return new Point((int) Math.round(width / 2.0 + (worldX(latLng.longitude) - worldX(camera.target.longitude)) * scale),
                (int) Math.round(height / 2.0 + (worldY(latLng.latitude) - worldY(camera.target.latitude)) * scale));
    }

    /**
     * This is package-private and takes floats, unlike the SDK's public fromScreenLocation(Point).
     */
    LatLng fromScreenLocation(float x, float y) {
        double scale = 256 * Math.pow(2, camera.zoom);
        double wx = worldX(camera.target.longitude) + (x - width / 2.0) / scale;
        double wy = worldY(camera.target.latitude) + (y - height / 2.0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy)))), wx * 360 - 180);
    }

    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
