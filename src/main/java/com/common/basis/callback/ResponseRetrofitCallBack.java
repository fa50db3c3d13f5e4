/*
 * A Retrofit callback that can show a blocking loading dialog around each call. It turns the
 * server's code/msg/data envelope into one of two outcomes: onSuccess with the data, or onFailure
 * with a message. Callers must call onStart themselves before enqueueing, because Retrofit never
 * invokes it. Every response or transport failure dismisses the dialog first. A 401 code while a
 * token is stored clears the token and routes to the login screen instead of reporting a failure.
 */
package com.common.basis.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.basis.config.AppConfig;
import com.common.basis.http.HttpResponse;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.ExceptionHandle;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.CustomProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 网络请求回调：显示/关闭加载框，按返回码分发到 onSuccess / onFailure
 */
public abstract class ResponseRetrofitCallBack<T> implements Callback<HttpResponse<T>> {

    private static final String TAG = "ResponseCallBack";

    private final Context context;
    private final boolean showLoading;
    /**
     * Set only by onStart and cleared by dismissLoading, so each callback instance owns at most
     * one dialog.
     */
    private CustomProgressDialog loadingDialog;

    public ResponseRetrofitCallBack(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    /**
     * 请求开始前调用，需要时显示加载框（只有 Activity 能显示）
     */
    public void onStart() {
        // A dialog needs an activity window, so an application context or a finishing activity
        // skips the dialog without any error.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new CustomProgressDialog(context);
            // The dialog cannot be cancelled, so it stays up until this callback receives a
            // result.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Exceptions thrown here are logged and passed to onFailure with their message.
     */
    public abstract void onSuccess(T t) throws Exception;

    /**
     * 默认提示错误信息
     */
    public void onFailure(String msg) {
        ToastUtil.toastShort(context, msg);
    }

    @Override
    public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        dismissLoading();
        HttpResponse<T> body = response.body();
        // A non-2xx status or an empty body is wrapped in HttpException, so the user sees the same
        // text as for an HTTP error; for example a 500 becomes 网络错误(500).
        if (!response.isSuccessful() || body == null) {
            onFailure(ExceptionHandle.handleException(new HttpException(response)).message);
            return;
        }
        // Success is decided by the envelope's code, not by the HTTP status, which was already
        // checked above.
        if (body.isSuccess()) {
            try {
                onSuccess(body.getData());
            } catch (Exception e) {
                Log.e(TAG, "onSuccess", e);
                onFailure(e.getMessage());
            }
        } else if (body.getCode() == AppConfig.TOKEN_INVALID_CODE && !SPUtils.getStr(SPConfig.Token, "").isEmpty()) {
            // token 失效：清除 token，回到登录页
            SPUtils.setStr(SPConfig.Token, "");
            // This path is reached only when a token was stored; a 401 without a token falls
            // through to onFailure. On this path onFailure is not called at all. The new-task and
            // clear-task flags drop the existing back stack before the login screen opens.
            ARouter.getInstance().build("/login/loginActivity")
                    .withBoolean("isExit", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            // Shows the server's msg. An empty or null msg produces no toast, because ToastUtil
            // skips empty text.
            onFailure(body.getMsg());
        }
    }

    @Override
    public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        dismissLoading();
        Log.e(TAG, "onFailure", t);
        // Maps transport errors such as timeouts or unknown hosts to their localized text.
        onFailure(ExceptionHandle.handleException(t).message);
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Always set to null, so a later onStart creates a fresh dialog.
        loadingDialog = null;
    }
}
