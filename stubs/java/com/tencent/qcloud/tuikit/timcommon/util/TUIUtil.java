// Stand-in for TUIKit's TUIUtil (timcommon): the name of the current process.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class TUIUtil {
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        // 旧系统：/proc/self/cmdline 的第一段
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.split("\0")[0].trim();
        } catch (IOException e) {
            return null;
        }
    }
}
