package com.galtemex.renji.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.common.basis.base.BaseActivity;
import com.common.basis.base.BaseFragment;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.config.AppConfig;
import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.LogUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.adapter.FragmentAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.config.DataConfig;
import com.galtemex.renji.databinding.ActivityMainBinding;
import com.galtemex.renji.event.MenuEventBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.fragment.HomeFragment;
import com.galtemex.renji.fragment.MessageFragment;
import com.galtemex.renji.fragment.MineFragment;
import com.galtemex.renji.fragment.NoticeFragment;
import com.galtemex.renji.location.RJLocationConfig;
import com.galtemex.renji.location.RjLocation;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.login.LoginActivity;
import com.galtemex.renji.offline.OfflineMessageDispatcher;
import com.galtemex.renji.offline.TUIUtils;
import com.galtemex.renji.permission.PermUtils;
import com.galtemex.renji.push.receiver.AlarmReceiver;
import com.galtemex.renji.view.PublishPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "MainActivity";
    private AlarmReceiver alarmReceiver = new AlarmReceiver();

    private ActivityMainBinding activityMainBinding;
    private MineFragment mineFragment;
    private MessageFragment messageFragment;
    private HomeFragment homeFragment;
    private NoticeFragment noticeFragment;

    private PublishPopWindow publishPopWindow;

    @Override
    public void initView() {
        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(activityMainBinding.getRoot());
        EventBus.getDefault().register(this);
        FirebaseApp.initializeApp(this);
        registerAlramReceiver();

        publishPopWindow = new PublishPopWindow(this);
        initTab();
        activityMainBinding.mainJixuxuexi.setOnClickListener(view -> {
            if (!publishPopWindow.isShowing()) {
                publishPopWindow.showAtLocation(activityMainBinding.getRoot(), Gravity.BOTTOM, 0, 0);//设置窗口显示位置和大小
                darkenBackground(0.5F);//设置背后的窗口颜色变暗
            } else {
                publishPopWindow.dismiss();
            }
        });

        publishPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1F);//设置背后的窗口颜色变亮
            }
        });

        activityMainBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityMainBinding.popLocation.setVisibility(View.GONE);
                if (DataConfig.isFirstLocation()) {
                    PermUtils.firstApplyPermissionDialog(MainActivity.this, PermUtils.RC_LOCATION, new PermUtils.PermFirstDialogListener() {
                        @Override
                        public void onCancel(int requestCode) {
                            DataConfig.setFirstLocation(false);
                            activityMainBinding.popLocation.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    EasyPermissions.requestPermissions(new PermissionRequest.Builder(MainActivity.this, PermUtils.RC_LOCATION, PermUtils.getPermsLOCATION())
                            .setRationale("人集需要申请位置权限，以便您通过定位获取当前位置信息，以及进行距离排序。拒绝或取消授权不影响其他服务").setPositiveButtonText("去申请").setNegativeButtonText("取消").build());
                }
            }
        });

        activityMainBinding.llCity.setOnClickListener(view -> {
            SearchPOIActivity.mFrom = SearchPOIActivity.FROM_HOME;
            startActivity(SearchPOIActivity.class);
        });
    }

    @Override
    public void initData() {
        super.initData();
        //是否拥有权限
        if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION") || EasyPermissions.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            activityMainBinding.popLocation.setVisibility(View.GONE);
            LogUtil.e(TAG,"位置权限--已经获得权限");
            //开启获取定位api
            getAutoLocation();
        } else {
            activityMainBinding.popLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getAutoLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //是否拥有权限
        if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION") || EasyPermissions.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            getAutoLocation();
        } else {
            activityMainBinding.popLocation.setVisibility(View.VISIBLE);
            new AppSettingsDialog.Builder(this)
                    .setTitle("人集申请位置访问权限")
                    .setRationale("人集需要申请位置权限，以便您通过定位获取当前位置信息，以及进行距离排序。拒绝或取消授权不影响其他服务")
                    .setNegativeButton("取消")
                    .setPositiveButton("去设置")
                    .build()
                    .show();
        }
    }

    /**
     * 初始化底部TAB
     */
    private void initTab() {
        List<BaseFragment> list = new ArrayList<>();
        homeFragment = new HomeFragment();
        noticeFragment = new NoticeFragment();
        mineFragment = new MineFragment();
        messageFragment = new MessageFragment();
        list.add(homeFragment);
        list.add(noticeFragment);
        list.add(noticeFragment);
        list.add(messageFragment);
        list.add(mineFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, list);
        activityMainBinding.flBody.setAdapter(fragmentAdapter);
        activityMainBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0 || tab.getPosition() == 1) {
                    activityMainBinding.llCity.setVisibility(View.VISIBLE);
                    boolean isFl = EasyPermissions.hasPermissions(MainActivity.this, "android.permission.ACCESS_FINE_LOCATION");
                    boolean isCL = EasyPermissions.hasPermissions(MainActivity.this, "android.permission.ACCESS_COARSE_LOCATION");
                    if (isFl || isCL) {
                        activityMainBinding.popLocation.setVisibility(View.GONE);
                    } else {
                        activityMainBinding.popLocation.setVisibility(View.VISIBLE);
                    }
                } else {
                    activityMainBinding.llCity.setVisibility(View.GONE);
                    activityMainBinding.popLocation.setVisibility(View.GONE);
                }
                if (tab.getPosition() != 2) {
                    activityMainBinding.flBody.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        activityMainBinding.tabLayout.setSelectedTabIndicatorHeight(0);
        activityMainBinding.flBody.setUserInputEnabled(false);
        activityMainBinding.flBody.setCurrentItem(0, false);
    }

    /**
     * 获取定位
     */
    private void getAutoLocation() {
        RenJiApplication.getInstance().mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                LogUtil.e(TAG,"error:" + error + "   reason:" + reason);
                LogUtil.e(TAG,"location:" + location.toString());
                if (error == TencentLocation.ERROR_OK) {
                    // 定位成功
                    RjLocation lo = new RjLocation(location.getLatitude(), location.getLongitude(), location.getCity(), location.getDistrict(), location.getTown());
                    lo.setDistrict(location.getDistrict());
                    lo.setProvince(location.getProvince());
                    if(location.getCity()==null){
                        Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
                        try {
                            List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            if (list != null && !list.isEmpty()) {
                                LogUtil.e("模糊位置信息","-------"+list.get(0).toString());
                                lo.setProvince(list.get(0).getAdminArea());
                                lo.setCity(list.get(0).getLocality()); //得到城市名
                                lo.setStreet(list.get(0).getFeatureName());
                            }
                        } catch (IOException e) {
                            // No address from the geocoder: the fix is kept without a city.
                            LogUtil.e(TAG, "geocoder:" + e.getMessage());
                        }
                    }

                    LogUtil.e(TAG,"location="+ location.toString());
                    LogUtil.e(TAG,"lo="+ lo.toString());
                    RJLocationConfig.getInstance().setMLocation(lo);
                    RJLocationConfig.getInstance().setMCacheLocation(lo);
                    SPUtils.setBoolean(SPConfig.IS_FIRST_OPEN, false);
                    activityMainBinding.tvCity.setText(RJLocationConfig.getInstance().getCity());
                    activityMainBinding.tvStreet.setText(RJLocationConfig.getInstance().getStreet());
                    EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_ADDRESS));
                } else if (error == 404) {
                    //是否拥有权限
                    boolean isFl = EasyPermissions.hasPermissions(MainActivity.this, "android.permission.ACCESS_FINE_LOCATION");
                    boolean isCL = EasyPermissions.hasPermissions(MainActivity.this, "android.permission.ACCESS_COARSE_LOCATION");
                    if (!isFl && isCL) {
                        PermUtils.firstFineLocation(MainActivity.this);
                    }
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
                LogUtil.e(TAG,"name:" + name + "   status:" + status + "  desc:" + desc);
            }
        }, getMainLooper());
    }


    /**
     * 登录IM
     */
    public void loginIm() {
        RenJiApplication.getInstance().loginIm(AppConfig.getImUserId(), AppConfig.getImToken(), new TUICallback() {

            @Override
            public void onSuccess() {
                registerUnreadListener();
                handleOfflinePush();
                if (SPUtils.getStr(SPConfig.ImPushId, "").isEmpty()) {
                    registerTMPush();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        loginIm();
        getUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
    }

    private V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
            LogUtil.e(TAG,"unread" + totalUnreadCount);
            if (totalUnreadCount > 0) {
                activityMainBinding.ivPoint.setVisibility(View.VISIBLE);
            } else {
                activityMainBinding.ivPoint.setVisibility(View.GONE);
            }
            OfflineMessageDispatcher.updateBadge(MainActivity.this, totalUnreadCount);
        }
    };

    private void registerUnreadListener() {
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                unreadListener.onTotalUnreadMessageCountChanged(aLong);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void handleOfflinePush() {

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
            return;
        }
        OfflineMessageBean bean = OfflineMessageDispatcher.parseOfflineMessage(getIntent());
        if (bean == null) {
            return;
        }
        // Handled once: the next resume finds no push in the intent.
        getIntent().removeExtra("ext");
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        if (bean.action == OfflineMessageBean.REDIRECT_ACTION_CHAT) {
            if (TextUtils.isEmpty(bean.sender)) {
                return;
            }
            TUIUtils.startChat(bean.sender, bean.nickname, bean.chatType);
        }
    }

    private void registerTMPush() {
        LogUtil.e("TIMPush---","注册开始");
        TIMPushManager.getInstance().registerPush(this, 0, "YOUR_TIM_PUSH_APP_KEY", new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.e("TIMPush---","注册成功-----data---" + data.toString());
                SPUtils.setStr(SPConfig.ImPushId, data.toString());
            }

            @Override
            public void onError(int errCode, String errMsg, Object data) {
                LogUtil.e("TIMPush---","注册失败-----data---" + data + "," + errCode + "," + errMsg);
            }
        });
    }

    private void setReceiveMessage() {
        List<String> list = new ArrayList<>();
        list.add(AppConstant.USER_ID);
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(list, V2TIMMessage.V2TIM_RECEIVE_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    public void getUserInfo() {
        //是否拥有权限
        if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION") || EasyPermissions.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            activityMainBinding.popLocation.setVisibility(View.GONE);
        } else{
            activityMainBinding.popLocation.setVisibility(View.VISIBLE);
        }
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo(NetApi.reqParams("获取用户信息", new BaseParam())), new ResponseRetrofitCallBack<User>(this, false) {
            @Override
            public void onSuccess(User obj) {
                if (obj != null) {
                    AppConstant.USER = obj;
                    AppConstant.USER_ID = obj.getId()+"";
                    setReceiveMessage();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MenuEventBean menuEventBean) {
        activityMainBinding.flBody.setCurrentItem(0, false);
        activityMainBinding.tabLayout.getTabAt(0).select();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEventBean tabEventBean) {
        if (tabEventBean.getType() == TabEventBean.EVENT_ADDRESS) {
            activityMainBinding.tvCity.setText(RJLocationConfig.getInstance().getCity());
            activityMainBinding.tvStreet.setText(RJLocationConfig.getInstance().getStreet());
        }
    }

    private void registerAlramReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.action.auth");
        registerReceiver(alarmReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void checkNotificationEnabled() {
        boolean enabled = isNotificationEnabled(this);
        Log.i("MainActivity", "is notification enabled: " + enabled);
        if (!enabled) {
            goSetting();
        }
    }

    private void goSetting() {
        View view = (LayoutInflater.from(this)).inflate(R.layout.dialog_go_setting, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.findViewById(R.id.tv_go_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public boolean isNotificationEnabled(Context context) {

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (alarmReceiver != null) {
            unregisterReceiver(alarmReceiver);
        }
    }


    private void checkSo() {
        File gtFile = new File(this.getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext3.so");
        Log.e(TAG, "libgetuiext3.so exist = " + gtFile.exists());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Do something after user returned from app settings screen
        if(requestCode==AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE){
            if (EasyPermissions.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION") || EasyPermissions.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                activityMainBinding.popLocation.setVisibility(View.GONE);
                getAutoLocation();
            } else {
                activityMainBinding.popLocation.setVisibility(View.VISIBLE);
            }
        }
    }
}
