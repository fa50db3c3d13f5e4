/*
 * Checks paying for a hire order two ways. The first test places an 80 order on OrderPayActivity,
 * picks WeChat in PayWayPopWindow, then sends a PayResp through MMessageActV2 to
 * WXPayEntryActivity the way WeChat answers a payment, and expects every pay screen to close with
 * 下单成功. The second reopens an unpaid order's detail, finds WeChat hidden on the repeat payment,
 * marks the order paid through server.payNotify and expects the detail to move to 等待对方接单.
 * lastOrder reads the newest placed order through the backend.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.view.PayWayPopWindow;
import com.galtemex.renji.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29: pay by WeChat (its answer through WXPayEntryActivity) and pay an unpaid order again. */
public class PayTest extends AppTest {

    @Test
    public void wechatAnswerClosesTheOrderScreen() {
        String placer = loggedIn();
        RenJiApplication.getInstance().init(); // the app's start with consent given: WeChat registered
        String worker = idOf(signUp(newMobile()));
        OrderPayActivity pay = launch(OrderPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderPayActivity.class).putExtra("receiveRjId", worker).putExtra("relationId", ""));
        pay.bindingView.payMoney.setText("80");
        waitFor("the amount", () -> pay.bindingView.payTotalMoney.getText().length() > 0);
        pay.bindingView.payBeizhu.setText("保洁");
        pay.bindingView.btnPay.performClick();
        // The pay button shows PayWayPopWindow as the latest dialog; choosing WeChat and
        // submitting creates the order on the backend.
        PayWayPopWindow way = (PayWayPopWindow) ShadowDialog.getLatestDialog();
        way.findViewById(R.id.pay_wechat).performClick();
        way.findViewById(R.id.submit).performClick();
        JsonObject[] order = new JsonObject[1];
        // A one-element array carries the order out of the lambda, since a lambda cannot assign a
        // local; the wait ends once lastOrder finds any order.
        waitFor("the WeChat order", () -> (order[0] = lastOrder(placer)) != null);
        // The WeChat choice is stored with payType 0.
        assertEquals("0", order[0].get("payType").getAsString());

        // WeChat answers the app's pay entry as it does after a payment
        PayResp resp = new PayResp();
        // An errCode of 0 is the success answer.
        resp.errCode = 0;
        // The prepayId is built from the stored order's code, so the answer refers to the order
        // just created.
        resp.prepayId = "wx" + order[0].get("code").getAsString();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pay.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The PayResp fields and the token key travel in one bundle, addressed to
        // WXPayEntryActivity in this app's package.
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=renji-stub";
        MMessageActV2.send(pay, args);
        WXPayEntryActivity entry = follow(pay, WXPayEntryActivity.class);
        // A successful answer must finish the entry screen and the order screen, close the pay
        // popup and show 下单成功.
        waitFor("the order screen to close", pay::isFinishing);
        assertTrue(ShadowToast.showedToast("下单成功"));
        assertTrue(entry.isFinishing());
        assertTrue(!way.isShowing());
    }

    @Test
    public void unpaidOrderIsPaidAgainFromItsDetail() {
        String placer = loggedIn();
        String id = OrderLifeTest.order(placer, idOf(signUp(newMobile())), false);
        OrderPlaceDetailActivity detail = OrderLifeTest.open(OrderPlaceDetailActivity.class, id, "待支付");
        detail.findViewById(R.id.place_go_pay).performClick();
        PayWayPopWindow way = null;
        // Every shown dialog is scanned and the last PayWayPopWindow kept; if none was shown, way
        // stays null and the next line fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            way = d instanceof PayWayPopWindow ? (PayWayPopWindow) d : way;
        }
        // Paying an unpaid order again offers no WeChat choice.
        assertEquals(View.GONE, way.findViewById(R.id.pay_wechat).getVisibility());
        // The Alipay answer arrives as a 取消支付 toast.
        waitFor("the Alipay answer", () -> "取消支付".equals(toast()));

        // payNotify takes the order's code, not its id, and the reopened detail must then show
        // 等待对方接单 with a cancel button.
        server.payNotify(OrderLifeTest.stored(placer, id).get("code").getAsString());
        detail = OrderLifeTest.open(OrderPlaceDetailActivity.class, id, "等待对方接单");
        assertTrue(OrderLifeTest.shown(detail, R.id.place_cancel_order));
    }

    /**
     * Asks for page 1 of ten of my placed orders (orderBelong 0) and takes the first, the newest;
     * it gives null while the list is empty so waitFor keeps polling.
     */
    private static JsonObject lastOrder(String token) {
        JsonArray list = call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"page\":1,\"size\":10}")
                .getAsJsonArray();
        return list.size() == 0 ? null : list.get(0).getAsJsonObject();
    }
}
