// Stand-in for CalendarView (com.haibin.calendarview): Calendar, one day of the calendar with its
// optional scheme (mark).
package com.haibin.calendarview;

public class Calendar {
    private int year;
    /**
     * 1..12
     */
    private int month;
    private int day;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * True once a scheme was set, even an empty one.
     */
    public boolean hasScheme() {
        // The library's hasScheme is false for an empty scheme string unless a list of schemes is
        // set.
        return scheme != null;
    }

    /**
     * yyyyMMdd, the key of this day in a scheme map.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
