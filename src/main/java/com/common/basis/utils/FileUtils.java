/*
 * Classifies paths and links as image or video by their extension, reads a local video's duration
 * and deletes files. Name parsing and extension parsing both use getFileName. It strips the query
 * and fragment, then takes the last path segment.
 */
package com.common.basis.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * The entries are lowercase, and callers lowercase the extension before matching.
     */
    private static final List<String> IMAGE_EXT = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");

    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "m4v", "webm");

    public static boolean isImage(String path) {
        // Matching ignores case: dir/photo.JPG?size=2 yields JPG, which is lowercased to jpg, so
        // this returns true. A null path yields an empty extension and returns false.
        return IMAGE_EXT.contains(getFileExtensionFromUrl(path).toLowerCase(Locale.ROOT));
    }

    public static boolean isVideo(String path) {
        return VIDEO_EXT.contains(getFileExtensionFromUrl(path).toLowerCase(Locale.ROOT));
    }

    /**
     * 路径或链接中的文件名（去掉 ?query 和 #fragment）
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        // Whichever of ? and # comes first ends the name; in a.png#x?y the # wins.
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String name = path.substring(0, end);
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * 扩展名，不带点；没有时返回空字符串
     */
    public static String getFileExtensionFromUrl(String url) {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        // A name without a dot gives an empty string, and .nomedia gives nomedia.
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * 本地视频时长（秒），读取失败返回 0
     */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is milliseconds stored as text, truncated to whole seconds, so 61999
            // becomes 61.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            // release is always attempted, and any failure it throws is swallowed so it cannot
            // replace the returned value.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Returns false when the file is missing or when deletion fails.
        return file.exists() && file.delete();
    }
}
