/*
 * Drives the order lists opened from the mine page, over orders made through OrderLifeTest.order.
 * The first test seeds ten unpaid orders and one paid one, then checks paging, the list after
 * coming back, pull-to-refresh, search by order code, copying the code and opening a row. The
 * second test has another user place orders on the logged-in user, moves one into refund, and
 * checks that the taken and refunding lists open the taker's detail. The list and row helpers read
 * the RecyclerView behind each screen and one row's visible texts.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.OrderLifeTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.MineFragment;
import com.galtemex.renji.fragment.CardBrowseTest;
import com.galtemex.renji.fragment.MinePageTest;

import org.junit.Test;

import java.util.List;

/** J30: my order lists, from my page: pages, search, the row texts, copy the number, open a row. */
public class OrderListTest extends AppTest {

    static RecyclerView list(OrderListActivity a) {
        return a.bindingView.recy;
    }

    static List<String> row(OrderListActivity a, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait for the item count or scroll before reading a row.
        return visibleTexts(list(a).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void placedOrdersPageSearchCopyAndOpen() {
        String me = loggedIn();
        String worker = signUp(newMobile());
        String workerId = idOf(worker);
        // Ten unpaid orders plus the paid one make eleven, one more than the ten rows the first
        // page waits for, so a second page exists to load.
        for (int i = 0; i < 10; i++) {
            order(me, workerId, false);
        }
        String paid = order(me, workerId, true);
        String workerName = call(worker, "rjuser/info", "{}").getAsJsonObject().get("nickname").getAsString();

        MineFragment mine = MinePageTest.minePage();
        OrderListActivity orders = MinePageTest.open(mine, R.id.mine_order_xia, OrderListActivity.class);
        assertEquals("我下的单", ((TextView) orders.findViewById(R.id.title)).getText().toString());
        waitFor("a page", () -> list(orders).getAdapter().getItemCount() == 10);
        List<String> first = row(orders, 0);
        // Row 0 shows 待接单, the paid order made last, and row 1 shows 待支付, so the list puts the
        // newest order first.
        assertTrue(first.toString(), first.containsAll(List.of("雇佣下单", "待接单", workerName, "搬家", "￥100.0")));
        assertTrue(row(orders, 1).contains("待支付"));

        list(orders).scrollToPosition(9);
        // The pull up from the last row is made once inside offline and then again, and the count
        // must still reach 11, so the first pull must not leave the list stuck.
        offline(() -> CardBrowseTest.pull(orders.bindingView.getRoot(), -300));
        CardBrowseTest.pull(orders.bindingView.getRoot(), -300);
        waitFor("the next page", () -> list(orders).getAdapter().getItemCount() == 11);
        // back from a screen opened over it: the first page again, no order twice
        comeBack(orders);
        // Coming back must bring the count to 10, not 11 or 21, so the reload replaces the rows
        // rather than appending the first page again.
        waitFor("the first page again", () -> list(orders).getAdapter().getItemCount() == 10);
        settled();
        list(orders).scrollToPosition(0);
        // The pull down is made only once the list can no longer scroll up, since the refresh
        // below is expected from the top.
        waitFor("the top", () -> !list(orders).canScrollVertically(-1));
        CardBrowseTest.pull(orders.bindingView.getRoot(), 300);
        waitFor("a refresh", () -> list(orders).getAdapter().getItemCount() == 10);

        // The paid order's stored code is the search term, and exactly one row must match it.
        String code = OrderLifeTest.stored(me, paid).get("code").getAsString();
        orders.bindingView.orderSearch.setText(code);
        orders.bindingView.orderSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> list(orders).getAdapter().getItemCount() == 1);
        // A tap on the order_code view inside the row copies the code and shows 已复制; the tap on
        // the whole row further down is what opens the detail.
        list(orders).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_code).performClick();
        assertEquals("已复制", toast());
        ClipboardManager clip = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        list(orders).findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderPlaceDetailActivity detail = follow(orders, OrderPlaceDetailActivity.class);
        assertEquals(paid, detail.getIntent().getStringExtra("orderId"));
        waitFor("the detail", () -> "等待对方接单".equals(text(detail, R.id.order_d_status)));
    }

    @Test
    public void takenAndRefundingOrdersOpenTheTakersDetail() {
        String me = loggedIn();
        String placer = signUp(newMobile());
        String myId = idOf(me);
        // The order left at 待接单 and the one taken into refund are both paid and placed on me by
        // the other user.
        String waiting = order(placer, myId, true);
        String refunding = order(placer, myId, true);
        // The order must be received by me and then started by the placer before a refund of 10 is
        // applied for on it.
        call(me, "rjOrder/receiveOrder", "{\"id\":\"" + refunding + "\"}");
        call(placer, "rjOrder/startWork", "{\"id\":\"" + refunding + "\"}");
        call(placer, "rjOrder/applyRefund", "{\"orderId\":" + refunding + ",\"refundPrice\":10}");

        MineFragment mine = MinePageTest.minePage();
        OrderListActivity taken = MinePageTest.open(mine, R.id.mine_order_jie, OrderListActivity.class);
        waitFor("my taken orders", () -> list(taken).getAdapter().getItemCount() == 2);
        // The refunding order was made second and is shown first, in the same newest-first order
        // as the placed list.
        assertTrue(row(taken, 0).contains("退款中"));
        assertTrue(row(taken, 1).contains("待接单"));
        list(taken).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(waiting, follow(taken, OrderTakingDetailActivity.class).getIntent().getStringExtra("orderId"));

        // The refund list is opened from the same mine page, with its own title, and holds only
        // the refunding order.
        OrderListActivity refunds = MinePageTest.open(mine, R.id.mine_order_tui, OrderListActivity.class);
        waitFor("my refunding orders", () -> list(refunds).getAdapter().getItemCount() == 1);
        assertEquals("退款中订单", ((TextView) refunds.findViewById(R.id.title)).getText().toString());
        list(refunds).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(refunding, follow(refunds, OrderTakingDetailActivity.class).getIntent().getStringExtra("orderId"));
    }
}
