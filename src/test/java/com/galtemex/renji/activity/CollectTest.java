/*
 * Collects a card and then a notice from their detail screens, toggling each off and on again.
 * Each step checks the toast, the button text and the server's collect list. The detail is then
 * relaunched with its own intent, to check that the collected state (and, for a card, the count)
 * comes back from the server.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.CardDetailTest.openCard;
import static com.galtemex.renji.activity.NoticeDetailTest.openNotice;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;

import org.junit.Test;

/** J12: collect and un-collect a card or a notice from its detail. */
public class CollectTest extends AppTest {

    /**
     * Returns my collect list as raw JSON text; the tests use type 1 for cards and type 0 for
     * notices.
     */
    private static String collected(String me, int type) {
        return call(me, "rjCollect/findMyList", "{\"page\":1,\"size\":10,\"type\":" + type + "}").toString();
    }

    /** The screen that just collected shows it, cancels on the next tap and collects on the one after. */
    private static void toggledBack(Activity detail, String me, int type, String tag) {
        waitFor("the collected button", () -> "已收藏".equals(text(detail, R.id.collect)));
        // Each tap comes after the button text shows the expected state and after settled, so it
        // acts on the state just shown.
        settled();
        detail.findViewById(R.id.collect).performClick();
        waitFor("the answer", () -> "操作成功，已取消收藏".equals(toast()));
        assertFalse(collected(me, type).contains(tag));
        waitFor("the button again", () -> "收藏".equals(text(detail, R.id.collect)));
        settled();
        detail.findViewById(R.id.collect).performClick();
        waitFor("the answer", () -> "操作成功，已收藏".equals(toast()));
        settled();
    }

    @Test
    public void collectAndUncollectACard() {
        String me = loggedIn();
        String tag = tag();
        publish("publishOrder/publish", "\"name\":\"" + tag + "\"");
        CardDetailActivity detail = openCard(tag);
        detail.findViewById(R.id.collect).performClick();
        waitFor("the answer", () -> "操作成功，已收藏".equals(toast()));
        assertTrue(collected(me, 1).contains(tag));
        toggledBack(detail, me, 1, tag);

        // The relaunched detail loads its state anew, showing 已收藏 and a collect count of 1.
        CardDetailActivity again = launch(CardDetailActivity.class, detail.getIntent());
        waitFor("the collected card", () -> "已收藏".equals(text(again, R.id.collect)));
        assertEquals("1", text(again, R.id.card_shoucang));
        again.findViewById(R.id.collect).performClick();
        waitFor("the answer", () -> "操作成功，已取消收藏".equals(toast()));
        // The final un-collect leaves the card out of the server's list.
        assertFalse(collected(me, 1).contains(tag));
    }

    @Test
    public void collectAndUncollectANotice() {
        String me = loggedIn();
        String tag = tag();
        publish("recruitOrder/publish", "\"title\":\"招聘\",\"context\":\"" + tag + "\",\"money\":100");
        // The notice's context carries the tag that openNotice is given to find it.
        NoticeDetailActivity detail = openNotice(tag);
        detail.findViewById(R.id.collect).performClick();
        waitFor("the answer", () -> "操作成功，已收藏".equals(toast()));
        // Notices are looked up with collect type 0.
        assertTrue(collected(me, 0).contains(tag));
        toggledBack(detail, me, 0, tag);

        NoticeDetailActivity again = launch(NoticeDetailActivity.class, detail.getIntent());
        waitFor("the collected notice", () -> "已收藏".equals(text(again, R.id.collect)));
        again.findViewById(R.id.collect).performClick();
        waitFor("the answer", () -> "操作成功，已取消收藏".equals(toast()));
        assertFalse(collected(me, 0).contains(tag));
    }
}
