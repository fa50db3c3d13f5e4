/*
 * Maps a throwable from a network call to a ResponeThrowable with a numeric code and a message for
 * the user, choosing by exception type. HTTP errors keep their status code, while local failures
 * use the 1000-range codes below.
 */
package com.common.basis.utils;

import android.content.Context;

import com.common.basis.R;
import com.common.basis.base.BaseApplication;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 异常转换为错误码和提示
 */
public class ExceptionHandle {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 连接失败
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 连接超时
     */
    public static final int TIMEOUT_ERROR = 1003;
    /**
     * 找不到主机
     */
    public static final int UNKNOWN_HOST = 1004;

    public static ResponeThrowable handleException(Throwable e) {
        // Used for localized strings, so BaseApplication must have run onCreate first.
        Context context = BaseApplication.getContext();
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // For a 404 this gives code 404 and the message 网络错误(404).
            ex = new ResponeThrowable(e, httpException.code());
            ex.message = "网络错误(" + httpException.code() + ")";
        } else if (e instanceof JsonParseException) {
            ex = new ResponeThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, NETWORK_ERROR);
            ex.message = context.getString(R.string.connecterror);
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, TIMEOUT_ERROR);
            ex.message = context.getString(R.string.sockettimeout);
        } else if (e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, UNKNOWN_HOST);
            ex.message = context.getString(R.string.unknownhost);
        } else {
            // Unknown types keep the throwable's own message, which may be null; ToastUtil then
            // shows nothing.
            ex = new ResponeThrowable(e, UNKNOWN);
        }
        return ex;
    }

    /**
     * The public message field is separate from getMessage. The Exception constructor derives
     * getMessage from the cause's toString.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            this.message = throwable.getMessage();
        }
    }
}
