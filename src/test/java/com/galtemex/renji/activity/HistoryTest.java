/*
 * Fills my browsing history and collections through the server, opens each list from the me tab
 * and checks its rows, order, empty-state text and paging. post publishes as another user and
 * returns the new post's id, which the later reads and collects target. open taps a row on tab 4
 * and follows it to the list screen, which shows cards and notices on two tabs.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.fragment.CardBrowseTest.click;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.tab;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.CardBrowseTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J39: the browsing history and the collections, from the "me" tab. */
public class HistoryTest extends AppTest {

    /** Publishes a post as a new user; returns its id. */
    private static String post(String kind, String json) {
        String owner = publish(kind + "/publish", json);
        // The first post in the owner's findMyAll is taken as the id; that owner has published
        // only this one post.
        return call(owner, kind + "/findMyAll", "{\"page\":1,\"size\":10}").getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    private static MyCollectActivity open(int row) {
        MainActivity main = mainScreen();
        tab(main, 4).findViewById(row).performClick();
        return follow(main, MyCollectActivity.class);
    }

    private static List<String> rows(MyCollectActivity screen, int listId, int textId) {
        return CardBrowseTest.rows((RecyclerView) screen.findViewById(listId), textId);
    }

    @Test
    public void historyListsTheReadCardsNewestFirst() {
        String me = loggedIn();
        String tag = tag();
        String first = post("publishOrder", "\"name\":\"甲" + tag + "\"");
        String second = post("publishOrder", "\"name\":\"乙" + tag + "\"");
        // Reading each card by id as me records it in my history, the first card before the
        // second.
        call(me, "publishOrder/findById", "{\"id\":\"" + first + "\"}");
        call(me, "publishOrder/findById", "{\"id\":\"" + second + "\"}");
        MyCollectActivity history = open(R.id.mine_liulan);
        assertEquals("浏览历史", text(history, R.id.title));
        // The list is newest first, so the second card read is shown above the first.
        waitFor("the read cards", () -> rows(history, R.id.data_card_recy, R.id.card_name)
                .equals(Arrays.asList("乙" + tag, "甲" + tag)));
        assertEquals(View.GONE, history.findViewById(R.id.tv_no_data).getVisibility());

        // Tab 1 holds notices; none were read, so the list is hidden and the no-data text shows.
        click(history.getWindow().getDecorView(), R.id.tab_layout, 1);
        settled();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.data_card_recy).getVisibility());
        settled();
    }

    @Test
    public void collectionsPageOnAfterAFailedLoad() {
        String me = loggedIn();
        // Eleven collected cards are more than one page of ten, which leaves one card for the next
        // page.
        for (int i = 0; i < 11; i++) {
            String id = post("publishOrder", "\"name\":\"卡" + i + "\"");
            call(me, "rjCollect/addCollect", "{\"type\":1,\"collectId\":\"" + id + "\"}");
        }
        MyCollectActivity collections = open(R.id.mine_collect);
        RecyclerView cards = collections.findViewById(R.id.data_card_recy);
        waitFor("a page", () -> cards.getAdapter().getItemCount() == 10);
        settled();
        // The first load-more runs offline and fails; the second must still fetch the eleventh
        // card, so one failed page must not stop paging.
        offline(() -> loadMore(cards));
        loadMore(cards);
        waitFor("the last card", () -> cards.getAdapter().getItemCount() == 11);
    }

    @Test
    public void collectionsListTheCollectedNotices() {
        String me = loggedIn();
        String tag = tag();
        for (String n : new String[]{"甲", "乙"}) {
            String id = post("recruitOrder", "\"title\":\"招聘\",\"context\":\"" + n + tag + "\",\"money\":100");
            call(me, "rjCollect/addCollect", "{\"type\":0,\"collectId\":\"" + id + "\"}");
        }
        MyCollectActivity collections = open(R.id.mine_collect);
        assertEquals("我的收藏", text(collections, R.id.title));
        // Only notices were collected, so the card tab shows the no-data text.
        settled();
        assertEquals(View.VISIBLE, collections.findViewById(R.id.tv_no_data).getVisibility());

        click(collections.getWindow().getDecorView(), R.id.tab_layout, 1);
        // Collected notices are listed newest collect first, so 乙 comes before 甲.
        waitFor("the collected notices", () -> rows(collections, R.id.data_notice_recy, R.id.item_notice_title)
                .equals(Arrays.asList("乙" + tag, "甲" + tag)));
        assertEquals(View.GONE, collections.findViewById(R.id.tv_no_data).getVisibility());
    }
}
