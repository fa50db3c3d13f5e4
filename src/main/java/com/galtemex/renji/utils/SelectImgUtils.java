/*
 * Turns a picker result (LocalMedia) into a file path and keeps a list of publish items: images
 * (type 1), videos (type 2) and an add button (type 3). All three handle methods choose the path
 * the same way: the cut path if the media was cut but not compressed, else the compressed path if
 * compressed, else the real path. handleSelectedFile validates the file and adds it through
 * addUrl. handleSelectedFile1 and handleEditSelectedFile only check and return a path. getInstance
 * shares one static instance, so its list survives across callers until clearList.
 */
package com.galtemex.renji.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.common.basis.utils.FileUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.event.PublishMultiBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectImgUtils {
    /**
     * Newest item first, with an add button at the end while addUrl or removeUrl keep one.
     */
    private List<PublishMultiBean> list = new ArrayList<>();
    /**
     * Counts the add button as an entry; see addUrl and removeUrl for how it is kept or dropped.
     */
    private int MAX_SIZE = 13;
    private Activity activity;
    private static SelectImgUtils instance;

    public SelectImgUtils(Activity activity) {
        this.activity = activity;
    }


    /**
     * One instance for the app. Each call hands it the calling Activity, so its messages go to the
     * screen in use and not to one already closed.
     */
    public static SelectImgUtils getInstance(Activity activity) {

        // Only the first call creates the instance; later calls reuse it and its list.
        if (instance == null) instance = new SelectImgUtils(activity);
        instance.activity = activity;
        return instance;
    }


    /**
     * 处理图片信息
     */
    public void handleSelectedFile(LocalMedia path) {

        String realPath = "";
        // Any compressed media takes the compressed path, whether cut or not. Cut-only media takes
        // the cut path.
        if (path.isCut() && !path.isCompressed()) {
            // 裁剪过
            realPath = path.getCutPath();
        } else if (path.isCompressed() || (path.isCut() && path.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            realPath = path.getCompressPath();
        } else {
            // 原图
            if (Objects.equals(path.getMimeType(), "video/mp4")) {//视频
                realPath = path.getRealPath();
            } else {
                realPath = path.getRealPath();
            }
        }
        // An empty path is dropped without any message.
        if (TextUtils.isEmpty(realPath)) return;
        String filename = FileUtils.getFileName(realPath);
        FileUtils.getFileExtensionFromUrl(filename);
        String mimeType = path.getMimeType();
        LogUtil.e("mimeType==", mimeType);
        if (TextUtils.isEmpty(mimeType)) return;

        // Substring checks, so any type containing "video" is handled as a video before images are
        // considered.
        if (mimeType.contains("video")) {
            File file = new File(realPath);
            LogUtil.e("mimeType==file", realPath);
//                文件不存在   false 提前返回
            if (!file.exists()) return;
            // A duration of 0 or less counts as a failed read. Above 30 is rejected, so 30 seconds
            // passes and 31 shows the length toast.
            int seconds = FileUtils.getLocalVideoDuration(realPath);
            LogUtil.e("seconds==file", seconds + "");
            if (seconds <= 0) {
                ToastUtil.toastShort(activity, "视频文件解析失败，请检查");
                return;
            }
            if (seconds > 30) {
                ToastUtil.toastShort(activity, "视频时长不得超过30秒");
                return;
            }
            addUrl(realPath);
        } else if (mimeType.contains("image")) {//图片
            // Images are stored under the path returned by ImageUtil.getImagePathAfterRotate; an
            // empty result drops the image silently.
            realPath = ImageUtil.getImagePathAfterRotate(realPath);
            if (TextUtils.isEmpty(realPath)) {
                return;
            }
            addUrl(realPath);
        } else {
            ToastUtil.toastShort(activity, "请上传视频或图片");
            return;
        }
    }


    /**
     * 处理图片信息
     */
    public String handleSelectedFile1(LocalMedia path) {

        // Every branch returns realPath, even after a rejection toast, so the return value alone
        // can't tell an accepted file from a rejected one.
        String realPath = "";
        if (path.isCut() && !path.isCompressed()) {
            // 裁剪过
            realPath = path.getCutPath();
        } else if (path.isCompressed() || (path.isCut() && path.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            realPath = path.getCompressPath();
        } else {
            // 原图
            if (Objects.equals(path.getMimeType(), "video/mp4")) {//视频
                realPath = path.getRealPath();
            } else {
                realPath = path.getRealPath();
            }
        }
        // Returns "" here.
        if (TextUtils.isEmpty(realPath)) return realPath;
        String filename = FileUtils.getFileName(realPath);
        FileUtils.getFileExtensionFromUrl(filename);
        String mimeType = path.getMimeType();
        LogUtil.e("mimeType==", mimeType);
        if (TextUtils.isEmpty(mimeType)) return realPath;

        if (mimeType.contains("video")) {
            File file = new File(realPath);
            LogUtil.e("mimeType==file", realPath);
//                文件不存在   false 提前返回
            if (!file.exists()) return realPath;
            int seconds = FileUtils.getLocalVideoDuration(realPath);
            LogUtil.e("seconds==file", seconds + "");
            if (seconds <= 0) {
                ToastUtil.toastShort(activity, "视频文件解析失败，请检查");
                return realPath;
            }
            if (seconds > 30) {
                ToastUtil.toastShort(activity, "视频时长不得超过30秒");
                return realPath;
            }
        } else if (mimeType.contains("image")) {//图片
            // 返回的是原路径，而非旋转后的路径
            String rotatedPath = ImageUtil.getImagePathAfterRotate(realPath);
            if (TextUtils.isEmpty(rotatedPath)) {
                return realPath;
            }
            return realPath;
        } else {
            ToastUtil.toastShort(activity, "请上传视频或图片");
            return realPath;
        }
        // Reached only by a video that passed the existence and duration checks.
        return realPath;
    }


    /**
     * 处理图片信息
     */
    public String handleEditSelectedFile(LocalMedia path) {

        // Unlike the other two, this runs no video checks, and a type that is not an image returns
        // its path with no message.
        String realPath = "";
        if (path.isCut() && !path.isCompressed()) {
            // 裁剪过
            realPath = path.getCutPath();
        } else if (path.isCompressed() || (path.isCut() && path.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            realPath = path.getCompressPath();
        } else {
            // 原图
            if (Objects.equals(path.getMimeType(), "video/mp4")) {//视频
                realPath = path.getRealPath();
            } else {
                realPath = path.getRealPath();
            }
        }
        // Shows a toast and returns the empty path.
        if (TextUtils.isEmpty(realPath)) {
            ToastUtil.toastShort(activity, "图片路径有误");

            return realPath;
        }
        String filename = FileUtils.getFileName(realPath);
        FileUtils.getFileExtensionFromUrl(filename);
        String mimeType = path.getMimeType();

        // Shows a toast but still returns the non-empty path.
        if (TextUtils.isEmpty(mimeType)) {
            ToastUtil.toastShort(activity, "图片路径有误");

            return realPath;
        }
        if (mimeType.contains("image")) {//图片
            // Images return the rotated path, or "" after a toast if rotation yields nothing.
            realPath = ImageUtil.getImagePathAfterRotate(realPath);
            if (TextUtils.isEmpty(realPath)) {
                ToastUtil.toastShort(activity, "图片路径有误");
                return realPath;
            }
            return realPath;
        } else {
            return realPath;
        }
    }


    // 条目类型：1 图片，2 视频，3 添加按钮
    public List<PublishMultiBean> getList() {

        // An empty list is seeded with an add button, so the grid always has one cell. The list
        // object itself is returned, so caller changes alter it.
        if (list.isEmpty()) {
            PublishMultiBean bean = new PublishMultiBean(3, "");
            list.add(bean);
        }
        return list;
    }

    public void clearList() {
        // This also removes the add button; the next getList adds it back.
        list.clear();
    }


    public void addUrl(String url) {

        // The type comes from FileUtils.isVideo on the path, not from the picker's mime type.
        if (FileUtils.isVideo(url)) {
            PublishMultiBean bean = new PublishMultiBean(2, url);
            // Inserting at the front keeps any add button at the end.
            list.add(0, bean);
        } else {
            PublishMultiBean bean = new PublishMultiBean(1, url);
            list.add(0, bean);

        }
        // With 11 media plus the button, adding one gives 13, so nothing changes. Adding another
        // gives 14 with the button still last, so the button is removed, leaving 13 media.
        if (list.size() < MAX_SIZE) {
            if (list.get(list.size() - 1).getItemType() != 3) {

                PublishMultiBean bean = new PublishMultiBean(3, "");
                list.add(bean);
            }

        } else if (list.size() > MAX_SIZE) {

            if (list.get(list.size() - 1).getItemType() == 3) {
                list.remove(list.get(list.size() - 1));

            }
        }
    }

    /**
     * position must be a valid index into the list as shown, including the button.
     */
    public void removeUrl(int position) {
        list.remove(list.get(position));
        // With 13 media and no button, removing one leaves 12, so a button is appended.
        if (list.size() < MAX_SIZE) {
            if (list.get(list.size() - 1).getItemType() != 3) {

                PublishMultiBean bean = new PublishMultiBean(3, "");
                list.add(bean);
            }

        }

    }
}
