/*
 * Robolectric tests of the Mine tab, plus the minePage and open helpers that WalletTest uses.
 * minePage selects tab 4 of the main screen and waits until a resumed MineFragment shows its
 * loaded counters. open taps one of the page's entries and runs the screen it starts. One test
 * prepares profile, identity and wallet data through backend calls and reads the counters. The
 * other checks every entry against a table of expected screens and extras.
 */
package com.galtemex.renji.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.BaseH5Activity;
import com.galtemex.renji.activity.CertificateActivity;
import com.galtemex.renji.activity.ChatServiceActivity;
import com.galtemex.renji.activity.EditResActivity;
import com.galtemex.renji.activity.FilingsActivity;
import com.galtemex.renji.activity.MainActivity;
import com.galtemex.renji.activity.MyCardActivity;
import com.galtemex.renji.activity.MyCollectActivity;
import com.galtemex.renji.activity.MyNoticeActivity;
import com.galtemex.renji.activity.OrderListActivity;
import com.galtemex.renji.activity.RenJiClassActivity;
import com.galtemex.renji.activity.ScheduleActivity;
import com.galtemex.renji.activity.WalletActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** J33: my page, its counters and its entries. */
public class MinePageTest extends AppTest {

    /** The Mine tab of the main screen. */
    public static MineFragment minePage() {
        MainActivity main = mainScreen();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // A one-element array lets the lambda hand back the fragment it finds.
        MineFragment[] mine = new MineFragment[1];
        waitFor("my page", () -> {
            // Scans all fragments on each poll and keeps a resumed MineFragment, so a fragment
            // that exists but is not yet shown is never returned.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) {
                    mine[0] = (MineFragment) f;
                }
            }
            // The refund counter's text starting with 退款中 and a space is the sign that the
            // counters have loaded.
            return mine[0] != null && text(mine[0].getActivity(), R.id.mine_order_tui).startsWith("退款中 ");
        });
        return mine[0];
    }

    /** Taps an entry of my page and runs the screen it starts. */
    public static <T extends Activity> T open(MineFragment mine, int entry, Class<T> screen) {
        mine.getView().findViewById(entry).performClick();
        // follow runs the activity the tap started, so the caller gets a live screen.
        return follow(mine.getActivity(), screen);
    }

    @Test
    public void showsMeAndMyCounters() {
        String token = loggedIn();
        call(token, "rjuser/update", "{\"nickname\":\"林摄影\",\"context\":\"只拍儿童\"}");
        // Real-name verification makes the page show 已实名.
        call(token, "rjuser/idCardAuth", "{\"name\":\"林一\",\"cardNo\":\"11010119900307001X\","
                + "\"upCardImg\":\"AA==\",\"downCardImg\":\"AA==\"}");
        // a paid deposit of 10 turned into balance
        call(token, "rjOrder/appTransactions", "{\"type\":0,\"price\":10,\"payType\":1,\"describe\":\"缴纳押金\"}");
        server.payNotify(call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"status\":\"1\"}")
                .getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString());
        // Turns the paid deposit of 10 into balance, which the page shows as 10.00.
        call(token, "rjwallet/breachMoneyToBalance", "{}");

        MineFragment mine = minePage();
        Activity main = mine.getActivity();
        waitFor("my name", () -> text(main, R.id.mine_user_name).equals("林摄影"));
        assertEquals("只拍儿童", text(main, R.id.mine_user_prof));
        assertEquals("已实名", text(main, R.id.mine_user_shimi));
        waitFor("my wallet", () -> text(main, R.id.mine_wallet_count).equals("10.00"));
        // A new user with no orders, reports or cards shows zero in every counter.
        assertEquals("下单中 0", text(main, R.id.mine_order_xia));
        assertEquals("接单中 0", text(main, R.id.mine_order_jie));
        assertEquals("退款中 0", text(main, R.id.mine_order_tui));
        assertEquals("被举报0", text(main, R.id.mine_jubao));
        assertEquals("0", text(main, R.id.mine_card_count));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        loggedIn();
        MineFragment mine = minePage();
        // Each row holds the entry's view id, the screen it must start, the extra to check (or
        // null), and that extra's value; for example, mine_order_tui must pass an orderBelong of
        // -1.
        Object[][] entries = {
                {R.id.mine_user_icon, EditResActivity.class, null, null},
                {R.id.mine_user_edit, EditResActivity.class, null, null},
                {R.id.mine_card, MyCardActivity.class, null, null},
                {R.id.mine_notice, MyNoticeActivity.class, null, null},
                {R.id.mine_wallet, WalletActivity.class, null, null},
                {R.id.mine_schedule, ScheduleActivity.class, null, null},
                {R.id.mine_smrz, CertificateActivity.class, null, null},
                {R.id.mine_lxkf, ChatServiceActivity.class, null, null},
                {R.id.mine_about, FilingsActivity.class, null, null},
                {R.id.mine_order_xia, OrderListActivity.class, "orderBelong", 0},
                {R.id.mine_order_jie, OrderListActivity.class, "orderBelong", 1},
                {R.id.mine_order_tui, OrderListActivity.class, "orderBelong", -1},
                {R.id.mine_liulan, MyCollectActivity.class, "flag", 0},
                {R.id.mine_collect, MyCollectActivity.class, "flag", 1},
                {R.id.mine_class, RenJiClassActivity.class, "flag", 0},
                {R.id.mine_jygz, RenJiClassActivity.class, "flag", 1},
                {R.id.mine_sfjs, RenJiClassActivity.class, "flag", 2},
                {R.id.mine_yinsi, BaseH5Activity.class, "title", "隐私政策"},
                {R.id.mine_yhxy, BaseH5Activity.class, "title", "用户协议"},
        };
        for (Object[] e : entries) {
            mine.getView().findViewById((Integer) e[0]).performClick();
            // Taking the started intent removes it, so each tap is checked against its own intent;
            // the screen is never run, so the Mine page stays in front.
            Intent next = shadowOf(mine.getActivity()).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            if (e[2] != null) {
                // The message names the screen and the extra that differ.
                assertEquals(e[1] + " " + e[2], e[3], next.getExtras().get((String) e[2]));
            }
        }
        // No intent is left over once every entry has been checked.
        assertTrue(shadowOf(mine.getActivity()).getNextStartedActivity() == null);
    }
}
