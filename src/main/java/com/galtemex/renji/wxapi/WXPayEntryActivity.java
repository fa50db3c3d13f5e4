/*
 * Receives the WeChat SDK's callback intent, lets the SDK parse it into a request or response, and
 * for a payment response posts the result code on the default EventBus tagged as a WeChat payment.
 * The activity shows no content of its own and finishes after any response, payment or not.
 */
package com.galtemex.renji.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galtemex.renji.event.PayWayEventBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：微信返回后把结果交给等待中的支付弹窗（PayWayPopWindow）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // handleIntent parses the intent and calls back into onReq or onResp of this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A later callback delivered to the running instance gets the same handling; setIntent
        // keeps getIntent in step with it.
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored; the integer errCode is posted as its decimal string.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信返回码，"0"为成功
            EventBus.getDefault().post(new PayWayEventBean("PAY_WECHAT", String.valueOf(resp.errCode)));
        }
        finish();
    }
}
