/*
 * Compares dotted version strings segment by segment as numbers.
 */
package com.common.basis.utils;

import android.text.TextUtils;

/**
 * 版本号比较
 */
public class VersionUtil {

    /**
     * 按点分隔逐段比较数字，缺少的段按 0：version1 小返回 -1，相等 0，大 1
     */
    public static int compareVersion(String version1, String version2) {
        String[] v1 = TextUtils.isEmpty(version1) ? new String[0] : version1.trim().split("\\.");
        String[] v2 = TextUtils.isEmpty(version2) ? new String[0] : version2.trim().split("\\.");
        int len = Math.max(v1.length, v2.length);
        for (int i = 0; i < len; i++) {
            int n1 = i < v1.length ? toInt(v1[i]) : 0;
            int n2 = i < v2.length ? toInt(v2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Non-numeric or overflowing segments count as 0, so 1.2b compares equal to 1.0.
            return 0;
        }
    }
}
