/*
 * Opens a notice's detail screen from its row on the Notice tab, after finding the notice by a
 * unique tag in search. One test checks the fields shown, the owner's profile, the media list, the
 * address copy and the read record. The other leaves the detail through the home button and checks
 * that the main screen is back on the Home tab. The main screen is kept in a static field so the
 * second test can check its pager afterwards.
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

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Arrays;

/** J10: a notice's detail, opened from its row on the Notice tab; J15: back to Home from a detail. */
public class NoticeDetailTest extends AppTest {

    /** A notice with a picture and a video and an address. */
    static String notice(String tag) {
        // Media files come from the test server's port, so the detail can load them.
        String files = "http://127.0.0.1:" + server.port() + "/files/";
        // The tag becomes the notice's context, which is shown as the remark and lets the search
        // find exactly this notice. The imgs field lists one picture and one video, comma
        // separated.
        return "\"title\":\"婚礼摄影\",\"context\":\"" + tag + "\",\"money\":300,\"sex\":2,\"address\":\"光谷广场\","
                + "\"imgs\":\"" + files + "a.jpg," + files + "b.mp4\"";
    }

    /**
     * Set by openNotice and read by the home-button test to check the pager.
     */
    static MainActivity main;

    /** The detail of the notice described by tag, opened from its row on the Notice tab. */
    static NoticeDetailActivity openNotice(String tag) {
        main = mainScreen();
        View notices = tab(main, 1);
        search(notices, tag);
        // Only the row with this tag may be listed, so row 0 is the published notice.
        waitRows(notices, R.id.item_notice_title, java.util.Arrays.asList(tag));
        row(notices.findViewById(R.id.recy), 0).performClick();
        NoticeDetailActivity detail = follow(main, NoticeDetailActivity.class);
        // The remark showing the tag proves the detail has loaded this notice, not just opened.
        waitFor("the notice's detail", () -> text(detail, R.id.notice_beizhu).equals(tag));
        // One more frame, so lists that bind after the load are laid out before the test reads
        // them.
        frame();
        return detail;
    }

    @Test
    public void showsTheNoticeItsOwnerAndRecordsTheRead() {
        String me = loggedIn();
        String tag = tag();
        // Publish returns the owner's token, used next to set the owner's profile.
        String owner = publish("recruitOrder/publish", notice(tag) + ",\"contact\":\"13800000000\"");
        call(owner, "rjuser/update", "{\"nickname\":\"小李\",\"post\":\"策划\"}");
        NoticeDetailActivity detail = openNotice(tag);

        assertEquals("婚礼摄影", text(detail, R.id.notice_title));
        assertEquals("小李", text(detail, R.id.item_notice_uname));
        assertEquals("￥300", text(detail, R.id.notice_chujia_shu));
        assertEquals("要求：女", text(detail, R.id.notice_yaoqou));
        assertEquals("13800000000", text(detail, R.id.notice_lxfs));
        // The view count is 1, because this open is the first read of the new notice.
        assertEquals("浏览1", text(detail, R.id.notice_liulan));
        assertEquals("收藏", text(detail, R.id.collect));
        waitFor("the owner's profile", () -> text(detail, R.id.item_notice_prof).equals("策划"));
        assertEquals("0", text(detail, R.id.notice_jiedan));
        RecyclerView media = detail.findViewById(R.id.notice_recy);
        frame();
        assertEquals(2, media.getChildCount());
        // The second media row is the video, so it shows the play icon.
        assertEquals(View.VISIBLE, media.getChildAt(1).findViewById(R.id.iv_play).getVisibility());

        assertEquals("光谷广场", text(detail, R.id.notice_dizhi));
        detail.findViewById(R.id.notice_dizhi).performClick();
        // Tapping the address copies it and shows a toast, without opening anything.
        assertEquals("已复制", toast());

        assertTrue(call(me, "rjreadhistory/findMyList", "{\"page\":1,\"size\":10,\"type\":0}").toString().contains(tag));
    }

    @Test
    public void goHomeLeavesTheDetailForTheHomeTab() {
        loggedIn();
        String tag = tag();
        publish("recruitOrder/publish", notice(tag));
        NoticeDetailActivity detail = openNotice(tag);
        ViewPager2 pages = main.findViewById(R.id.fl_body);
        // Page 1 is the Notice tab that openNotice used.
        assertEquals(1, pages.getCurrentItem());

        detail.findViewById(R.id.goHome).performClick();
        assertTrue(detail.isFinishing());
        // The home button finishes the detail and also moves the main screen's pager and tab bar
        // back to 0.
        assertEquals(0, pages.getCurrentItem());
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        settled();
    }
}
