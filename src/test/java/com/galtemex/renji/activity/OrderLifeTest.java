/*
 * Walks hire orders through their states on both detail screens. Each side is played in turn by
 * switching the app's stored token. The order helper places a 100 order and optionally notifies
 * payment. Other helpers open a detail screen by order id, tap or confirm a button and wait for
 * the status text to reload. The three tests cover acceptance through start code and rating, a
 * partial refund, and a compensation claim that needs deposits from both users.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J31, J32: an order's life on the placer's and the taker's detail screens, each side as the app's user. */
public class OrderLifeTest extends AppTest {

    /** A hire order of 100 that the placer made to the worker, paid or not; returns its id. */
    static String order(String placer, String worker, boolean paid) {
        // Type 1 is a hire, with the worker as receiver and no traffic fee.
        call(placer, "rjOrder/appTransactions", "{\"type\":1,\"price\":100,\"payType\":1,\"describe\":\"搬家\","
                + "\"receiveRjId\":\"" + worker + "\",\"relationId\":\"\",\"trafficPrice\":\"0\",\"ext\":\"\"}");
        // The newest unpaid order of the placer is the one just made. Its code is needed for the
        // payment notice and its id for the screens.
        JsonObject o = call(placer, "rjOrder/findMyList", "{\"orderBelong\":0,\"status\":\"1\"}")
                .getAsJsonArray().get(0).getAsJsonObject();
        if (paid) {
            server.payNotify(o.get("code").getAsString());
        }
        return o.get("id").getAsString();
    }

    static JsonObject stored(String token, String id) {
        return call(token, "rjOrder/findById", "{\"orderId\":\"" + id + "\"}").getAsJsonObject();
    }

    /** A paid deposit, which turns on 违约互赔 for that user. */
    static void deposit(String token) {
        // Type 0 at 50 is the deposit. Notifying payment for the newest unpaid order pays it.
        call(token, "rjOrder/appTransactions", "{\"type\":0,\"price\":50,\"payType\":1,\"describe\":\"缴纳押金\"}");
        server.payNotify(call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"status\":\"1\"}")
                .getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString());
    }

    /** The app's session becomes this user's. */
    static void as(String token) {
        // Stores the token and resets the NetApi service. Screens and requests from here on act as
        // this user, even on a screen opened as someone else.
        SPUtils.setStr(SPConfig.Token, token);
        NetApi.getInstance().setServiceNull();
    }

    /** A detail screen as the order lists open it, shown once its buttons are set. */
    static <T extends Activity> T open(Class<T> screen, String id, String status) {
        T detail = launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", id));
        // The screen fills its status after a request, so the caller gets it only once the
        // expected status is shown.
        waitFor(status, () -> status.equals(text(detail, R.id.order_d_status)));
        return detail;
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a button and waits for the reloaded status. */
    static void tap(Activity a, int button, String status) {
        a.findViewById(button).performClick();
        waitFor(status, () -> status.equals(text(a, R.id.order_d_status)));
    }

    static void confirm(Activity a, String status) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(status, () -> status.equals(text(a, R.id.order_d_status)));
    }

    static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup must still be open; a closed one means the button's check sent nothing.
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    static double balance(String token) {
        return call(token, "rjwallet/info", "{}").getAsJsonObject().get("balance").getAsDouble();
    }

    @Test
    public void hireOrderFromAcceptanceToConfirmation() {
        String placer = loggedIn();
        String worker = signUp(newMobile());
        String id = order(placer, idOf(worker), true);

        as(worker);
        OrderTakingDetailActivity taking = open(OrderTakingDetailActivity.class, id, "请接单");
        assertTrue(shown(taking, R.id.taking_no));
        tap(taking, R.id.taking_yes, "等待开工");
        assertEquals("请向雇主索要开工码", text(taking, R.id.order_d_code));
        taking.findViewById(R.id.taking_start).performClick();
        waitFor("arrive", () -> shown(taking, R.id.taking_arrive));
        taking.findViewById(R.id.taking_arrive).performClick();
        waitFor("arrived", () -> !shown(taking, R.id.taking_arrive));

        as(placer);
        OrderPlaceDetailActivity place = open(OrderPlaceDetailActivity.class, id, "对方已到达");
        // Keeps only the digits after the code label up to the line break; (?s) lets the trailing
        // .* cover the lines below. For example "开工码：4821\n请告知对方" gives "4821".
        String code = text(place, R.id.order_d_code).replaceAll("(?s)开工码：(\\d+)\n.*", "$1");
        assertEquals(stored(placer, id).get("authCode").getAsString(), code);

        as(worker);
        // The worker's screen from before is reused, now acting as the worker again.
        taking.findViewById(R.id.order_input_code).performClick();
        View pop = popup();
        pop.findViewById(R.id.submit).performClick();
        assertEquals("请输入开工码", toast());
        // The code input holds its text box as the first child, so the digits are typed there.
        EditText box = (EditText) ((ViewGroup) pop.findViewById(R.id.vciv_code)).getChildAt(0);
        box.setText(code);
        // One digit short counts as no code, so submit keeps the popup open and sends nothing.
        box.setText(code.substring(1)); // a digit deleted again: no code to send
        pop.findViewById(R.id.submit).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        box.setText(code);
        pop.findViewById(R.id.submit).performClick();
        waitFor("started", () -> "已开工".equals(text(taking, R.id.order_d_status)));
        tap(taking, R.id.taking_apply_finish, "等待对方确认完成");

        as(placer);
        place = open(OrderPlaceDetailActivity.class, id, "对方已申请完成，请确认");
        place.findViewById(R.id.place_sure_finish).performClick();
        confirm(place, "已完成");
        assertTrue(shown(place, R.id.order_handle));
        place.findViewById(R.id.order_p_z).performClick();
        waitFor("rated", () -> "已评价".equals(toast()));
        JsonObject done = stored(placer, id);
        assertEquals("0", done.get("status").getAsString());
        assertEquals("1", done.get("rjEvaluateFlag").getAsString());
        // After confirmation the worker's wallet holds the order's settlement price, not the price
        // paid.
        assertEquals(done.get("settlementPrice").getAsDouble(), balance(worker), 0.001);

        as(worker);
        OrderTakingDetailActivity rating = open(OrderTakingDetailActivity.class, id, "已完成");
        rating.findViewById(R.id.order_p_uz).performClick();
        // A dislike disables both rating buttons, so the rating cannot be given twice.
        waitFor("the dislike", () -> !rating.findViewById(R.id.order_p_z).isEnabled());
        assertFalse(rating.findViewById(R.id.order_p_uz).isEnabled());
    }

    @Test
    public void refundAskedByThePlacerAndAgreedByTheTaker() {
        String placer = loggedIn();
        String worker = signUp(newMobile());
        String id = order(placer, idOf(worker), true);
        // The worker accepts through the API, so the placer's screen opens already on accepted.
        call(worker, "rjOrder/receiveOrder", "{\"id\":\"" + id + "\"}");

        OrderPlaceDetailActivity place = open(OrderPlaceDetailActivity.class, id, "对方已接单");
        tap(place, R.id.order_start_time, "已开工");
        place.findViewById(R.id.place_start_tuikuan).performClick();
        View pop = popup();
        // The popup shows 105.0 as the order's amount for this 100 order, and the refund asked is
        // 30 of it.
        assertEquals("￥105.0", ((TextView) pop.findViewById(R.id.order_money)).getText().toString());
        ((EditText) pop.findViewById(R.id.refund_money)).setText("30");
        pop.findViewById(R.id.submit).performClick();
        waitFor("the refund", () -> "退款中，等待对方同意".equals(text(place, R.id.order_d_status)));
        assertTrue(shown(place, R.id.place_cancel_tuikuan));

        as(worker);
        OrderTakingDetailActivity taking = open(OrderTakingDetailActivity.class, id, "雇主发起退款");
        tap(taking, R.id.taking_yes_tuikuan, "已退款");
        assertEquals("已同意退款30.0元", text(taking, R.id.order_d_code));
        // The agreed 30 lands in the placer's wallet, which was empty before.
        assertEquals(30, balance(placer), 0.001);
    }

    @Test
    public void compensationAskedByThePlacerAndPaidByTheTaker() {
        String placer = loggedIn();
        String worker = signUp(newMobile());
        deposit(placer);
        deposit(worker);
        String id = order(placer, idOf(worker), true);
        call(worker, "rjOrder/receiveOrder", "{\"id\":\"" + id + "\"}");

        OrderPlaceDetailActivity place = open(OrderPlaceDetailActivity.class, id, "对方已接单");
        // With deposits paid by both users, the compensated cancel replaces the plain cancel.
        assertTrue(shown(place, R.id.place_cancel_peifu));
        assertTrue(!shown(place, R.id.place_cancel_order));
        place.findViewById(R.id.place_apply_peifu).performClick();
        popup().findViewById(R.id.submit).performClick();
        waitFor("the claim", () -> "已申请获赔，等待对方处理".equals(text(place, R.id.order_d_status)));

        as(worker);
        // The claim is for 50, the amount of the deposit.
        OrderTakingDetailActivity taking = open(OrderTakingDetailActivity.class, id, "对方取消订单并申请获赔50.0元");
        tap(taking, R.id.taking_yes_peifu, "已完成");
        // The placer gets the 50 claim plus the 105 of the order back.
        assertEquals(50 + 105, balance(placer), 0.001);
        // The worker's breach amount is cleared once paid, shown as 0.00.
        assertEquals("0.00", call(worker, "rjwallet/info", "{}").getAsJsonObject().get("breachPrice").getAsString());
    }
}
