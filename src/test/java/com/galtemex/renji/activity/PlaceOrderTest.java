/*
 * Places a hire order the way a chat opens OrderPayActivity through its 下单 button. The first test
 * picks a tab, an amount, an extra, hours and a description, checks the computed total and fee
 * text, pays by Alipay, then reads the stored order back from the backend. The second checks the
 * toasts for a missing amount and a missing description.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.view.PayWayPopWindow;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J28: a hire order placed from the chat's "下单", and the checks on an empty field. */
public class PlaceOrderTest extends AppTest {

    /** The order screen as the chat with the worker opens it. */
    private OrderPayActivity orderScreen(String worker) {
        // The worker's id goes in as chatId, so the order screen opened from the chat is aimed at
        // that worker.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), Chat1Activity.class)
                .putExtra("chatId", worker).putExtra("chatName", "工人");
        Chat1Activity chatScreen = launch(Chat1Activity.class, chat);
        chatScreen.findViewById(R.id.chat_xiadan).performClick();
        return follow(chatScreen, OrderPayActivity.class);
    }

    @Test
    public void placesAnOrderAndPaysByAlipay() {
        String placer = loggedIn();
        String worker = idOf(signUp(newMobile()));
        OrderPayActivity pay = orderScreen(worker);
        // Waiting for a name starting with 用户 makes sure the worker's profile has loaded before
        // the form is used.
        waitFor("the worker's profile", () -> pay.bindingView.payName.getText().toString().startsWith("用户"));

        pay.bindingView.payTabJtbz.getTabAt(1).select();
        pay.bindingView.payMoney.setText("100");
        // Amount 100 with tab 1 gives ￥115.5, which fits (100 + 10) × 1.05, the 10 being the
        // trafficPrice stored below and 1.05 the 5.0% fee shown.
        waitFor("the amount", () -> pay.bindingView.payTotalMoney.getText().toString().equals("￥115.5"));
        assertEquals("人集服务费5.0%", pay.bindingView.payRjRadio.getText().toString());
        // Row 2 of pay_cytg_recy is the choice that puts 午餐 into the stored ext.
        pay.bindingView.payCytgRecy.findViewHolderForAdapterPosition(2).itemView.performClick();
        pay.bindingView.payTime.setText("4");
        pay.bindingView.payBeizhu.setText("搬家");
        pay.bindingView.btnPay.performClick();

        PayWayPopWindow way = (PayWayPopWindow) ShadowDialog.getLatestDialog();
        way.findViewById(R.id.pay_alipay).performClick();
        way.findViewById(R.id.submit).performClick();
        // Alipay answers 取消支付, and the pay popup stays open after a cancelled payment.
        waitFor("the Alipay answer", () -> "取消支付".equals(toast()));
        assertTrue(way.isShowing());

        JsonObject order = call(placer, "rjOrder/findMyList", "{\"orderBelong\":0,\"page\":1,\"size\":10}")
                .getAsJsonArray().get(0).getAsJsonObject();
        // An order that is created but not paid is stored with status 1.
        assertEquals("1", order.get("status").getAsString());
        assertEquals(worker, order.get("receiveRjId").getAsString());
        assertEquals("10", order.get("trafficPrice").getAsString());
        assertEquals("搬家", order.get("describe").getAsString());
        assertTrue(order.get("ext").getAsString(), order.get("ext").getAsString().contains("午餐"));
    }

    @Test
    public void emptyAmountAndDescriptionAreRefused() {
        loggedIn();
        OrderPayActivity pay = orderScreen(idOf(signUp(newMobile())));
        // Typing a lone decimal point shows the toast straight away, without any button.
        pay.bindingView.payMoney.setText("."); // an amount begun with its decimal point
        assertEquals("请输入下单金额", toast());
        pay.bindingView.payMoney.setText("");
        // With the amount cleared, the calculate button gives the same toast.
        pay.bindingView.btnPayCalculate.performClick();
        assertEquals("请输入下单金额", toast());

        pay.bindingView.payMoney.setText("50");
        waitFor("the amount", () -> pay.bindingView.payTotalMoney.getText().length() > 0);
        // A valid amount with no description is refused with 请输入描述.
        pay.bindingView.btnPay.performClick();
        assertEquals("请输入描述", toast());
    }
}
