/*
 * Talks to the push server through one shared OkHttp client. fetchAuthToken sends a signed request
 * and reports either the token or a failure message on the main thread. checkTime compares the
 * device clock with the server's Date header. It writes the static isTimeCorrect flag from a
 * background thread and leaves the flag unchanged when the header is missing, so the flag stays
 * null until a check succeeds.
 */
package com.galtemex.renji.push;

import android.content.Context;

import com.common.basis.utils.LogUtil;
import com.galtemex.renji.push.net.NetApi;
import com.galtemex.renji.push.net.request.AuthRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 推送服务端鉴权：签名换取 auth_token，结果异步回调，不阻塞启动
 */
public class AuthInteractor {
    private static final String TAG = "AuthInteractor";
    //本地时间与服务器时间允许的误差
    private static final long MAX_TIME_DIFF = 10 * 60 * 1000L;

    /**
     * 本地时间是否准确，null表示未知
     */
    public static Boolean isTimeCorrect;

    public interface IAuthFinished {
        void onAuthFinished(String token);

        void onAuthFailed(String statusMsg);
    }

    /**
     * Both calls share this client, so the 10-second connect and read timeouts apply to each of
     * them.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public void fetchAuthToken(IAuthFinished listener) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        AuthRequest request = new AuthRequest();
        request.appkey = Config.appkey;
        request.timestamp = timestamp;
        // The sign is the lowercase hex SHA-256 of appkey, timestamp and mastersecret, joined in
        // that order without separators and sent along with the same timestamp string.
        request.sign = sha256(Config.appkey + timestamp + Config.mastersecret);
        NetApi api = new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NetApi.class);
        api.auth(Config.appid, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Only a result of exactly "ok" counts as success. Any other value is passed
                    // on as text, so a null result arrives as "null".
                    if ("ok".equals(resp.result)) {
                        listener.onAuthFinished(resp.auth_token);
                    } else {
                        listener.onAuthFailed(String.valueOf(resp.result));
                    }
                }, e -> listener.onAuthFailed(String.valueOf(e.getMessage())));
    }

    /**
     * 用服务器响应头的 Date 校验本地时间
     */
    public void checkTime(Context context) {
        Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(Config.BASE_URL).head().build()).execute()) {
                Date date = response.headers().getDate("Date");
                return date == null ? 0L : date.getTime();
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(serverTime -> {
                    if (serverTime > 0) {
                        // The comparison is strict: a gap of 300000 ms passes, while exactly
                        // 600000 ms, the ten-minute limit, counts as incorrect.
                        isTimeCorrect = Math.abs(System.currentTimeMillis() - serverTime) < MAX_TIME_DIFF;
                    }
                }, e -> LogUtil.e(TAG, "checkTime failed: " + e.getMessage()));
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // %02x pads each byte to two digits and prints negative bytes as unsigned, so -1
                // becomes ff and the 32-byte digest yields 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
