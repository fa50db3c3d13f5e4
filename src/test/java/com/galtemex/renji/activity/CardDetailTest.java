/*
 * Publishes a card as another user, opens its detail from a Home search and checks how each field
 * of the published JSON is shown. It also covers contact copying and the owner's schedule, and a
 * second test covers a private contact. card builds the publish body and openCard drives Home to
 * the detail; CollectTest reuses both.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.fragment.CardBrowseTest.frame;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.row;
import static com.galtemex.renji.fragment.CardBrowseTest.search;
import static com.galtemex.renji.fragment.CardBrowseTest.tab;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static com.galtemex.renji.fragment.CardBrowseTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;

import org.junit.Test;

import java.util.Calendar;

/** J9: a card's detail, opened from its row on Home. */
public class CardDetailTest extends AppTest {

    /** A card with a picture and a video, two statement tags and a public contact. */
    public static String card(String tag) {
        // Media URLs point at the stub server's files path, so the picture and video rows load
        // from it.
        String files = "http://127.0.0.1:" + server.port() + "/files/";
        // Returns JSON members without the outer braces. detailJson is itself a JSON array held as
        // a string, so its quotes are escaped twice: once for the JSON string and once for Java.
        return "\"name\":\"" + tag + "\",\"post\":\"摄影师\",\"context\":\"婚礼跟拍\",\"sex\":2,\"age\":25,\"money\":300,"
                + "\"city\":\"武汉市\",\"area\":\"洪山区\",\"contactPublic\":true,\"contact\":\"13800000000\","
                + "\"statement\":\"准时守约,自带工具\",\"detailJson\":\"[{\\\"url\\\":\\\"" + files + "a.jpg\\\",\\\"description\\\":\\\"作品\\\"},"
                + "{\\\"url\\\":\\\"" + files + "b.mp4\\\",\\\"description\\\":\\\"视频\\\"}]\"";
    }

    /** The detail of the card named tag, opened from its row on Home. */
    public static CardDetailActivity openCard(String tag) {
        MainActivity main = mainScreen();
        View home = tab(main, 0);
        search(home, tag);
        // Waits until the search result lists exactly this name, so row 0 below is this card.
        waitRows(home, R.id.card_name, java.util.Arrays.asList(tag));
        row(home.findViewById(R.id.recy), 0).performClick();
        CardDetailActivity detail = follow(main, CardDetailActivity.class);
        waitFor("the card's detail", () -> text(detail, R.id.card_name).equals(tag));
        frame();
        return detail;
    }

    @Test
    public void showsTheCardItsOwnerAndRecordsTheRead() {
        String me = loggedIn();
        String tag = tag();
        String owner = publish("publishOrder/publish", card(tag));
        // Sets the owner's nickname and turns on a schedule, so the publisher line and the
        // schedule section have data to show.
        call(owner, "rjuser/update", "{\"nickname\":\"老王\",\"scheduleDateFlag\":true,\"scheduleDate\":\"2030-01-02\"}");
        CardDetailActivity detail = openCard(tag);

        assertEquals("摄影师", text(detail, R.id.card_prof_1));
        // From card, sex 2 and age 25 read as 女 25岁, and city and area are joined with no space
        // between them.
        assertEquals("女 25岁", text(detail, R.id.card_sex_age));
        assertEquals("武汉市洪山区", text(detail, R.id.card_location));
        assertEquals("老王发布", text(detail, R.id.card_pub_name));
        assertEquals("未实名", text(detail, R.id.card_shiming));
        assertEquals("免费沟通", text(detail, R.id.card_fufei));
        assertEquals("收藏", text(detail, R.id.collect));
        RecyclerView tags = detail.findViewById(R.id.card_jiedan_recy);
        // statement holds two comma-separated values, giving one tag row each; the second reads
        // 自带工具.
        assertEquals(2, tags.getChildCount());
        assertEquals("自带工具", ((TextView) tags.getChildAt(1).findViewById(R.id.hezuo)).getText().toString());
        RecyclerView media = detail.findViewById(R.id.card_recy);
        // detailJson has two entries, and only the .mp4 one shows the play icon.
        assertEquals(2, media.getChildCount());
        assertEquals("作品", ((TextView) media.getChildAt(0).findViewById(R.id.iv_des)).getText().toString());
        assertEquals(View.GONE, media.getChildAt(0).findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.VISIBLE, media.getChildAt(1).findViewById(R.id.iv_play).getVisibility());
        // the owner's schedule, read only, opens on this month
        assertEquals(View.VISIBLE, detail.findViewById(R.id.schedule_lin).getVisibility());
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, so January reads as 1月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(detail, R.id.tv_year));

        detail.findViewById(R.id.card_lxfs).performClick();
        assertEquals("已复制", toast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the contact with 联系方式: in front of it.
        assertEquals("联系方式:13800000000", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // the read is in my history
        assertTrue(call(me, "rjreadhistory/findMyList", "{\"page\":1,\"size\":10,\"type\":1}").toString().contains(tag));
    }

    @Test
    public void aPrivateContactIsHidden() {
        loggedIn();
        String tag = tag();
        // This card sets contactPublic false, and its freshly created owner has not turned on a
        // schedule.
        publish("publishOrder/publish", "\"name\":\"" + tag + "\",\"contactPublic\":false,\"contact\":\"13800000000\"");
        CardDetailActivity detail = openCard(tag);
        // The contact row is INVISIBLE rather than GONE, while the schedule section is GONE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.card_lxfs).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.schedule_lin).getVisibility());
    }
}
