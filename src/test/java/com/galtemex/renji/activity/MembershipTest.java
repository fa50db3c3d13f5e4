/*
 * Checks that a paid membership lifts the free quota of one card and one notice. The test first
 * uses up the quota and sees publishing refused. It then starts the membership payment from My
 * cards, which ends unpaid in this environment, and publishing is still refused. Only the server's
 * payment notice for that order opens the publish screen.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J36: buy a membership from My cards; once paid, the quota lifts. */
public class MembershipTest extends AppTest {

    @Test
    public void aPaidMembershipLiftsTheQuota() {
        String token = loggedIn();
        // One card and one notice use up the free quota, so the publish entry is refused before
        // any payment.
        PublishPopupTest.publish(token, "publishOrder", "{\"name\":\"小王\",\"post\":\"摄影师\"}");
        PublishPopupTest.publish(token, "recruitOrder", "{\"money\":100,\"context\":\"招模特\"}");
        MainActivity main = mainScreen();
        PublishPopupTest.refused(main, R.id.publish_card, "只能免费发布一个名片和通告");

        MyCardActivity cards = MyCardsTest.fromMine(main, R.id.mine_card, MyCardActivity.class);
        TextView kips = cards.findViewById(R.id.tv_kips);
        waitFor("the quota notice", () -> kips.getText().toString().contains("60元每月"));
        cards.findViewById(R.id.btn_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.pay_alipay).performClick();
        pay.findViewById(R.id.submit).performClick();
        // The payment flow ends with the cancel toast here, so the order is left unpaid.
        waitFor("the payment's end", () -> "取消支付".equals(toast()));

        // The newest order comes first, so index 0 is the membership just placed.
        JsonObject order = MyCardsTest.orders(token).get(0).getAsJsonObject();
        assertEquals("5", order.get("type").getAsString());
        assertEquals(60, order.get("price").getAsDouble(), 0);
        // Status 1 is the unpaid state that the other helpers filter on before notifying payment.
        assertEquals("1", order.get("status").getAsString());
        PublishPopupTest.refused(mainScreen(), R.id.publish_card, "只能免费发布一个名片和通告");

        // The payment notice for the order's code is what makes the user a member; only after it
        // does the publish screen open.
        server.payNotify(order.get("code").getAsString());
        PublishPopupTest.open(mainScreen(), R.id.publish_card, PublishCardActivity.class);
    }
}
