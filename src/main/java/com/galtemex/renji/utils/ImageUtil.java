/*
 * Image helpers: blocking 100 by 100 thumbnails from the first usable address, EXIF-based rotation
 * into a new upright JPEG in the cache directory, a picture file location, and JPEG saving. The
 * thumbnail loaders wait on Glide and throw its failures, so they must run off the main thread;
 * the rotation helper reports failure as an empty path instead of throwing.
 */
package com.galtemex.renji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.common.basis.base.BaseApplication;
import com.galtemex.renji.api.response.ImageDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ImageUtil {

    /**
     * 分享缩略图：取第一张图片，同步加载，需在子线程调用
     */
    public static Bitmap getBitmap(Context context, List<ImageDetail> list) throws ExecutionException, InterruptedException {
        // Entries with a null or empty url are skipped; an empty list, or one with no usable
        // entry, returns null.
        for (ImageDetail item : list) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                return loadThumb(context, item.getUrl());
            }
        }
        return null;
    }

    /**
     * @param imgs 逗号分隔的图片地址
     */
    public static Bitmap getBitmap(Context context, String imgs) throws ExecutionException, InterruptedException {
        // Example: " , a.jpg,b.jpg" skips the blank first part and loads "a.jpg" trimmed; a string
        // with no non-blank part returns null.
        for (String url : imgs.split(",")) {
            if (!url.trim().isEmpty()) {
                return loadThumb(context, url.trim());
            }
        }
        return null;
    }

    private static Bitmap loadThumb(Context context, String url) throws ExecutionException, InterruptedException {
        // get() blocks until the center-cropped bitmap is ready, and a failed load surfaces as
        // ExecutionException.
        return Glide.with(context).asBitmap().load(url).centerCrop().submit(100, 100).get();
    }

    /**
     * 按EXIF方向旋转图片，返回旋转后文件的路径；无需旋转时返回原路径，失败返回""
     */
    public static String getImagePathAfterRotate(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            // A file without an orientation tag reads as ORIENTATION_NORMAL.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degree;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    // Normal, undefined and mirrored orientations get no rotation here, so the
                    // original path comes back unchanged.
                    return path;
            }
            Bitmap src = BitmapFactory.decodeFile(path);
            // Undecodable image data gives an empty path rather than a file.
            if (src == null) {
                return "";
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // Filtering smooths the rotated pixels; for 90 and 270 the result's width and height
            // are swapped.
            Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            // Named after the source file only, so rotating the same file again overwrites the
            // earlier copy, and same-named files from different folders share one output.
            File file = new File(BaseApplication.getContext().getCacheDir(), "rotate_" + new File(path).getName());
            return saveBitmapToFile(rotated, file) ? file.getAbsolutePath() : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static File createImageFile(Context context, String fileName) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then internal
        // files storage is used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the path is built; the file itself is not created.
        return new File(dir, fileName);
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        // JPEG at quality 100; try-with-resources closes the stream even when compress fails, and
        // a failure to open returns false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
