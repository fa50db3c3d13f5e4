/*
 * Converts dp to pixels.
 */
package com.common.basis.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
