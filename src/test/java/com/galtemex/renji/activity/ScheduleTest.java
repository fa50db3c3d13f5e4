/*
 * Drives the schedule screen from the Me page: turning it on, marking days across months and
 * saving, opening it already on, and refusing edits while off. tapDay turns a day number into
 * touch coordinates on the calendar grid, while date and title build the strings the server and
 * the header use. The save test seeds an earlier day on the server first, so the saved list must
 * merge it with the newly picked day.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.fragment.MinePageTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

/** J37: my schedule. */
public class ScheduleTest extends AppTest {

    /** Taps a day of the month the calendar shows (a grid of weeks from Sunday under a week bar). */
    private static void tapDay(View calendar, Calendar month, int day) {
        // Cell index counts from the first Sunday cell: if the month starts on a Wednesday,
        // DAY_OF_WEEK is 4, so day 15 gives cell 3 + 14 = 17.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float density = calendar.getResources().getDisplayMetrics().density;
        // Column is cell % 7 and row is cell / 7; for cell 17 that is column 3 and row 2, so x =
        // width / 7 * 3.5.
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        // Rows start below a 32dp week bar and are 44dp tall, so row 2 is hit at 32dp + 44dp *
        // 2.5.
        float y = 32 * density + 44 * density * (cell / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a single tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String date(Calendar month, int day) {
        // Calendar months count from 0, hence the +1; day and month are zero-padded, so the third
        // month's fifth day ends in "-03-05".
        return String.format("%d-%02d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
    }

    private static String title(Calendar month) {
        // Unlike date, the header month is not zero-padded.
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    private static ScheduleActivity schedule(String token) {
        return MinePageTest.open(MinePageTest.minePage(), R.id.mine_schedule, ScheduleActivity.class);
    }

    @Test
    public void turnedOnItSavesThePickedDaysWithTheEarlierOnes() {
        String token = loggedIn();
        Calendar thisMonth = Calendar.getInstance();
        Calendar nextMonth = (Calendar) thisMonth.clone();
        // Moving to day 1 before adding a month makes the result always the following month,
        // including across the end of a year.
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(Calendar.MONTH, 1);
        // Seeds one day this month on the server so the save must keep it alongside the new pick.
        call(token, "rjuser/update", "{\"scheduleDate\":\"" + date(thisMonth, 10) + "\"}");
        ScheduleActivity screen = schedule(token);
        TextView month = screen.findViewById(R.id.tv_year);
        TextView edit = screen.findViewById(R.id.tv_edit);
        View calendar = screen.findViewById(R.id.calendarView);
        assertEquals(title(thisMonth), month.getText().toString());

        screen.findViewById(R.id.schedule_status).performClick();
        // The toggle's effect is seen in the app's global user once the server answers.
        waitFor("the schedule on", () -> AppConstant.USER.isScheduleDateFlag());
        edit.performClick();
        // Edit mode is shown by the button turning to "完成".
        assertEquals("完成", edit.getText().toString());
        screen.findViewById(R.id.iv_right).performClick();
        assertEquals(title(nextMonth), month.getText().toString());
        // tapDay computes from the view width, so the calendar must be laid out first.
        waitFor("the calendar", () -> calendar.getWidth() > 0);
        tapDay(calendar, nextMonth, 15);
        // Going back to this month before saving shows that a pick made in another month is kept.
        screen.findViewById(R.id.iv_left).performClick();
        assertEquals(title(thisMonth), month.getText().toString());
        edit.performClick();
        waitFor("the save", () -> "更新成功".equals(toast()));

        JsonObject me = call(token, "rjuser/info", "{}").getAsJsonObject();
        assertTrue(me.get("scheduleDateFlag").getAsBoolean());
        // Compared as sets, so the order of the saved days does not matter.
        assertEquals(new HashSet<>(Arrays.asList(date(thisMonth, 10), date(nextMonth, 15))),
                new HashSet<>(Arrays.asList(me.get("scheduleDate").getAsString().split(","))));
    }

    @Test
    public void aScheduleTurnedOnOpensWithoutASave() {
        String token = loggedIn();
        call(token, "rjuser/update", "{\"scheduleDateFlag\":true}");
        ScheduleActivity screen = schedule(token);
        assertTrue(((CompoundButton) screen.findViewById(R.id.schedule_status)).isChecked());
        // Lets pending work finish; no "RQ--更新用户信息" log then means opening with the schedule on
        // sent no update.
        settled();
        assertTrue(ShadowLog.getLogsForTag("RQ--更新用户信息").isEmpty());
    }

    @Test
    public void editingWhileOffAsksToTurnItOn() {
        ScheduleActivity screen = schedule(loggedIn());
        TextView edit = screen.findViewById(R.id.tv_edit);
        // While the schedule is off, the edit tap only shows a toast and the button keeps its "编辑"
        // label.
        edit.performClick();
        assertEquals("请先开启档期表", toast());
        assertEquals("编辑", edit.getText().toString());
    }
}
