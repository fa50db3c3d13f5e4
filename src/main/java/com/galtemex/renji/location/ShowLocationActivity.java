/*
 * Shows one point on a Tencent map. The point is a coordinate passed in the launching intent, or
 * else the last cached location from RJLocationConfig. onCreate gets the map from AbsMapActivity,
 * sets up the back button and title, then animates the camera to the chosen point. A marker is
 * added there and fixed to the point's screen position only once that animation finishes. If no
 * coordinate is available, or the animation is cancelled, the map stays where it was and no marker
 * appears.
 */
package com.galtemex.renji.location;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtemex.renji.R;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public class ShowLocationActivity extends AbsMapActivity implements TencentMap.OnCameraChangeListener {

    private static final String TAG = "ShowLocationActivity";

    private TencentLocationHelper mTencentLocationHelper;
    private TencentMap mMap;

    // 地图中心坐标小海标
    private Marker mMapCenterPointerMarker;
    /**
     * Latitude and longitude as strings from the intent extras "lati" and "longi". Either is null
     * when its extra is absent.
     */
    private String lati;
    private String longi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, TencentMap map) {
        super.onCreate(savedInstanceState, map);
        mMap = map;

        findViewById(R.id.left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.title)).setText("查看位置");
        // Both extras must be present for the explicit branch below. One without the other falls
        // through to the cached location.
        lati = getIntent().getStringExtra("lati");
        longi = getIntent().getStringExtra("longi");

        mMap.setOnCameraChangeListener(this);

        mTencentLocationHelper = new TencentLocationHelper(this);
        mMap.setLocationSource(mTencentLocationHelper);
        // 设置是否显示定位蓝点
        mMap.setMyLocationEnabled(false);
        // 设置定位蓝点样式
        mMap.setMyLocationStyle(new MyLocationStyle().myLocationType(2));

        if (lati != null && longi != null) {
            // Each string goes through Double.parseDouble, so a non-numeric extra throws
            // NumberFormatException here. For example, "39.9" becomes 39.9.
            final LatLng ll = new LatLng(Double.parseDouble(lati), Double.parseDouble(longi));
            // The marker is created in onFinish rather than at once, so the projection used below
            // reflects the camera after it has centred on ll. onCancel is empty, so an interrupted
            // animation leaves no marker.
            mMap.animateCamera(CameraUpdateFactory.newLatLng(ll), new TencentMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // 在地图中心点添加一个小海标
                    mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(ll)
                            .icon(BitmapDescriptorFactory.defaultMarker(0.0F)));
                    // toScreenLocation turns the coordinate into pixels within the map view. After
                    // the animation that is the view centre, and the marker is fixed at that
                    // pixel.
                    Point point = mMap.getProjection().toScreenLocation(ll);
                    mMapCenterPointerMarker.setFixingPoint(point.x, point.y);
                    mMapCenterPointerMarker.setFixingPointEnable(true);
                }

                @Override
                public void onCancel() {

                }
            });
        }else{
            // Fallback when either extra is missing. The cached location is read through the
            // singleton on each access. With no cache, the method ends with no camera move and no
            // marker.
            if(RJLocationConfig.getInstance().getMCacheLocation()!=null){
                // Follows the same onFinish sequence as the explicit branch, using the cached
                // coordinate.
                final LatLng ll = new LatLng(RJLocationConfig.getInstance().getMCacheLocation().getLati(), RJLocationConfig.getInstance().getMCacheLocation().getLongi());
                mMap.animateCamera(CameraUpdateFactory.newLatLng(ll), new TencentMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // 在地图中心点添加一个小海标
                        mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(ll)
                                .icon(BitmapDescriptorFactory.defaultMarker(0.0F)));
                        Point point = mMap.getProjection().toScreenLocation(ll);
                        mMapCenterPointerMarker.setFixingPoint(point.x, point.y);
                        mMapCenterPointerMarker.setFixingPointEnable(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }

    }


    /**
     * Required by OnCameraChangeListener. Camera moves trigger no work in this activity.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }

}
