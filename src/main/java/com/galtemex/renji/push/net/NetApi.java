/*
 * Declares the Retrofit HTTP calls for the push server as RxJava Observables, and each one puts
 * the appid into the URL path. auth posts a signing request without a token header and yields an
 * AuthResp carrying auth_token. sendNotification and sendTransmission post to the same push_single
 * endpoint with the token in the authtoken header, and differ only in the request body type.
 */
package com.galtemex.renji.push.net;

import com.galtemex.renji.push.net.request.AuthRequest;
import com.galtemex.renji.push.net.request.LinkNotificationRequest;
import com.galtemex.renji.push.net.request.TransmissionRequest;
import com.galtemex.renji.push.net.response.AuthResp;
import com.galtemex.renji.push.net.response.NotificationResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NetApi {

    /**
     * 验证签名
     */
    @POST("v1/{appid}/auth_sign")
    Observable<AuthResp> auth(@Path("appid") String appid, @Body AuthRequest authRequest);

    /**
     * 发送通知
     */
    @POST("v1/{appid}/push_single")
    Observable<NotificationResp> sendNotification(@Header("authtoken") String authToken, @Path("appid") String appid, @Body LinkNotificationRequest notificationRequest);

    /**
     * 发送透传
     */
    @POST("v1/{appid}/push_single")
    Observable<NotificationResp> sendTransmission(@Header("authtoken") String authToken, @Path("appid") String appid, @Body TransmissionRequest transmissionRequest);

}
