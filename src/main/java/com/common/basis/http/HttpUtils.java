/*
 * Builds Retrofit instances against the configured base URL, with Gson conversion, RxJava 2 call
 * adapters and callbacks posted to the main thread. One variant adds a token header to every
 * request that lacks one. Each call builds a fresh client and Retrofit, so nothing is shared
 * between instances.
 */
package com.common.basis.http;

import android.os.Handler;
import android.os.Looper;

import com.common.basis.config.AppConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 创建
 */
public class HttpUtils {

    private static final String TOKEN_HEADER = "token";

    /**
     * 不带 token
     */
    public static Retrofit getInstance() {
        return create(new OkHttpClient.Builder().build());
    }

    /**
     * 带 token：请求头里已有 token（如上传接口的固定 token）时不再添加
     */
    public static Retrofit getInstance(final String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // A request that already sets the token header keeps its own value, so a
                        // header set on the individual call wins over the one given here.
                        if (request.header(TOKEN_HEADER) == null) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        return create(client);
    }

    private static Retrofit create(OkHttpClient client) {
        // The base URL is read when the instance is built, so a later change needs a new instance.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getBaseUrl())
                .client(client)
                // 回调在主线程执行（Android 上 Retrofit 默认如此，其它宿主上要指定）
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
