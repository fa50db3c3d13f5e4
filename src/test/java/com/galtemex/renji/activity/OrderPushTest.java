/*
 * Hands tapped order notifications to DemoIntentService and checks which detail screen the main
 * screen then opens. Each payload is a query string of id, receiveRjId and rjId. When rjId is the
 * logged-in user the placer's detail opens, when receiveRjId is that user the taker's detail
 * opens, and an empty id gives the 订单id为空 toast instead.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.service.DemoIntentService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J45: a tapped order notification opens the order's detail on my side of it. */
public class OrderPushTest extends AppTest {

    @Test
    public void notificationOpensThePlacersOrTheTakersDetail() {
        String me = loggedIn();
        String other = signUp(newMobile());
        String myId = idOf(me);
        String otherId = idOf(other);
        // Both orders are paid: the first is placed by me, the second by the other user with me as
        // the one taking it.
        String placed = OrderLifeTest.order(me, otherId, true);
        String taken = OrderLifeTest.order(other, myId, true);
        MainActivity main = mainScreen();
        // The service is built and created through Robolectric, so its callbacks can be called
        // directly without the push SDK.
        DemoIntentService push = Robolectric.buildService(DemoIntentService.class).create().get();

        // the push SDK hands the tapped notification to the app's service
        push.onNotificationMessageClicked(push, new GTNotificationMessage("订单已支付",
                "id=" + placed + "&receiveRjId=" + otherId + "&rjId=" + myId));
        OrderPlaceDetailActivity place = follow(main, OrderPlaceDetailActivity.class);
        assertEquals(placed, place.getIntent().getStringExtra("orderId"));
        waitFor("the placer's detail", () -> "等待对方接单".equals(text(place, R.id.order_d_status)));

        push.onNotificationMessageClicked(push, new GTNotificationMessage("您有新订单",
                "id=" + taken + "&receiveRjId=" + myId + "&rjId=" + otherId));
        OrderTakingDetailActivity taking = follow(main, OrderTakingDetailActivity.class);
        waitFor("the taker's detail", () -> "请接单".equals(text(taking, R.id.order_d_status)));

        // An empty id value is refused with a toast even though both user ids are present.
        push.onNotificationMessageClicked(push, new GTNotificationMessage("订单", "id=&receiveRjId=" + myId + "&rjId=" + otherId));
        assertEquals("订单id为空", toast());
    }
}
