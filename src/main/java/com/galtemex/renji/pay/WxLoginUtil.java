/*
 * Sends WeChat login and payment requests through one shared IWXAPI handle. initWx must run first:
 * it stores the context and creates and registers api, which longinWx and PayWx then use directly.
 * Login sends an auth request whose scope and state come from AppConfig. Payment copies the order
 * fields from a WxPay object into a PayReq and sends it.
 */
package com.galtemex.renji.pay;

import android.content.Context;
import android.widget.Toast;

import com.common.basis.config.AppConfig;
import com.common.basis.utils.LogUtil;
import com.galtemex.renji.api.response.WxPay;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLoginUtil {
    public static IWXAPI api;
    public static Context mContext;

    public static void initWx(Context context) {
        mContext = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, null);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    public static void longinWx() {

        // The installed check runs only when initWx stored a context. If WeChat is missing, it
        // shows a toast and sends nothing.
        if (mContext != null && !api.isWXAppInstalled()) {
            Toast.makeText(mContext, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        final SendAuth.Req req = new SendAuth.Req();

        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = AppConfig.WEIXIN_SCOPE;
        //用于保持请求和回调的状态，授权请求后原样带回给第三方
        req.state = AppConfig.WEIXIN_STATE;
        api.sendReq(req);
    }

    public static void PayWx(WxPay wxPay) throws Exception {

        LogUtil.e("微信支付:", wxPay.toString());

        LogUtil.e("微信支付:s-appid=", wxPay.getAppid());
        LogUtil.e("微信支付:l-appid=", "YOUR_WX_APP_ID");
        PayReq req = new PayReq();

        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        // The package value is a constant; every other field is copied from wxPay as is.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        LogUtil.e("微信支付:l-time=", req.timeStamp);
        req.sign = wxPay.getSign();
        api.sendReq(req);
    }

}
