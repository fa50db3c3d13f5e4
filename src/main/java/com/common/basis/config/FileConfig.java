/*
 * Makes sure a download folder exists under the app's private storage.
 */
package com.common.basis.config;

import android.content.Context;

import com.common.basis.base.BaseApplication;

import java.io.File;

/**
 * 文件目录配置
 */
public class FileConfig {

    /**
     * 创建下载目录（外部私有目录，没有时用内部目录）
     */
    public static void createSaveFilePath() {
        Context context = BaseApplication.getContext();
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead. The folder path is not returned, so callers rebuild it the same way.
        if (root == null) {
            root = context.getFilesDir();
        }
        File download = new File(root, "download");
        if (!download.exists()) {
            download.mkdirs();
        }
    }
}
