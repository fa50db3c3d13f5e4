/*
 * Drives My cards and My notices, which behave alike. Posts are placed through the API, and the
 * list then checks each row's take-down, delete, open and edit buttons against what the server
 * stores. Static helpers make the user a member, read orders and own posts, open a row of my page
 * and lay out a list row. Other tests reuse these helpers. The paging tests post 101 items to
 * check a failed load-more and a load past the end.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.PublishCardTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** J27: my cards and my notices (list, take down, delete, edit, open), with J24/J25 editing. */
public class MyCardsTest extends AppTest {

    /** Makes the user a member as a paid membership order does. */
    static void member(String token) {
        // Places a membership order like the pay screen does, then notifies payment for the newest
        // order, which is the one just placed.
        call(token, "rjOrder/appTransactions", "{\"type\":5,\"price\":60,\"payType\":1,\"describe\":\"会员充值\"}");
        server.payNotify(orders(token).get(0).getAsJsonObject().get("code").getAsString());
    }

    /** The orders the user placed, newest first. */
    static JsonArray orders(String token) {
        // Order belong 0 with page 1 and size 10 returns at most ten orders.
        return call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"page\":1,\"size\":10}").getAsJsonArray();
    }

    /** Opens a row of My page from the main screen. */
    static <T extends Activity> T fromMine(MainActivity main, int row, Class<T> type) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // The tab switch builds my page later, so the row is looked for only once it exists.
        waitFor("my page", () -> main.findViewById(row) != null);
        main.findViewById(row).performClick();
        return follow(main, type);
    }

    /** The row of a list at this position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        // A tall layout makes the recycler bind rows up to the asked position; without it the
        // holder lookup returns null for unlaid rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The kind is the endpoint prefix, publishOrder for cards and recruitOrder for notices.
     */
    static JsonArray mine(String token, String kind) {
        return call(token, kind + "/findMyAll", "{\"page\":1,\"size\":10}").getAsJsonArray();
    }

    @Test
    public void manageMyCards() {
        String token = loggedIn();
        member(token);
        // Gson serialises the array text as a JSON string, so detailJson travels as a string
        // holding JSON, not as a nested array.
        String detail = ",\"detailJson\":" + new Gson().toJson("[{\"url\":\"http://127.0.0.1:" + server.port()
                + "/files/a.jpg\",\"description\":\"婚礼现场\"}]");
        PublishPopupTest.publish(token, "publishOrder", "{\"name\":\"小王\",\"post\":\"摄影师\"" + detail + "}");
        PublishPopupTest.publish(token, "publishOrder", "{\"name\":\"小李\",\"post\":\"化妆师\"" + detail + "}");
        MyCardActivity cards = fromMine(mainScreen(), R.id.mine_card, MyCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recy);
        waitFor("two cards", () -> list.getAdapter().getItemCount() == 2);
        // Lays out both rows, so both names are on screen for the text check.
        row(list, 1);
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(java.util.Arrays.asList("小王", "小李")));
        assertTrue(((TextView) cards.findViewById(R.id.tv_kips)).getText().toString().startsWith("会员到期时间："));

        row(list, 0).findViewById(R.id.down).performClick();
        // Both the server status and the button text must change; the button is read again after
        // each layout.
        waitFor("taken down", () -> mine(token, "publishOrder").get(0).getAsJsonObject().get("status").getAsInt() == 1
                && "已下架".equals(((TextView) row(list, 0).findViewById(R.id.down)).getText().toString()));
        // The name on row 0 after the take-down is the card that survives, since row 1 is deleted
        // next.
        String kept = ((TextView) row(list, 0).findViewById(R.id.card_name)).getText().toString();
        row(list, 1).findViewById(R.id.delete).performClick();
        waitFor("one card", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, mine(token, "publishOrder").size());

        row(list, 0).performClick();
        // The tap starts the detail screen without the test following it; the intent is only
        // checked for its target.
        Intent open = shadowOf(cards).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), open.getComponent().getClassName());

        row(list, 0).findViewById(R.id.edit).performClick();
        PublishCardActivity edit = follow(cards, PublishCardActivity.class);
        // The edit screen loads the card asynchronously, so typing waits until the kept name has
        // been filled in.
        waitFor("the card loaded", () -> kept.equals(((EditText) edit.findViewById(R.id.pub_name_et)).getText().toString()));
        type(edit, R.id.pub_post_et, "导演");
        edit.findViewById(R.id.btn_publish).performClick();
        waitFor("发布成功", () -> "发布成功".equals(toast()));
        JsonObject stored = mine(token, "publishOrder").get(0).getAsJsonObject();
        assertEquals(kept, stored.get("name").getAsString());
        assertEquals("导演", stored.get("post").getAsString());
        // The detail carried over from the first publish must survive the edit, even though only
        // the post was changed.
        assertTrue(stored.get("detailJson").getAsString(), stored.get("detailJson").getAsString().contains("婚礼现场"));
    }

    @Test
    public void manageMyNotices() {
        String token = loggedIn();
        member(token);
        PublishPopupTest.publish(token, "recruitOrder", "{\"money\":100,\"context\":\"招模特\"}");
        PublishPopupTest.publish(token, "recruitOrder", "{\"money\":200,\"context\":\"招摄影\"}");
        MyNoticeActivity notices = fromMine(mainScreen(), R.id.mine_notice, MyNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recy);
        waitFor("two notices", () -> list.getAdapter().getItemCount() == 2);
        row(list, 1);
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).containsAll(java.util.Arrays.asList("招模特", "招摄影")));

        row(list, 0).findViewById(R.id.down).performClick();
        waitFor("taken down", () -> mine(token, "recruitOrder").get(0).getAsJsonObject().get("status").getAsInt() == 1
                && "已下架".equals(((TextView) row(list, 0).findViewById(R.id.down)).getText().toString()));
        String kept = ((TextView) row(list, 0).findViewById(R.id.item_notice_title)).getText().toString();
        row(list, 1).findViewById(R.id.delete).performClick();
        waitFor("one notice", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, mine(token, "recruitOrder").size());

        row(list, 0).performClick();
        Intent open = shadowOf(notices).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), open.getComponent().getClassName());

        row(list, 0).findViewById(R.id.edit).performClick();
        PublishNoticeActivity edit = follow(notices, PublishNoticeActivity.class);
        waitFor("the notice loaded", () -> kept.equals(((EditText) edit.findViewById(R.id.pub_n_ms)).getText().toString()));
        type(edit, R.id.pub_n_chujia, "350");
        edit.findViewById(R.id.btn_publish).performClick();
        waitFor("发布成功", () -> "发布成功".equals(toast()));
        JsonObject stored = mine(token, "recruitOrder").get(0).getAsJsonObject();
        assertEquals(kept, stored.get("context").getAsString());
        // The price typed on the edit screen must reach the server as a number, 350.
        assertEquals(350, stored.get("money").getAsDouble(), 0);
    }

    /** 101 posts of one kind: one page of 100 and one more. */
    private static String manyPosts(String kind) {
        String token = loggedIn();
        member(token);
        // The bounds 0 to 100 inclusive give 101 posts. Each body carries both card and notice
        // fields, so either kind accepts it.
        for (int i = 0; i <= 100; i++) {
            PublishPopupTest.publish(token, kind, "{\"name\":\"卡" + i + "\",\"money\":100,\"context\":\"招" + i + "\"}");
        }
        return token;
    }

    /** A failed load-more is asked for again by the next one; a load-more past the last page keeps the list. */
    private static void pagesOnAfterAFailureAndKeepsThemPastTheEnd(RecyclerView list) {
        // The first page holds 100 of the 101 posts.
        waitFor("a page", () -> list.getAdapter().getItemCount() == 100);
        // A load-more while offline fails. The next one must ask for the same page again, not skip
        // it.
        offline(() -> loadMore(list));
        loadMore(list);
        waitFor("the last post", () -> list.getAdapter().getItemCount() == 101);
        // Past the last page a further load-more must neither drop nor repeat rows, so the count
        // stays 101 once all work has settled.
        settled();
        loadMore(list);
        settled();
        assertEquals(101, list.getAdapter().getItemCount());
    }

    @Test
    public void myCardsPageOn() {
        manyPosts("publishOrder");
        MyCardActivity cards = fromMine(mainScreen(), R.id.mine_card, MyCardActivity.class);
        pagesOnAfterAFailureAndKeepsThemPastTheEnd(cards.findViewById(R.id.recy));
    }

    @Test
    public void myNoticesPageOn() {
        manyPosts("recruitOrder");
        MyNoticeActivity notices = fromMine(mainScreen(), R.id.mine_notice, MyNoticeActivity.class);
        pagesOnAfterAFailureAndKeepsThemPastTheEnd(notices.findViewById(R.id.recy));
    }
}
