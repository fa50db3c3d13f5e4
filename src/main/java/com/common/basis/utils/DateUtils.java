/*
 * Formats a date as a four-digit year, month and day joined by hyphens.
 */
package com.common.basis.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 日期转 yyyy-MM-dd
     */
    public static String Date2String(Date date) {
        // Each call creates its own formatter, so no SimpleDateFormat is shared across threads;
        // the class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
