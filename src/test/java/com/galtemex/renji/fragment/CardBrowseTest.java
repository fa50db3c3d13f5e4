/*
 * Robolectric tests of the card list on the Home tab, plus helpers that other screen tests reuse.
 * Each card is published through a backend call by a new user. Every test searches for a fresh
 * tag, so only its own cards fill the list whatever other data the server holds. Rows are read by
 * scrolling each position into view and idling the main looper, since RecyclerView binds only
 * laid-out rows; waitRows polls until the texts match. pull feeds raw touch events to the refresh
 * layout, either to refresh at the top or to load the next page at the end.
 */
package com.galtemex.renji.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.location.RJLocationConfig;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J7: the cards on the Home tab, newest or nearest first, searched, refreshed, paged and filtered. */
public class CardBrowseTest extends AppTest {

    /** Publishes a post as a new user (one free post each), json without its braces; returns the user's token. */
    public static String publish(String path, String json) {
        // The token returned belongs to this new user, not to the logged-in tester.
        String token = signUp(newMobile());
        call(token, path, "{" + json + "}");
        try {
            Thread.sleep(2); // distinct refresh times keep "newest first" plain
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which catching the exception clears.
            Thread.currentThread().interrupt();
        }
        return token;
    }

    public static String tag() {
        // Takes nanoTime modulo 100000000 in base 36, so at most six characters follow the k (36^6
        // is over two billion); a remainder of 35, for example, gives kz.
        return "k" + Long.toString(System.nanoTime() % 100000000L, 36);
    }

    /** Lets the screen draw its pending frames. */
    public static void frame() {
        // Advances the main looper clock by 50 ms, running the layout and posted work that fall
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The main screen on the tab at index, with that tab's page shown. */
    public static View tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view.performClick();
        frame();
        // Looks up the page fragment by the tag f plus the index (f0 for Home); if none is found,
        // the next line throws.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + index);
        return page.getView();
    }

    /**
     * Clicks the tab's own view as a finger would, so the tab's listeners run as they do in use.
     */
    public static void click(View root, int tabsId, int index) {
        ((TabLayout) root.findViewById(tabsId)).getTabAt(index).view.performClick();
    }

    public static void search(View root, String text) {
        // Waits for the first load before searching.
        waitFor("the list", () -> count(root) > 0);
        // the loads already asked for land first, or one could overwrite the search's rows
        settled();
        ((EditText) root.findViewById(R.id.et_content)).setText(text);
        root.findViewById(R.id.search).performClick();
    }

    /** Row i of the list, scrolled into view as a person scrolls to it. */
    public static View row(RecyclerView list, int i) {
        // Scrolling and then a frame let the row be laid out; a row that is still not bound leaves
        // the holder null, and this line throws.
        list.scrollToPosition(i);
        frame();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of one view of each row, in order, scrolling through the list. */
    public static List<String> rows(RecyclerView list, int textId) {
        frame();
        List<String> out = new ArrayList<>();
        // The item count is read again on every pass, so rows added during the loop are read too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i); // none while the list still lays out
            // A null entry never equals the expected list, so waitRows keeps polling.
            out.add(row == null ? null : ((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    public static List<String> rows(View root, int textId) {
        return rows((RecyclerView) root.findViewById(R.id.recy), textId);
    }

    /** Waits until the rows show exactly these texts. */
    public static void waitRows(View root, int textId, List<String> expected) {
        try {
            waitFor("the rows", () -> rows(root, textId).equals(expected));
        } catch (AssertionError e) {
            // Reports the rows last seen and the item count, which tell a missing page apart from
            // a wrong order.
            throw new AssertionError("rows " + rows(root, textId) + " of " + count(root) + ", expected " + expected);
        }
    }

    static int count(View root) {
        // This is the adapter's count, which includes rows that are off screen.
        return ((RecyclerView) root.findViewById(R.id.recy)).getAdapter().getItemCount();
    }

    /** A finger pull on the list: down (dy > 0) refreshes at the top, up (dy < 0) loads more at the end. */
    public static void pull(View root, float dy) {
        View layout = root.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // A downward pull starts near the top at 50 and an upward one lower at 400, so the finger
        // stays within the layout.
        float y = dy > 0 ? 50 : 400;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // Four moves of dy/4 at 10 ms steps, then a release at 60 ms; for dy of -300 the finger
        // goes 400, 325, 250, 175, 100.
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + dy * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    @Test
    public void newestFirstAndSearch() {
        loggedIn();
        String tag = tag();
        publish("publishOrder/publish", "\"name\":\"甲" + tag + "\",\"post\":\"司机\",\"money\":100");
        // 乙 is published second, so newest first puts it above 甲.
        publish("publishOrder/publish", "\"name\":\"乙" + tag + "\",\"post\":\"厨师\",\"money\":200");
        MainActivity main = mainScreen();
        View home = tab(main, 0);
        search(home, tag);
        waitRows(home, R.id.card_name, Arrays.asList("乙" + tag, "甲" + tag));

        search(home, "甲" + tag);
        waitRows(home, R.id.card_name, Arrays.asList("甲" + tag));
        // card_jianjie shows the card's post.
        assertEquals(Arrays.asList("司机"), rows(home, R.id.card_jianjie));
    }

    @Test
    public void loadMoreAppendsAndRefreshStartsOver() {
        loggedIn();
        String tag = tag();
        // Publishes eleven cards, tag-0 to tag-10; newest first puts tag-10 at the top, and the
        // first page holds 10 of them.
        for (int i = 0; i < 11; i++) {
            publish("publishOrder/publish", "\"name\":\"" + tag + "-" + i + "\"");
        }
        View home = tab(mainScreen(), 0);
        search(home, tag);
        waitFor("the first page", () -> count(home) == 10 && rows(home, R.id.card_name).get(0).equals(tag + "-10"));
        settled();
        RecyclerView list = home.findViewById(R.id.recy);
        // Scrolls to the last row of the page so that an upward pull reaches the end of the list.
        row(list, 9);
        // The load made offline fails with the network toast; the next pull still brings the 11th
        // card, so the failure did not skip the page.
        offline(() -> {
            pull(home, -300);
            waitFor("the failure", () -> "网络连接失败，请检查网络".equals(toast()));
        });
        pull(home, -300);
        waitFor("the second page", () -> count(home) == 11);

        publish("publishOrder/publish", "\"name\":\"" + tag + "-new\"");
        // Back at the top, a downward pull reloads page 1: 10 rows with the new card first.
        row(list, 0);
        pull(home, 300);
        waitFor("the refreshed first page", () -> count(home) == 10);
        assertEquals(tag + "-new", rows(home, R.id.card_name).get(0));
    }

    @Test
    public void nearestFirstWithALocation() {
        loggedIn();
        String tag = tag();
        // Clears any location kept from an earlier test, so the screen must obtain a new one.
        RJLocationConfig.getInstance().setMLocation(null);
        System.setProperty("renji.location.lat", "30.5");
        System.setProperty("renji.location.lng", "114.3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            // The near card is 0.01 degree of latitude away, about 1.1 km, which matches the
            // distance text checked below; the far card is a whole degree away, about 111 km.
            publish("publishOrder/publish", "\"name\":\"近" + tag + "\",\"lat\":\"30.51\",\"lng\":\"114.3\"");
            publish("publishOrder/publish", "\"name\":\"远" + tag + "\",\"lat\":\"31.5\",\"lng\":\"114.3\"");
            MainActivity main = mainScreen();
            waitFor("the location", () -> RJLocationConfig.getInstance().getMLocation() != null);
            View home = tab(main, 0);
            search(home, tag);
            // The default order is newest first, so the far card, published second, comes first.
            waitRows(home, R.id.card_name, Arrays.asList("远" + tag, "近" + tag));
            // Filter tab 1 orders the cards nearest first.
            click(home, R.id.tab_filter, 1);
            waitRows(home, R.id.card_name, Arrays.asList("近" + tag, "远" + tag));
            assertTrue(rows(home, R.id.card_juli).get(0), rows(home, R.id.card_juli).get(0).contains("距离1.1km"));
        } finally {
            // The properties are cleared in finally so they never reach later tests.
            System.clearProperty("renji.location.lat");
            System.clearProperty("renji.location.lng");
        }
    }

    @Test
    public void nearestFirstWithoutALocationAsksForIt() {
        loggedIn();
        RJLocationConfig.getInstance().setMLocation(null);
        View home = tab(mainScreen(), 0);
        TabLayout order = home.findViewById(R.id.tab_filter);
        click(home, R.id.tab_filter, 1);
        assertEquals("请先开启定位", toast());
        // Without a location the tap is refused with a toast, and the order tab stays on newest
        // first.
        assertEquals(0, order.getSelectedTabPosition());
        // Lets pending loads finish before the test ends.
        settled();
    }

    @Test
    public void filterByAgeSexAndLevel() {
        loggedIn();
        String tag = tag();
        publish("publishOrder/publish", "\"name\":\"A" + tag + "\",\"sex\":2,\"age\":22");
        publish("publishOrder/publish", "\"name\":\"B" + tag + "\",\"sex\":2,\"age\":40");
        publish("publishOrder/publish", "\"name\":\"C" + tag + "\",\"sex\":1,\"age\":22");
        View home = tab(mainScreen(), 0);
        search(home, tag);
        // C was published last, so newest first gives C, B, A.
        waitRows(home, R.id.card_name, Arrays.asList("C" + tag, "B" + tag, "A" + tag));

        home.findViewById(R.id.tv_filter).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View form = pop.getContentView();
        RecyclerView levels = form.findViewById(R.id.rv_level);
        // Waits until the popup's list shows its six level rows.
        waitFor("the levels", () -> levels.getChildCount() == 6);
        levels.getChildAt(2).findViewById(R.id.level).performClick();
        frame();
        levels.getChildAt(3).findViewById(R.id.level).performClick();
        frame();
        levels.getChildAt(3).findViewById(R.id.level).performClick(); // unchecked again: level 2 stays
        frame();
        // The level at index 2 is still checked, and the first row is not.
        assertTrue(((CheckedTextView) levels.getChildAt(2)).isChecked());
        assertTrue(!((CheckedTextView) levels.getChildAt(0)).isChecked());

        // Gender tab 1 with ages 18 to 30 gives the summary 女   18-30; only A (sex 2, age 22)
        // passes, since B is 40 and C has sex 1.
        click(form, R.id.tab_gender, 1);
        ((EditText) form.findViewById(R.id.et_start_age)).setText("18");
        ((EditText) form.findViewById(R.id.et_end_age)).setText("30");
        form.findViewById(R.id.tv_commit).performClick();
        // Confirming the form closes the popup.
        assertTrue(!pop.isShowing());
        assertEquals("女   18-30", ((TextView) home.findViewById(R.id.filter_content)).getText().toString());
        waitRows(home, R.id.card_name, Arrays.asList("A" + tag));
    }
}
