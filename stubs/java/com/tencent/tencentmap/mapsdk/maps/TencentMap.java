// Stand-in for the Tencent map SDK's TencentMap: keeps the camera, markers, listeners and the
// my-location source of one map view; camera moves end on the main thread as the SDK's animations do,
// a finger dragging the view pans the camera, getCityName answers from places.json, and snapshot
// draws the view with its markers into a bitmap.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.lbssearch.PlaceData;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private static final float DEFAULT_ZOOM = 16f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private CameraPosition camera;
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean locationActive;
    private LatLng myLocation;
    private View view;
    private boolean destroyed;
    private float lastX;
    private float lastY;
    private boolean panned;

    TencentMap() {
        PlaceData.Place first = PlaceData.all().get(0);
        camera = new CameraPosition(new LatLng(first.lat, first.lng), DEFAULT_ZOOM);
    }

    void attach(View mapView) {
        view = mapView;
        view.setOnTouchListener((v, event) -> onTouch(event));
    }

    void destroy() {
        setMyLocationEnabled(false);
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListeners.add(listener);
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !locationActive && locationSource != null) {
            locationActive = true;
            locationSource.activate(location -> myLocation = new LatLng(location.getLatitude(), location.getLongitude()));
        } else if (!enabled && locationActive) {
            locationActive = false;
            myLocation = null;
            locationSource.deactivate();
        }
    }

    /**
     * Ignores the style, so the location dot is always a plain blue circle in snapshots; the SDK
     * applies the style.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** The move ends on a frame of the map view, so after its first layout (on the main thread without a view). */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        Runnable move = () -> {
            if (destroyed) {
                if (callback != null) {
                    callback.onCancel();
                }
                return;
            }
            // Jumps straight to the target with a single onCameraChange and keeps the zoom,
            // whereas the SDK animates and reports the camera along the way.
            moveCamera(update.target);
            cameraChangeFinished();
            if (callback != null) {
                callback.onFinish();
            }
        };
        if (view != null) {
            view.post(move);
        } else {
            mainHandler.post(move);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        // Markers are only kept for snapshot and never drawn on the view itself, unlike the SDK.
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Projection getProjection() {
        return new Projection(camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
    }

    /** The city of the nearest known place, or "" for a point in no known city. */
    public String getCityName(LatLng latLng) {
        PlaceData.Place place = latLng == null ? null : PlaceData.nearest(latLng.latitude, latLng.longitude);
        return place == null ? "" : place.city;
    }

    public void snapshot(SnapshotReadyCallback callback) {
        mainHandler.post(() -> callback.onSnapshotReady(drawSnapshot()));
    }

    /**
     * Gives null until the view has a size, and the picture holds the plain background, markers
     * and a blue dot but no map tiles.
     */
    private Bitmap drawSnapshot() {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        Projection projection = getProjection();
        for (Marker marker : markers) {
            marker.draw(canvas, projection.toScreenLocation(marker.getPosition()));
        }
        if (myLocation != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLUE);
            Point p = projection.toScreenLocation(myLocation);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
        return bitmap;
    }

    private void moveCamera(LatLng target) {
        camera = new CameraPosition(target, camera.zoom);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    private void cameraChangeFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinished(camera);
        }
        for (TencentMapGestureListener l : gestureListeners) {
            l.onMapStable();
        }
    }

    private boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags are handled here, with no pinch, fling or double-tap zoom as in
        // the SDK.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                panned = false;
                for (TencentMapGestureListener l : gestureListeners) {
                    l.onDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (TencentMapGestureListener l : gestureListeners) {
                    l.onScroll(lastX - x, lastY - y);
                }
                // The point under the finger follows it: the centre moves against the drag.
                moveCamera(getProjection().fromScreenLocation(view.getWidth() / 2f + lastX - x, view.getHeight() / 2f + lastY - y));
                lastX = x;
                lastY = y;
                panned = true;
                break;
            case MotionEvent.ACTION_UP:
                for (TencentMapGestureListener l : gestureListeners) {
                    l.onUp(x, y);
                }
                if (panned) {
                    cameraChangeFinished();
                } else {
                    for (TencentMapGestureListener l : gestureListeners) {
                        l.onSingleTap(x, y);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
