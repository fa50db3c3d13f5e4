/*
 * Null-safe text helpers. getTextString maps null to "", and getDoubleString also blanks a zero.
 * setGradientTextColor paints a two-color gradient behind a TextView.
 */
package com.galtemex.renji.utils;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class TextNullUtil {

    public static String getTextString(String text) {
        if (text == null || text.isEmpty()) return "";
        return text;
    }

    public static String getDoubleString(String text) {
        // Only these three spellings count as zero; "0.000" is returned unchanged.
        if (text == null || text.isEmpty() || text.equals("0") || text.equals("0.0") || text.equals("0.00"))
            return "";
        return text;
    }

    /**
     * 设置textView 渐变色
     */
    public static void setGradientTextColor(TextView textView, int startColor, int endColor) {

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});

        // Replaces the view's background; the text color itself is untouched.
        textView.setBackground(gradientDrawable);


    }
}
