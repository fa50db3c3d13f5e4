/*
 * An RxJava observer that drives an optional loading view. It shows loading on start, shows the
 * no-data view for null or empty-list values, converts errors through ExceptionHandle before
 * handing them to the subclass, and dismisses loading on completion. Subclasses must implement the
 * ResponeThrowable error overload.
 */
package com.common.basis.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.common.basis.R;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装Subscriber
 */
public abstract class CustomDisposableObserver<T> extends DisposableObserver<T> {

    private Context context;
    private LoadingView loadingView;
    private LoadViewHelper loadViewHelper;

    public CustomDisposableObserver(Context context, LoadingView loadingView) {
        this.context = context;
        this.loadingView = loadingView;
    }

    /**
     * With this constructor both fields stay null, so the network check and every view step are
     * skipped and only logging runs.
     */
    public CustomDisposableObserver() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("tag", "onStart()");
        if (context != null && !NetworkUtils.isConnected(context)) {
            Toast.makeText(context, "当前网络不可用，请检查网络情况", Toast.LENGTH_SHORT).show();
            // This return only skips the loading view; the observer is not disposed, so upstream
            // still proceeds.
            return;
        }

        if (loadingView != null)
            loadingView.showLoadingView(0, "加载中...");
    }

    @Override
    public void onNext(T t) {


        if (loadingView != null) {

            // Null values and empty lists show the no-data view, and anything else hides it; the
            // loading view itself is dismissed only in onComplete.
            if (t == null || ((t instanceof List) && ((List) t).isEmpty()) || ((t instanceof ArrayList) && ((ArrayList) t).isEmpty()))
                loadingView.showNodataView(R.drawable.no_resource, 0, "无数据");
            else
                loadingView.hiddenNodataView();
        }
    }

    @Override
    public void onError(Throwable e) {


        Log.e("tag", "throwable =" + e.toString());
        Log.e("tag", "throwable =" + e.getMessage());
        ExceptionHandle.ResponeThrowable throwable = null;

        if (e instanceof Exception) {
            throwable = ExceptionHandle.handleException(e);
            // throwable's static type is ResponeThrowable, so this call resolves to the abstract
            // overload rather than back into this method; non-Exception throwables get the UNKNOWN
            // code instead.
            onError(throwable);
        } else {
            throwable = new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.UNKNOWN);
            onError(throwable);
        }

        if (loadingView != null)
            loadingView.showNodataView(R.drawable.no_resource, throwable.code, throwable.message);
    }

    @Override
    public void onComplete() {
        Log.i("tag", "onComplete()");

        if (loadingView != null)
            loadingView.dimissLoadingView();
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable throwable);
}
