/*
 * Lets the user pick a place on a Tencent map and hands it back to one of three callers chosen by
 * the static mFrom. Location permission is checked first. A single fresh fix is then stored and
 * announced, and continuous tracking centres the camera and pins a marker. Each camera stop that
 * did not come from a list tap runs a nearby POI search, and each text edit runs a keyword search
 * scoped to the city of the last camera target; both refill the adapter and select its first row.
 * Tapping a row moves the camera without refreshing the list, and "选择" dispatches the selected row
 * before finishing; the chat path does this through an asynchronous map snapshot saved to a file.
 */
package com.galtemex.renji.location;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.config.DataConfig;
import com.galtemex.renji.event.ChatEventBean;
import com.galtemex.renji.event.PublishEventBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.permission.PermUtils;
import com.galtemex.renji.utils.ImageUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Listens for camera stops to drive the nearby search, and receives EasyPermissions grant and deny
 * callbacks for the location request.
 */
public class SearchPOIActivity extends AbsMapActivity implements TencentMap.OnCameraChangeListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "SearchPOIActivity";
    private EditText mSearchEditView;
    private RecyclerView mRecyclerView;
    private LocationAdapter mSearchPoiAdapter;
    private TencentSearch mTencentSearch;
    /**
     * Last camera target from a move not caused by a list tap; keyword searches take their region
     * from the city name of this point.
     */
    private LatLng mLatPosition;
    public static final int FROM_HOME=0;
    public static final int FROM_CHAT=1;
    public static final int FROM_PUBLISH=2;
    /**
     * Static, so a value stays in effect across instances until reassigned; it is read in onCreate
     * for chat extras and again when "选择" is tapped. A value other than the three constants
     * dispatches nothing, but the activity still finishes.
     */
    public static int mFrom;
    private TencentLocationHelper mTencentLocationHelper;
    /**
     * Set before a list tap animates the camera so onCameraChangeFinished skips the nearby search
     * that would replace the list and its selection; cleared when a finger touches the map.
     */
    private boolean changeFromItem = false;
    /**
     * Lets requestLocation start only one tracking session at a time; it reopens only when a
     * non-null fix arrives, so a null fix leaves later calls returning at once.
     */
    private boolean mIsEnableNext = true;

    private String chatInfoId;
    private int chatType;

    private  TencentMap mMap;
    /**
     * Marker pinned at a fixed screen point after the first tracked fix; it is reassigned on each
     * finished animation.
     */
    private Marker mMapCenterPointerMarker;
    private FrameLayout mapView;
    /**
     * Prompt shown while neither fine nor coarse location is granted; tapping it starts the
     * permission flow.
     */
    private RelativeLayout fistlocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_poi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, TencentMap tencentMap) {
        super.onCreate(savedInstanceState, tencentMap);
        mMap = tencentMap;
        mTencentSearch = new TencentSearch(this);
        findViewById(R.id.left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Chat extras are read only for FROM_CHAT and are later copied onto the ChatEventBean
        // built from the map snapshot.
        if (mFrom==FROM_CHAT){
            chatInfoId = getIntent().getStringExtra("chatInfoId");
            chatType = getIntent().getIntExtra("chatType", 0);
        }

        mapView = findViewById(R.id.map_view);

        TextView title = findViewById(R.id.title);
        fistlocation = findViewById(R.id.fistlocation);
        fistlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起申请
                if (DataConfig.isFirstLocation()){
                    // Choosing "later" clears the first-request flag, so the next tap goes
                    // straight to the system permission request with the same code RC_LOCATION.
                    PermUtils.firstApplyPermissionDialog(SearchPOIActivity.this,PermUtils.RC_LOCATION,new PermUtils.PermFirstDialogListener(){
                        @Override
                        public void onCancel(int cancelType) {
                            //选择 稍后 按钮选中
                            DataConfig.setFirstLocation(false);
                            fistlocation.setVisibility(View.VISIBLE);
                        }
                    });
                }else {
                    //不是第一次申请，直接发起申请
                    EasyPermissions.requestPermissions(new PermissionRequest.Builder(SearchPOIActivity.this, PermUtils.RC_LOCATION, PermUtils.getPermsLOCATION())
                            .setRationale("人集需要申请位置权限，以便您通过定位获取当前位置信息，以及进行距离排序。拒绝或取消授权不影响其他服务")
                            .setPositiveButtonText("去申请")
                            .setNegativeButtonText("取消")
                            .build());
                }
            }
        });

        title.setText("选择位置");
        TextView right = findViewById(R.id.right_text);
        right.setVisibility(View.VISIBLE);
        right.setText("选择");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SearchResultObject.SearchResultData> datas = mSearchPoiAdapter.getData();
                // The stored position can outrun the data after a shorter result replaces the
                // list, e.g. 3 rows with position 3 gives 3 <= 3 and shows the toast instead of
                // throwing.
                if (datas.isEmpty() || datas.size() <= mSearchPoiAdapter.getMPosition()) {
                    ToastUtil.toastShort(SearchPOIActivity.this, "你还没有选中位置");
                } else {
                    SearchResultObject.SearchResultData data = datas.get(mSearchPoiAdapter.getMPosition());
                    if (data == null) {
                        ToastUtil.toastShort(SearchPOIActivity.this, "你还没有选中位置");
                        return;
                    }
                    // The city comes from the map's lookup of the POI coordinate, while district
                    // and province come from the POI's ad_info.
                    RjLocation location = new RjLocation(data.latLng.latitude, data.latLng.longitude,
                            mMap.getCityName(data.latLng), data.title, data.address);
                    location.setDistrict(data.ad_info.district);
                    location.setProvince(data.ad_info.province);

                    // Only FROM_HOME replaces the current location and refreshes the tab; chat and
                    // publish update just the cached location.
                    switch (mFrom){
                        case FROM_HOME:{
                            RJLocationConfig.getInstance().setMLocation(location);
                            RJLocationConfig.getInstance().setMCacheLocation(location);
                            EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_ADDRESS));
                            break;
                        }
                        case FROM_CHAT:{
                            RJLocationConfig.getInstance().setMCacheLocation(location);
                            // The snapshot arrives asynchronously, so the chat event is posted
                            // from its callback after finish() below has already been called.
                            captureMap(location);
                            break;
                        }
                        case FROM_PUBLISH:{
                            RJLocationConfig.getInstance().setMCacheLocation(location);
                            EventBus.getDefault().post(new PublishEventBean(1, location));
                            break;
                        }
                    }
                    finish();
                }
            }
        });

        mSearchEditView = findViewById(R.id.et_search);
        // Every change to the text triggers a search; clearing the field empties the list without
        // sending a request.
        mSearchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //  实时同步搜索内容
                onQueryTextSubmit(editable.toString());
            }
        });

        mRecyclerView = findViewById(R.id.layout_recycle_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchPoiAdapter = new LocationAdapter(R.layout.item_location);
        mSearchPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before performInMap starts the camera move so the stop that follows does not
                // re-run the nearby search.
                changeFromItem = true;
                SearchResultObject.SearchResultData data = (SearchResultObject.SearchResultData) adapter.getItem(position);
                performInMap(data);
                mSearchPoiAdapter.setMPosition(position);
                // The whole list is redrawn so the previous and the new selected row both update.
                mSearchPoiAdapter.notifyDataSetChanged();
            }

        });

        mRecyclerView.setAdapter(mSearchPoiAdapter);


        mMap.setOnCameraChangeListener(this);
        // Only onDown has an effect; every method returns false, so the map still handles all
        // gestures itself.
        mMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public void onMapStable() {

            }

            @Override
            public boolean onDoubleTap(float x, float y) {
                return false;
            }

            @Override
            public boolean onSingleTap(float x, float y) {
                return false;
            }

            @Override
            public boolean onScroll(float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onFling(float velocityX, float velocityY) {
                return false;
            }

            @Override
            public boolean onDown(float x, float y) {
                //  手指按下地图时，镜头变化不再来自列表选中
                changeFromItem = false;
                return false;
            }

            @Override
            public boolean onUp(float x, float y) {
                return false;
            }

            @Override
            public boolean onLongPress(float x, float y) {
                return false;
            }
        });
        // The same helper feeds the map's my-location layer and serves requestLocation's tracking
        // session.
        mTencentLocationHelper = new TencentLocationHelper(this);
        mMap.setLocationSource(mTencentLocationHelper);
        initData();
    }

    public void initData() {
        // The prompt is shown only when both permissions are missing; either one alone is enough
        // to go on to a fix.
        if (!EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                && !EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fistlocation.setVisibility(View.VISIBLE);
        } else {
            fistlocation.setVisibility(View.GONE);
            LogUtil.e(TAG, "位置权限--已经获得权限");
            getAutoLocation();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // requestCode is not checked, so any granted request leads to a fresh fix.
        getAutoLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Still lacking both permissions sends the user to system settings; the return comes back
        // through onActivityResult with DEFAULT_SETTINGS_REQ_CODE. If one of the two was granted,
        // e.g. coarse only, the fix goes ahead.
        if (!EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                && !EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            new AppSettingsDialog.Builder(SearchPOIActivity.this)
                    .setTitle("人集申请位置访问权限")
                    .setRationale("人集需要申请位置权限，以便您通过定位获取当前位置信息，以及进行距离排序。拒绝或取消授权不影响其他服务")
                    .setNegativeButton("取消")
                    .setPositiveButton("去设置")
                    .build()
                    .show();
        } else {
            getAutoLocation();
        }
    }

    /**
     * 自动获取定位信息
     */
    private void getAutoLocation() {
        // The callback runs on the main looper, which is why it can touch views and post events
        // directly.
        RenJiApplication.getInstance().mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                LogUtil.e(TAG, "error:" + error + "   reason:" + reason);
                if (error == TencentLocation.ERROR_OK) {
                    // Uses the same argument order as the confirm path, so district and town sit
                    // where a POI's title and address would go.
                    RjLocation location = new RjLocation(tencentLocation.getLatitude(), tencentLocation.getLongitude(), tencentLocation.getCity(), tencentLocation.getDistrict(), tencentLocation.getTown());
                    location.setDistrict(tencentLocation.getDistrict());
                    location.setProvince(tencentLocation.getProvince());
                    // When the fix has no city, the first geocoder Address fills province, city
                    // and street, overriding the province taken from the fix.
                    if (tencentLocation.getCity() == null) {
                        //根据经纬度获取地址
                        Geocoder geocoder = new Geocoder(SearchPOIActivity.this, Locale.getDefault());
                        try {
                            List<Address> locationList = geocoder.getFromLocation(tencentLocation.getLatitude(), tencentLocation.getLongitude(), 1);
                            if (locationList != null && !locationList.isEmpty()) {
                                LogUtil.e("模糊位置信息", "-------" + locationList.get(0).toString());
                                location.setProvince(locationList.get(0).getAdminArea());
                                location.setCity(locationList.get(0).getLocality());
                                location.setStreet(locationList.get(0).getFeatureName());
                            }
                        } catch (IOException e) {
                            // No address from the geocoder: the fix is kept without a city.
                            LogUtil.e(TAG, "geocoder:" + e.getMessage());
                        }
                    }
                    LogUtil.e(TAG, "location=" + tencentLocation.toString());
                    LogUtil.e(TAG, "lo=" + location.toString());
                    // The fix becomes both the current and the cached location, IS_FIRST_OPEN is
                    // cleared, and the prompt is hidden before the tab is notified.
                    RJLocationConfig.getInstance().setMLocation(location);
                    RJLocationConfig.getInstance().setMCacheLocation(location);
                    SPUtils.setBoolean(SPConfig.IS_FIRST_OPEN, false);
                    fistlocation.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_ADDRESS));
                    // Continuous tracking starts only after a successful single fix.
                    requestLocation();
                } else if (error == 404) {
                    boolean fineGranted = EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                    boolean coarseGranted = EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (!fineGranted && coarseGranted){
                        PermUtils.firstFineLocation(SearchPOIActivity.this);
                    }
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                LogUtil.e(TAG, "name:" + name + "   status:" + status + "  desc:" + desc);
            }
        }, Looper.getMainLooper());

    }

    private void requestLocation() {
        // Returns while a session is already waiting for its first non-null fix.
        if (!mIsEnableNext) return;
        mIsEnableNext = false;
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onStatus(boolean isOpen, String status) {
                if (isOpen) {
                    // The my-location layer is enabled only when the helper reports its status as
                    // open.
                    mMap.setMyLocationEnabled(true);
                    mMap.setMyLocationStyle(new MyLocationStyle().myLocationType(2));
                }
            }

            @Override
            public void onLocation(LatLng latLng) {
                if (latLng != null) {
                    // The marker is added only once the camera has reached latLng; fixing it at
                    // that fix's screen point keeps it there while the map pans, marking the
                    // centre that camera-driven searches use.
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), new TencentMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            mMapCenterPointerMarker = mMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.defaultMarker(0)));
                            Point point = mMap.getProjection().toScreenLocation(latLng);
                            mMapCenterPointerMarker.setFixingPoint(point.x, point.y);
                            mMapCenterPointerMarker.setFixingPointEnable(true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // The gate reopens as soon as the animation is started, not when it finishes.
                    mIsEnableNext = true;
                }

            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // A stop caused by a list tap keeps the list and selection the user just chose.
        if (changeFromItem) {
            return;
        }
        mLatPosition = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
        SearchParam.Nearby req = new SearchParam.Nearby();
        req.point(mLatPosition);
        // Radius is in metres, 1000 here; autoExtend lets the service widen the area when it finds
        // too little.
        req.r(1000);    //  1km
        req.autoExtend(true);
        SearchParam searchParam = new SearchParam(mMap.getCityName(mLatPosition), req);
        // nearbySearch
        if (mTencentSearch != null) {
            // On failure nothing happens, so the list keeps its previous results.
            mTencentSearch.search(searchParam, new HttpResponseListener<SearchResultObject>() {
                @Override
                public void onSuccess(int statusCode, SearchResultObject obj) {
                    if (obj != null) {
                        updateSearchPoiList(obj.data);
                    }
                }

                @Override
                public void onFailure(int statusCode, String responseString, Throwable throwable) {

                }
            });

        }
    }

    /**
     * Returns false when the query was empty and the list was cleared, and true once a request has
     * been sent.
     */
    public boolean onQueryTextSubmit(String query) {
        if (TextUtils.isEmpty(query)) {
            mSearchPoiAdapter.setNewData(new ArrayList<>());
            return false;
        }

        SearchParam req = new SearchParam();
        req.keyword(query)
                .boundary(new SearchParam.Region((mMap.getCityName(mLatPosition))).autoExtend(true));

        mTencentSearch.search(req, new HttpResponseListener<SearchResultObject>() {
            @Override
            public void onSuccess(int statusCode, SearchResultObject obj) {
                if (obj != null) {
                    updateSearchPoiList(obj.data);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {

            }
        });
        return true;
    }

    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> datas) {
        // A non-empty result resets the selection to row 0; an empty one clears the list but
        // leaves the stored position, which the confirm guard then rejects.
        if (!datas.isEmpty()) {
            mSearchPoiAdapter.setMPosition(0);
            mSearchPoiAdapter.setNewData(datas);
        } else {
            mSearchPoiAdapter.setNewData(new ArrayList<>());
        }
    }

    private void performInMap(SearchResultObject.SearchResultData data) {
        // The camera move from a list tap ends in onCameraChangeFinished, where changeFromItem
        // suppresses a new search.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(data.latLng));
        // Taking focus off the search field keeps later typing from re-running the search over the
        // tapped selection.
        mSearchEditView.clearFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which routes it to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings screen opened by AppSettingsDialog: the permissions are
        // rechecked, and the prompt is shown again or a fix is requested.
        if (requestCode==AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE){
            boolean fineGranted = EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean coarseGranted = EasyPermissions.hasPermissions(SearchPOIActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

            if (!fineGranted&&!coarseGranted){
                fistlocation.setVisibility(View.VISIBLE);
                ToastUtil.toastShort(SearchPOIActivity.this,"未获取到位置权限");
            } else {
                fistlocation.setVisibility(View.GONE);
                getAutoLocation();
            }
        }
    }

    /**
     * No event is posted when the map is absent or the snapshot is null; when saving fails, the
     * event carries an empty image path.
     */
    private void captureMap(RjLocation rjLocation) {
        if (mMap != null) {
            mMap.snapshot(new TencentMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    //  转发定位消息并截屏

                    if (snapshot != null) {
                        ChatEventBean chatEventBean = new ChatEventBean(1, rjLocation, saveMapView(snapshot));
                        chatEventBean.setChatInfoId(chatInfoId);
                        chatEventBean.setChatType(chatType);
                        EventBus.getDefault().post(chatEventBean);
                    }

                }
            });
        }
    }

    private String saveMapView(Bitmap bitmapMap) {
        // The current time in milliseconds in the file name gives each capture its own file.
        File viewFile= ImageUtil.createImageFile(this,System.currentTimeMillis()+"-location.jpg");
        boolean result = ImageUtil.saveBitmapToFile(bitmapMap,viewFile);
        // An empty string signals that the bitmap could not be written.
        return result?viewFile.getAbsolutePath():"";
    }
}
