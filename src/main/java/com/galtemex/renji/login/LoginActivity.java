/*
 * Runs the phone-number and SMS-code sign-in screen, plus the first-launch consent prompt and the
 * in-app update flow. Text watchers and clear buttons keep the phoneEmpty and codeEmpty flags
 * current, and checkEnable turns those flags and the countdown's counting flag into button and
 * icon states. Sign-in is a chain of calls: getLogin stores the session token, getIMToken fetches
 * and stores IM credentials, and loginIm signs in to the IM SDK before MainActivity opens and this
 * screen finishes. Updating runs from getUpdateApp to showUpdateDialog, then through the storage
 * permission to showDownloadDialog, downloadApp and installApk, with appUrl shared between those
 * steps.
 */
package com.galtemex.renji.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.common.basis.base.BaseActivity;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.http.DecryptUtils;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.FileUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.SysUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.utils.VersionUtil;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.activity.BaseH5Activity;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.LoginParam;
import com.galtemex.renji.api.request.UpdateParam;
import com.galtemex.renji.api.request.VerifyParam;
import com.galtemex.renji.api.response.ImToken;
import com.galtemex.renji.api.response.Login;
import com.galtemex.renji.api.response.Update;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityLoginBinding;
import com.galtemex.renji.permission.PermUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Implements the EasyPermissions callbacks so the storage request made before an update download
 * reports its outcome here.
 */
public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding mBinding;
    /**
     * Both flags start true to match the empty fields, so the checkEnable call at the end of
     * initView disables both buttons before any input.
     */
    private boolean phoneEmpty = true;
    private boolean codeEmpty = true;
    /**
     * True from the first countdown tick until onFinish, and checkEnable reads it to keep the
     * verify button disabled during that window.
     */
    private boolean counting = false;
    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private CountDownTimer mTimer = null;
    private static final int PERMISSION_REQUEST_CODE = 100; // 设置权限 请求码
    private static final int RC_STORAGE = 123;
    /**
     * Filled in by getUpdateApp from the version reply and read later by showDownloadDialog, so it
     * stays empty until an update check succeeds.
     */
    private String appUrl = "";
    private ProgressBar mProgress;
    private Dialog mDownloadDialog;
    /**
     * File name derived from appUrl, while the download itself always writes to a fixed renji.apk
     * path.
     */
    private String downName = "";
    /**
     * Read from the launching intent, and when true the session is torn down before anything else
     * on this screen runs.
     */
    private boolean isExit=false;

    @Override
    public void initView() {
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is tracked here, and the field text is read again when a request
                // is built.
                phoneEmpty = s.toString().isEmpty();
                checkEnable();
            }
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                codeEmpty = s.toString().isEmpty();
                checkEnable();
            }
        });
        mBinding.verifyDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires the code watcher, but codeEmpty is still set explicitly
                // so checkEnable sees the cleared state right away.
                mBinding.etCode.setText("");
                codeEmpty = true;
                checkEnable();
            }
        });
        mBinding.phoneDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the code clear button, which also disables both buttons through
                // checkEnable.
                mBinding.etPhone.setText("");
                phoneEmpty = true;
                checkEnable();
            }
        });
        // The countdown starts when the request is sent, not when it succeeds, so the button stays
        // locked for the full minute either way.
        mBinding.btnVerify.setOnClickListener(view -> {
            getVerify();
            // 60000 ms in total with one tick per 1000 ms, so the label counts down from about 59
            // s.
            mTimer = new MyCountDownTimer(60000, 1000);
            mTimer.start();
        });
        mBinding.btnLogin.setOnClickListener(view -> {
            // The login request is sent only when the agreement box is checked; otherwise only a
            // toast is shown.
            if (mBinding.agreement.isChecked()) {
                getLogin();
            } else {
                ToastUtil.toastShort(this, "请先阅读并同意用户协议和隐私政策");
            }
        });
        mBinding.serviceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in the web page activity, which receives its title and
                // url through bundle extras.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://portal.example/protocol/user_protocol.html");
                startActivity(BaseH5Activity.class, bundle);
            }
        });
        mBinding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://portal.example/protocol/android_private_protocol.html");
                startActivity(BaseH5Activity.class, bundle);
            }
        });

        // Applies the initial empty-field state before the user types anything.
        checkEnable();
    }

    @Override
    public void initData() {
        super.initData();
        // The extra defaults to false, so a normal launch skips the logout step.
        isExit = getIntent().getBooleanExtra("isExit",false);
        if (isExit){
            /**
             * 退出im登录
             */
            LoginConfig.loginOutIm(this);
        }
        // The flag defaults to true, so a fresh install shows the consent dialog, and app init and
        // the update check wait until the user agrees.
        if (SPUtils.getBoolean(SPConfig.IS_FIRST_LAUNCH, true)) {
            showPrivateWindow();
        } else {
            // This is the same init and update-check pair the consent dialog runs on confirm.
            RenJiApplication.getInstance().init();
            getUpdateApp();
        }
    }

    //--------------------------------im--------------------
    private void getIMToken() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getIMToken(NetApi.reqParams("获取IMToken", new BaseParam())), new ResponseRetrofitCallBack<ImToken>(LoginActivity.this, true) {
            @Override
            public void onSuccess(ImToken imToken) {
                // The IM credentials are saved before the IM login is tried, so they persist even
                // if that login fails.
                SPUtils.setStr(SPConfig.ImToken, imToken.getUserSig());
                SPUtils.setStr(SPConfig.ImUserId, imToken.getUserId());
                loginIm(imToken.getUserId(), imToken.getUserSig());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    public void loginIm(String userId, String userSig) {
        // Only the logged-out status triggers an SDK login; any other status goes straight to the
        // main screen.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {  // IM 未登录
            // IM SDK app id
            TUILogin.login(this, Integer.parseInt("0"), userId, userSig, new TUICallback() {
                @Override
                public void onSuccess() {
                    // finish removes the login screen, so pressing back from MainActivity does not
                    // return here.
                    startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // On IM failure the user stays on this screen with the SDK's error message
                    // shown.
                    ToastUtil.toastShort(LoginActivity.this, errorMsg);
                }
            });
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }

    private void getLogin() {
        LoginParam loginParam = new LoginParam(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString());
        // The service is reset before the request and reset again after the new token is saved, so
        // the IM-token call in getIMToken runs with the fresh token already stored.
        NetApi.getInstance().setServiceNull();
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getLoginInfo(NetApi.reqParams("登录", loginParam)), new ResponseRetrofitCallBack<Login>(LoginActivity.this, true) {
            @Override
            public void onSuccess(Login login) {
                // Hides any error message left over from an earlier failed attempt.
                mBinding.kips.setVisibility(View.INVISIBLE);
                SPUtils.setStr(SPConfig.Token, login.getToken());
                NetApi.getInstance().setServiceNull();

                LogUtil.e("token--getLogin---", "received");
                getIMToken();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The server's failure message is shown inline in kips as well as through the
                // default handling in super.
                mBinding.kips.setText(msg);
                mBinding.kips.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getVerify() {
        VerifyParam verifyParam = new VerifyParam(mBinding.etPhone.getText().toString());
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getVerify(NetApi.reqParams("获取验证码", verifyParam)), new ResponseRetrofitCallBack<Object>(LoginActivity.this, true) {
            @Override
            public void onSuccess(Object login) {
                // Success only shows a toast, and the countdown started in the click handler
                // regardless of this result.
                ToastUtil.toastShort(getBaseContext(), "验证码已发送");
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Example: with phone "138", an empty code and no countdown, the phone clear icon shows,
     * verify is enabled and login stays disabled until a code is typed.
     */
    public void checkEnable() {
        if (phoneEmpty) {
            mBinding.phoneDelete.setVisibility(View.GONE);
            mBinding.btnVerify.setEnabled(false);
            mBinding.btnLogin.setEnabled(false);
        } else {
            mBinding.phoneDelete.setVisibility(View.VISIBLE);
            // Verify stays disabled while a countdown is running, even when a phone number is
            // present.
            mBinding.btnVerify.setEnabled(!counting);
            // Login needs both a phone number and a code.
            mBinding.btnLogin.setEnabled(!codeEmpty);
        }
        if (codeEmpty) {
            mBinding.verifyDelete.setVisibility(View.GONE);
        } else {
            mBinding.verifyDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A non-static inner class, so each tick can update the outer activity's flags and binding
     * directly.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // counting is set on every tick rather than once, and checkEnable re-evaluates all
            // buttons each time.
            counting = true;
            checkEnable();
            // Integer division drops the remainder, so 59400 ms left shows as 59 s.
            int second = (int) (millisUntilFinished / 1000);
            mBinding.btnVerify.setText("重新获取（" + second + "s)");
        }

        @Override
        public void onFinish() {
            // Clearing counting lets checkEnable re-enable verify, but only when a phone number is
            // present.
            counting = false;
            checkEnable();
            mBinding.btnVerify.setText("获取验证码");
        }
    }

    private void showPrivateWindow() {
        final String ms = getString(R.string.private_confirm_start);
        final String privateAgreement = getString(R.string.private_confirm_protocol);
        final String privatePol = getString(R.string.private_confirm_private);
        final String btn = getString(R.string.private_confirm_end);
        // The listener receives one of four event codes, handled in order: confirm, services page,
        // privacy page and cancel.
        final ServicesDialog agreementDialog = new ServicesDialog(this, 0, ms, privatePol, privateAgreement, btn, new ServicesDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                if (which == ServicesDialog.Event_confirm) {
                    // Both first-launch flags are persisted before init runs, so later launches
                    // take the direct init path in initData.
                    SPUtils.setBoolean(SPConfig.IS_FIRST_LAUNCH, false);
                    SPUtils.setBoolean(SPConfig.IS_FIRST_OPEN, false);
                    RenJiApplication.getInstance().init();
                    getUpdateApp();
                    dialog.dismiss();
                } else if (which == ServicesDialog.Event_services) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "用户协议");
                    bundle.putString("url", "https://portal.example/protocol/user_protocol.html");
                    startActivity(BaseH5Activity.class, bundle);
                } else if (which == ServicesDialog.Event_privacy) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私政策");
                    bundle.putString("url", "https://portal.example/protocol/android_private_protocol.html");
                    startActivity(BaseH5Activity.class, bundle);
                } else if (which == ServicesDialog.Event_cancel) {
                    // The flag is kept true so the next launch asks again, and then the process
                    // exits.
                    SPUtils.setBoolean(SPConfig.IS_FIRST_LAUNCH, true);
                    System.exit(0);
                }
            }
        });
        agreementDialog.setTitle("温馨提示");
        agreementDialog.setPositiveButton("同意并继续");
        agreementDialog.setNegativeButton("不同意并退出");
        agreementDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super handles back, finish is called only once consent has been recorded.
        if (!SPUtils.getBoolean(SPConfig.IS_FIRST_LAUNCH, true)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick calls from touching the binding after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ToastUtil.toastShort(this, "onPermissionsGranted");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.toastShort(this, "onPermissionsDenied");
        // When a permission was permanently denied, this sends the user to app settings; the
        // return is caught in onActivityResult under DEFAULT_SETTINGS_REQ_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有存储权限，无法进行版本更新")
                    .setNegativeButton("不给")
                    .setPositiveButton("给你")

                    .build()
                    .show();
        }
    }
    //****************************************************************
    //****************************************************************
    //******
    //****            版本升级
    //******
    //****************************************************************
    //****************************************************************

    private void getUpdateApp() {
        UpdateParam updateParam = new UpdateParam("0");
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findLastVersion(NetApi.reqParams("版本更新", updateParam)), new ResponseRetrofitCallBack<Object>(LoginActivity.this, true) {
            @Override
            public void onSuccess(Object update) {

                LogUtil.e("暂无版本更新", update.toString());
                // An empty string form of the reply is treated as no update and ends the check.
                if (update.toString().isEmpty()) {
                    LogUtil.e("", "暂无版本更新");
                } else {
                    // Converting to JSON and back turns the generic reply object into a typed
                    // Update.
                    Update userUpdate = DecryptUtils.jsonToObject(DecryptUtils.objectToJson(update), Update.class);
                    // Compares the installed version name with the server version, and only a
                    // result of -1 leads to the update dialog.
                    int num = VersionUtil.compareVersion(SysUtil.getVersionCodeName(LoginActivity.this), userUpdate.getVersion());

                    // appUrl and downName are stored even when no dialog is shown.
                    appUrl = userUpdate.geturl();
                    downName = FileUtils.getFileName(appUrl);
                    LogUtil.e("", "暂无版本更新$num---" + SysUtil.getVersionCodeName(LoginActivity.this));
                    if (num == -1) {
                        String message = "";
                        String title = "最新版本为" + userUpdate.getTitle() + "，本次修改内容为：" + "\n";
                        message += title;
                        // Only the content of the first layer entry is added to the message.
                        message = message + userUpdate.getLayer().get(0).getContent() + "\n";
                        showUpdateDialog(message);
                    } else {
                        LogUtil.e("", "暂无版本更新");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });

    }

    /**
     * The dialog has only a positive button and cannot be cancelled, so the user's only way out is
     * to start the update.
     */
    private void showUpdateDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // With storage access already granted, the download starts at once; otherwise the
                // request carries RC_STORAGE, and granting reruns showDownloadDialog through its
                // annotation.
                if (EasyPermissions.hasPermissions(LoginActivity.this, PermUtils.getPermsStorage())) {
                    ToastUtil.toastShort(LoginActivity.this, "已经获得权限");
                    showDownloadDialog();
                } else {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(LoginActivity.this, RC_STORAGE, PermUtils.getPermsStorage())
                                    .setRationale("需要存储权限")
                                    .setPositiveButtonText("给")
                                    .setNegativeButtonText("就不给")
                                    .build());


                }
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.setCancelable(false);
        noticeDialog.show();
    }

    //构造对话框界面，显示进度条
    @AfterPermissionGranted(RC_STORAGE)
    private void showDownloadDialog() {
        // Deletes any earlier download at the same fixed path before a new one starts.
        FileUtils.deleteFile(getExternalFilesDir(null) + "/download/renji.apk");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.soft_updating);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        // mProgress must be set before downloadApp runs, because onProgress writes to it.
        mProgress = v.findViewById(R.id.update_progress);
        builder.setView(v);
        mDownloadDialog = builder.create();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.show();
        downloadApp(appUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs when the user comes back from the settings screen opened by AppSettingsDialog.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ToastUtil.toastShort(this, "申请权限返回");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call onPermissionsGranted or
        // onPermissionsDenied and run the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void downloadApp(String appUrl) {
        // The same fixed path that showDownloadDialog clears before starting.
        String path = getExternalFilesDir(null) + "/download/renji.apk";
        // Forced download with 4 retries, a 10 s connect timeout and no resume or parallel parts;
        // auto-open is turned off because onResult starts the install itself.
        DownloadImpl.with(this)
                .target(new File(path))

                .setUniquePath(false)     //是否唯一路径，即单文件下载

                .setForceDownload(true)    //已存在的任务，是否走强制下载逻辑

                .setRetry(4)

                .setBlockMaxTime(60 * 1000)

                .setConnectTimeOut(10 * 1000)

                .addHeader("xx", "cookie")

                .setDownloadTimeOut(Long.MAX_VALUE)

                .setOpenBreakPointDownload(false)

                .setParallelDownload(false)

                .autoOpenIgnoreMD5()

                .closeAutoOpen()

                .quickProgress()

                .url(appUrl)

                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @Override
                    @DownloadingListener.MainThread
                    public void onProgress(String url, long downloaded, long length, long speed) {
                        super.onProgress(url, downloaded, length, speed);
                        Log.i(TAG, " progress:" + downloaded + " url:" + url);
                        // The bar runs from 0 to 100, so the share of the length is shown.
                        mProgress.setProgress((int) (downloaded * 100 / length));
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // The progress dialog is dismissed, and the install is then started from
                        // the result path's folder using the fixed file name.
                        Log.i(TAG, " path:" + path + " url:" + url);
                        mDownloadDialog.dismiss();
                        installApk(new File(path.getPath()).getParent(), "renji.apk");
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }

    //安装应用的流程
    private void installApk(String dirFilePath, String apkname) {
        File file = new File(dirFilePath, apkname);
        Log.e("文件是否存在", "" + file.exists());
        // A missing file ends the install silently, without any message.
        if (!file.exists()) {
            return;
        }
        // 跳转到新版本应用安装页面
        try {
            /*
             * 通过隐式意图调用系统安装程序安装APK
             */
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String mimetype = "application/vnd.android.package-archive";

            // The read-grant flag lets the system installer read the content URI handed out by
            // FileProvider.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider", which has to match a
            // provider declared in the manifest.
            intent.setDataAndType(
                    FileProvider.getUriForFile(
                            this,
                            getApplicationContext().getApplicationContext().getPackageName() + ".fileprovider",
                            file), mimetype);

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start the installer, such as no app handling the package type, is
            // shown as a long toast.
            Toast.makeText(this, "No activity found to open this attachment.", Toast.LENGTH_LONG).show();
        }
    }

    public void getUserInfo() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo(NetApi.reqParams("获取用户信息", new BaseParam())), new ResponseRetrofitCallBack<User>(LoginActivity.this, true) {
            @Override
            public void onSuccess(User response) {
                // A null reply leaves the stored user id unchanged.
                if (response != null) {
                    // The id is saved both to preferences and to the static AppConstant.USER_ID so
                    // that later screens can read it.
                    SPUtils.setStr(SPConfig.USER_ID, response.getId() + "");
                    AppConstant.USER_ID = response.getId() + "";
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }
}
