// Stand-in for CalendarView (com.haibin.calendarview): CalendarView, one month at a time under a week
// bar (Sunday first). A tap on a day of the month selects it; days in the scheme map are marked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String WEEK = "日一二三四五六";
    private static final int SCHEME_COLOR = 0xFFF79436;
    private static final int SELECTED_COLOR = 0xFF2196F3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int year;
    /**
     * The month shown, 1..12.
     */
    private int month;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private int currentDayTextColor = SELECTED_COLOR;
    private int curMonthTextColor = 0xFF333333;
    private int otherMonthTextColor = 0xFFCCCCCC;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * isClick is true when the user tapped the day.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /**
         * month is 1..12.
         */
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
    }

    /**
     * The lunar colours are not used: no lunar dates are shown.
     */
    public void setTextColor(int currentDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        this.currentDayTextColor = currentDayTextColor;
        this.curMonthTextColor = curMonthTextColor;
        this.otherMonthTextColor = otherMonthTextColor;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /**
     * Marks the days of the map, keyed by Calendar.toString(); the map replaces the earlier one.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        invalidate();
    }

    public void update() {
        invalidate();
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void scrollToCurrent() {
        // Only the month shown changes. The library also selects today and reports it to
        // onCalendarSelect with isClick false.
        java.util.Calendar today = java.util.Calendar.getInstance();
        showMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
        // The listener is told even when the month does not change, as with scrollToCurrent on the
        // current month. The library reports only an actual page change.
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private float weekBarHeight() {
        return 32 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    /**
     * The first cell of the grid: the Sunday on or before the 1st of the month shown.
     */
    private java.util.Calendar firstCell() {
        java.util.Calendar cell = java.util.Calendar.getInstance();
        cell.clear();
        cell.set(year, month - 1, 1);
        cell.add(java.util.Calendar.DAY_OF_MONTH, 1 - cell.get(java.util.Calendar.DAY_OF_WEEK));
        return cell;
    }

    /**
     * The day of a cell, carrying its scheme when the day is in the scheme map.
     */
    private Calendar dayOf(java.util.Calendar cell) {
        Calendar day = new Calendar();
        day.setYear(cell.get(java.util.Calendar.YEAR));
        day.setMonth(cell.get(java.util.Calendar.MONTH) + 1);
        day.setDay(cell.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme() == null ? "" : scheme.getScheme());
        }
        return day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (weekBarHeight() + 6 * rowHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        paint.setColor(curMonthTextColor);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK.substring(i, i + 1), cellWidth * (i + 0.5f), weekBarHeight() / 2 - textOffset, paint);
        }
        String today = dayOf(java.util.Calendar.getInstance()).toString();
        String selectedKey = selected == null ? "" : selected.toString();
        java.util.Calendar cell = firstCell();
        for (int i = 0; i < 42; i++, cell.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar day = dayOf(cell);
            float cx = cellWidth * (i % 7 + 0.5f);
            float cy = weekBarHeight() + rowHeight() * (i / 7 + 0.5f);
            float radius = Math.min(cellWidth, rowHeight()) / 2 - 2 * density;
            int textColor = day.getMonth() != month ? otherMonthTextColor
                    : day.toString().equals(today) ? currentDayTextColor : curMonthTextColor;
            if (day.hasScheme() && day.getMonth() == month) {
                paint.setStyle(Paint.Style.FILL);
                // Every marked day gets this one colour. The library draws each in the scheme
                // colour of its own Calendar.
                paint.setColor(SCHEME_COLOR);
                canvas.drawCircle(cx, cy, radius, paint);
                textColor = 0xFFFFFFFF;
            }
            if (day.toString().equals(selectedKey)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(SELECTED_COLOR);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - weekBarHeight()) / rowHeight());
            if (event.getY() >= weekBarHeight() && row < 6 && col >= 0 && col < 7) {
                java.util.Calendar cell = firstCell();
                cell.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + col);
                Calendar day = dayOf(cell);
                // Only days of the month shown can be picked.
                if (day.getMonth() == month) {
                    selected = day;
                    invalidate();
                    performClick();
                    if (selectListener != null) {
                        selectListener.onCalendarSelect(day, true);
                    }
                }
            }
        }
        return true;
    }
}
