/*
 * Handles callbacks from the push SDK's GTIntentService. When the SDK delivers a client id and a
 * user is logged in, the user is converted to a UserParam, given the id as its IgtToken and
 * uploaded through the app's NetApi. Transmitted messages are acknowledged with
 * sendFeedbackMessage and otherwise only logged. A clicked notification's payload is parsed into
 * an order id and user ids to open an order detail screen. The remaining callbacks only log.
 */
package com.galtemex.renji.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.DecryptUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.activity.OrderPlaceDetailActivity;
import com.galtemex.renji.activity.OrderTakingDetailActivity;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.UserParam;
import com.galtemex.renji.api.response.Order;
import com.galtemex.renji.config.AppConstant;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    private static final String TAG = "DemoIntentService";

    /**
     * Replaced each time a client id arrives while a user is logged in, and read only by the call
     * that uploads it.
     */
    private UserParam userParam = null;

    public DemoIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d(TAG, "onReceiveClientId=" + clientid);

        // With no logged-in user, the client id is only logged and nothing is uploaded here.
        if (AppConstant.USER != null) {
            //登录之后，把IgtToken上传到服务器，以便服务器推送通知
            String regUser = new Gson().toJson(AppConstant.USER);

            // The Gson round trip copies the user into a UserParam by matching field names; fields
            // missing from the user JSON keep their defaults.
            userParam = new Gson().fromJson(regUser, UserParam.class);
            userParam.setIgtToken(clientid);

            updateUserInfo(userParam);
        }
    }

    public void updateUserInfo(UserParam userParam) {

        // Fire-and-forget upload: success only logs and failure is left to the base callback, so
        // the caller gets no result back.
        NetApi.getInstance().getPostData(
                NetApi.getInstance().getApiService().updateUserInfo(NetApi.reqParams("更新用户信息", userParam)),
                new ResponseRetrofitCallBack<Object>(this, false) {
                    @Override
                    public void onSuccess(Object resp) {
                        LogUtil.e(TAG, "Token-cid更新成功");
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                    }
                });

    }

    /**
     * onReceiveMessageData 方法是用来接收服务器端推送的透传消息
     *
     * @param context
     * @param msg
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback result is only logged; a failed acknowledgement does not stop the message
        // from being handled.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decodes with the platform default charset, and the text is only logged.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState=" + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "gtCmdMessage=" + cmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

        Log.d(TAG, "onNotificationMessageArrived1=" + DecryptUtils.objectToJson(gtNotificationMessage));

        Log.d(TAG, "onNotificationMessageArrived=" + gtNotificationMessage.getPayload());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d(TAG, "onNotificationMessageClicked=" + gtNotificationMessage.getContent().toString());

        jumpOrderDetail(context, gtNotificationMessage);
    }

    private void jumpOrderDetail(Context context, GTNotificationMessage gtNotificationMessage) {

        if (gtNotificationMessage == null) return;

        //数据结构： id=...&receiveRjId=...&rjId=...

        if (gtNotificationMessage.getPayload() != null && !gtNotificationMessage.getPayload().isEmpty()) {
            // These checks only test that the keys appear somewhere, not their order, while the
            // split below relies on the order id, receiveRjId, rjId. For example,
            // id=12&receiveRjId=A7&rjId=B3 gives id 12, receiveRjId A7 and rjId B3.
            if (gtNotificationMessage.getPayload().contains("rjId") && gtNotificationMessage.getPayload().contains("receiveRjId") && gtNotificationMessage.getPayload().contains("id")) {
                String payloadString = gtNotificationMessage.getPayload();

                String[] datas = payloadString.split("&");
                String id = datas[0].replace("id=", "");  //订单id
                String receiveRjId = datas[1].replace("receiveRjId=", "");  //接单者rjId
                String rjId = datas[2].replace("rjId=", "");    //发单者rjId

                //跳转到订单详情
                if (!id.isEmpty()) {

                    Intent intent;
                    // If the poster's rjId matches the current user, the placed-order screen
                    // opens; any other value opens the order-taking screen. A null USER_ID
                    // therefore always picks the taking screen.
                    if (rjId.equals(AppConstant.USER_ID)) {
                        intent = new Intent(context, OrderPlaceDetailActivity.class);
                    } else {
                        intent = new Intent(context, OrderTakingDetailActivity.class);
                    }

                    // Only the id identifies the order; the Order passed with it is freshly
                    // constructed and empty.
                    intent.putExtra("orderId", id);
                    intent.putExtra("orderDetail", new Order());
                    // 从非 Activity 的上下文启动界面需要新任务栈
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    ToastUtil.toastShort(this, "订单id为空");
                }

            }
        }
    }
}
