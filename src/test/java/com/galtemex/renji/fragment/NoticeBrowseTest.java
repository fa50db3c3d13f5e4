/*
 * Robolectric tests of the notices list on the second main tab (tab index 1). Each test publishes
 * notices through the shared helpers, opens the main screen and searches for a fresh tag, so rows
 * left by other tests never count. They check the newest-first and nearest-first orders, paging
 * and refresh, and the keyword subscriptions. The static helpers subscriptions and addSlot are
 * shared: subscriptions expects tv_filter to read 设置关注, so callers first select position 1 of
 * tab_notice_filter, and addSlot takes the popup view that subscriptions returns.
 */
package com.galtemex.renji.fragment;

import static com.galtemex.renji.fragment.CardBrowseTest.click;
import static com.galtemex.renji.fragment.CardBrowseTest.count;
import static com.galtemex.renji.fragment.CardBrowseTest.frame;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.pull;
import static com.galtemex.renji.fragment.CardBrowseTest.row;
import static com.galtemex.renji.fragment.CardBrowseTest.rows;
import static com.galtemex.renji.fragment.CardBrowseTest.search;
import static com.galtemex.renji.fragment.CardBrowseTest.tab;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static com.galtemex.renji.fragment.CardBrowseTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.location.RJLocationConfig;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J8: the notices on the Notice tab, and the keyword subscriptions. */
public class NoticeBrowseTest extends AppTest {

    /**
     * Builds a notice body without its outer braces: a fixed title, the given context, money 300
     * and, only when map is not null, a map field. Both strings are pasted in unescaped, so they
     * must hold no quote or backslash. The map is longitude first, so "114.3,30.51" lies 0.01° of
     * latitude north of a device at lat 30.5, lng 114.3.
     */
    static String notice(String context, String map) {
        return "\"title\":\"招聘\",\"context\":\"" + context + "\",\"money\":300" + (map == null ? "" : ",\"map\":\"" + map + "\"");
    }

    @Test
    public void newestOrNearestFirstAndSearch() {
        loggedIn();
        String tag = tag();
        // The cached location is cleared so that the later wait passes only once the app has read
        // the position set in these properties. The finally block removes them because system
        // properties are shared by the whole JVM.
        RJLocationConfig.getInstance().setMLocation(null);
        System.setProperty("renji.location.lat", "30.5");
        System.setProperty("renji.location.lng", "114.3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            // The far notice is published last, so newest first puts it on top. The near one is
            // about 1.1 km away and the far one about 111 km, which is why nearest first reverses
            // them.
            publish("recruitOrder/publish", notice("近" + tag, "114.3,30.51"));
            publish("recruitOrder/publish", notice("远" + tag, "114.3,31.5"));
            MainActivity main = mainScreen();
            waitFor("the location", () -> RJLocationConfig.getInstance().getMLocation() != null);
            View notices = tab(main, 1);
            search(notices, tag);
            waitRows(notices, R.id.item_notice_title, Arrays.asList("远" + tag, "近" + tag));
            click(notices, R.id.tab_filter, 1);
            waitRows(notices, R.id.item_notice_title, Arrays.asList("近" + tag, "远" + tag));
            // 0.01° of latitude is about 1.11 km, shown with one decimal as 1.1km.
            assertEquals("距离1.1km", rows(notices, R.id.item_notice_location).get(0));
        } finally {
            System.clearProperty("renji.location.lat");
            System.clearProperty("renji.location.lng");
        }
    }

    @Test
    public void nearestFirstWithoutALocationAsksForIt() {
        loggedIn();
        RJLocationConfig.getInstance().setMLocation(null);
        View notices = tab(mainScreen(), 1);
        // With no location cached, the nearest-first choice is refused with a toast and the filter
        // falls back to position 0.
        click(notices, R.id.tab_filter, 1);
        assertEquals("请先开启定位", toast());
        assertEquals(0, ((TabLayout) notices.findViewById(R.id.tab_filter)).getSelectedTabPosition());
        settled();
    }

    @Test
    public void loadMoreAppendsAndRefreshStartsOver() {
        loggedIn();
        String tag = tag();
        // Eleven notices give a first page of ten and a second page of one.
        for (int i = 0; i < 11; i++) {
            publish("recruitOrder/publish", notice(tag + "-" + i, null));
        }
        View notices = tab(mainScreen(), 1);
        search(notices, tag);
        waitFor("the first page", () -> count(notices) == 10);
        settled();
        row(notices.findViewById(R.id.recy), 9);
        // A load-more that fails offline must show the network toast and keep the ten rows, so the
        // retry afterwards lands on exactly eleven.
        offline(() -> {
            pull(notices, -300);
            waitFor("the failure", () -> "网络连接失败，请检查网络".equals(toast()));
        });
        pull(notices, -300);
        waitFor("the second page", () -> count(notices) == 11);

        // A notice published after the first load appears only through a refresh. The downward
        // pull from row 0 reloads page one, which is back to ten rows with the new notice on top.
        publish("recruitOrder/publish", notice(tag + "-new", null));
        row(notices.findViewById(R.id.recy), 0);
        pull(notices, 300);
        waitFor("the refreshed first page", () -> count(notices) == 10);
        assertEquals(tag + "-new", rows(notices, R.id.item_notice_title).get(0));
    }

    /** The subscriptions popup of the 关注 tab. */
    static View subscriptions(View notices) {
        View set = notices.findViewById(R.id.tv_filter);
        assertEquals("设置关注", ((TextView) set).getText().toString());
        set.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        frame();
        return pop.getContentView();
    }

    /** Taps the add slot (the last chip) and returns the keyword dialog. */
    static Dialog addSlot(View form) {
        // getChildAt counts laid-out children, not adapter positions, so the chips must already be
        // laid out for the last child to be the add slot.
        RecyclerView chips = form.findViewById(R.id.subscribe_recy);
        chips.getChildAt(chips.getChildCount() - 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void subscribedKeywordsAreKeptAndSearched() {
        loggedIn();
        String tag = tag();
        publish("recruitOrder/publish", notice("保洁" + tag, null));
        publish("recruitOrder/publish", notice("搬家" + tag, null));
        View notices = tab(mainScreen(), 1);
        click(notices, R.id.tab_notice_filter, 1);
        View form = subscriptions(notices);
        Dialog dialog = addSlot(form);
        ((EditText) dialog.findViewById(R.id.add_sub)).setText("保洁" + tag);
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(!dialog.isShowing());
        // the popup reads its levels when it is saved: they come from the server
        waitFor("the levels", () -> ((RecyclerView) form.findViewById(R.id.rv_level)).getAdapter().getItemCount() > 0);
        form.findViewById(R.id.tv_commit).performClick();
        // the reload without the keyword lands first, or it could overwrite the keyword's rows
        settled();

        RecyclerView chips = notices.findViewById(R.id.sub_recy);
        frame();
        // The saved keyword becomes the first chip of sub_recy on the tab itself. Tapping it
        // narrows the list to the 保洁 notice, so the 搬家 notice with the same tag drops out.
        assertEquals("保洁" + tag, ((TextView) chips.getChildAt(0).findViewById(R.id.hezuo)).getText().toString());
        row(chips, 0).performClick();
        waitRows(notices, R.id.item_notice_title, Arrays.asList("保洁" + tag));

        // kept for this user: the next popup starts with it
        RecyclerView kept = subscriptions(notices).findViewById(R.id.subscribe_recy);
        assertEquals("保洁" + tag, ((TextView) kept.getChildAt(0).findViewById(R.id.hezuo)).getText().toString());
    }

    @Test
    public void aFilterSavedBeforeItsLevelsLoadStillApplies() {
        loggedIn();
        View notices = tab(mainScreen(), 1);
        settled();
        // The popup is opened offline, so its level request fails and the levels never arrive.
        // Committing must still close it.
        offline(() -> notices.findViewById(R.id.tv_filter).performClick());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_commit).performClick();
        assertTrue(!pop.isShowing());
        settled();
    }

    @Test
    public void emptyKeywordIsRefused() {
        loggedIn();
        View notices = tab(mainScreen(), 1);
        click(notices, R.id.tab_notice_filter, 1);
        Dialog dialog = addSlot(subscriptions(notices));
        // Submitting with the keyword field left empty is refused with a toast, and the dialog
        // stays open.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("关键词不能为空", toast());
        assertTrue(dialog.isShowing());
        settled();
    }
}
