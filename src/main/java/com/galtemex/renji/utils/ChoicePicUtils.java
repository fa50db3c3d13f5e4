/*
 * Lets the user take a photo or pick media from the gallery through PictureSelector, runs the
 * camera and storage permission flow around that, and uploads the chosen files. choicePicDialog
 * records the chosen source in type, and the public hooks onPermissionsGranted and
 * onPermissionsDenied read type to reopen or explain that same source once the system answers. In
 * edit mode both pickers add a UCrop step, set up by buildOptions and ImageFileCropEngine. The two
 * uploadFile overloads upload local paths and keep remote ones, then report through
 * LoadFileFinishListener once every expected entry has a URL.
 */
package com.galtemex.renji.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.FileUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.widget.CustomProgressDialog;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.response.ImageSortDetail;
import com.galtemex.renji.api.response.UploadFile;
import com.galtemex.renji.config.DataConfig;
import com.galtemex.renji.event.PublishMultiBean;
import com.galtemex.renji.permission.PermUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 *  PictureSelector 封装工具
 *  拍照、相册选择及文件上传
 *
 */

public class ChoicePicUtils {

    private static final String TAG = "ChoicePicUtils";

    public final static int PHOTO_REQUEST_CAMERA = 1;  //拍照
    public final static int PHOTO_REQUEST_GALLERY = 2;  //从相册中
    /**
     * choicePicDialog maps item index 0 to the camera and any other index to the gallery, so this
     * order must stay in step with that method.
     */
    public final static String[] PHOTO_CHOOSE = {"拍照", "从相册选取"};

    /**
     * Used for the dialogs, the permission checks, the pickers, the upload callbacks and the crop
     * output directory.
     */
    private Activity activity;
    /**
     * Media already chosen, passed to setSelectedData so the picker opens with them checked; the
     * caller's list is held by reference, so later changes show up on the next open.
     */
    private List<LocalMedia> list;

    /**
     * One cap for both images and videos in the gallery; the constructor always overwrites the
     * default of 9.
     */
    private int maxNum = 9;
    // 图片集
    private List<ImageSortDetail> imageDetailList = new ArrayList<>();

    /**
     * When true, the gallery offers images only and both the camera and the gallery add the crop
     * step.
     */
    private boolean isEdit = false;

    /**
     * Returns the source picked most recently in the dialog, or the camera if the dialog has not
     * been used yet.
     */
    public int getType() {
        return type;
    }

    /**
     * Written only by choicePicDialog; it decides which flag the permission hooks clear and which
     * picker they open, so calling onPermissionsGranted before the dialog opens the camera.
     */
    private int type = PHOTO_REQUEST_CAMERA;

    /**
     * Filled only by the first uploadFile overload and cleared at its start, so it holds just the
     * latest run's URLs in list-position order.
     */
    private List<String> imgs = new ArrayList<>();
    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Uploads add entries in completion order, so this in-place sort by ImageSortDetail's natural
     * ordering is what gives callers a stable order, and it runs again on every call.
     */
    public List<ImageSortDetail> getImageDetailList() {
        Collections.sort(imageDetailList);
        return imageDetailList;
    }

    public ChoicePicUtils(Activity activity, int maxNum, List<LocalMedia> mList, boolean isEdit) {
        this.activity = activity;
        this.maxNum = maxNum;
        this.list = mList;
        this.isEdit = isEdit;
    }


    /**
     * 选择照片
     */
    public void choicePicDialog() {
        // The positive button is used as Cancel; choosing a list item starts the flow for that
        // source.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(PHOTO_CHOOSE, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    type = PHOTO_REQUEST_CAMERA;
                    // With the permissions already held the picker opens at once; otherwise the
                    // path depends on whether this is the first camera request.
                    if (EasyPermissions.hasPermissions(activity, PermUtils.PERMS_CAMERA)) {
                        openCamera();
                    } else {
                        // On the first request PermUtils shows its own explanation dialog;
                        // cancelling it clears the first-time flag so the next tap goes through
                        // EasyPermissions instead.
                        if (DataConfig.isFirstCamera()) {
                            PermUtils.firstApplyPermissionDialog(activity, PermUtils.RC_CAMERA,
                                    new PermUtils.PermFirstDialogListener() {
                                        @Override
                                        public void onCancel(int rt) {
                                            DataConfig.setFirstCamera(false);
                                        }
                                    });
                        } else {
                            // RC_CAMERA tags this request so the permission result can be told
                            // apart from the gallery's RC_PIC request.
                            EasyPermissions.requestPermissions(new PermissionRequest.Builder(activity, PermUtils.RC_CAMERA, PermUtils.PERMS_CAMERA)
                                    .setRationale("人集需要申请摄像头权限，以便您通过拍照上传图片。拒绝或取消授权不影响其他服务")//rationale 在用户未勾选"不再提示"的情况下二次申请权限时可以给出提示信息讲解为什么需要某些权限；
                                    .setPositiveButtonText("去申请").setNegativeButtonText("取消").build());
                        }
                    }
                } else {
                    type = PHOTO_REQUEST_GALLERY;
                    // The gallery checks the permission set from PermUtils.getPermsPic() rather
                    // than a fixed constant, and then follows the same first-time and rationale
                    // pattern as the camera.
                    if (EasyPermissions.hasPermissions(activity, PermUtils.getPermsPic())) {
                        openGallery();
                    } else {
                        if (DataConfig.isFirstGallery()) {
                            PermUtils.firstApplyPermissionDialog(activity, PermUtils.RC_PIC, new PermUtils.PermFirstDialogListener() {
                                @Override
                                public void onCancel(int rt) {
                                    DataConfig.setFirstGallery(false);
                                }
                            });
                        } else {
                            EasyPermissions.requestPermissions(new PermissionRequest.Builder(activity, PermUtils.RC_PIC, PermUtils.getPermsPic())
                                    .setRationale("人集需要申请申请相册存储权限，以便您上传图片。拒绝或取消授权不影响其他服务")//rationale 在用户未勾选"不再提示"的情况下二次申请权限时可以给出提示信息讲解为什么需要某些权限；
                                    .setPositiveButtonText("去申请").setNegativeButtonText("取消").build());
                        }
                    }
                }
            }
        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both are called so the dialog is closed whichever path handles it.
                dialog.cancel();
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 调用图库
     */
    public void openGallery() {
        // Assumes the permission is already held; the call only writes a log line.
        LogUtil.e(TAG, "相册权限--已经获得权限");
        // ofAll is used only by the non-edit branch; the edit branch restricts to images.
        int mode = SelectMimeType.ofAll();
        if (isEdit) {
            int mode2 = SelectMimeType.ofImage();
            // Edit mode: images only, with a crop step for each selected image; the rest of the
            // settings match the other branch.
            PictureSelector.create(activity)
                    .openGallery(mode2) //编辑时只选图片
                    .setCropEngine(new ImageFileCropEngine()) //设置裁剪引擎
                    .setImageEngine(GlideEngine.createGlideEngine()) //设置图片加载引擎 必须
                    .setSelectionMode(SelectModeConfig.MULTIPLE) //单选 or 多选
                    .isPreviewImage(true) //是否可预览图片
                    .isDisplayCamera(false) //是否显示拍照按钮
                    .setMaxSelectNum(maxNum) //最大图量
                    .isWithSelectVideoImage(true) //视频和图片可以同时选择
                    .setMaxVideoSelectNum(maxNum) //视频最大选择数量
                    .setSelectedData(list) //返回之前的已选数据集合
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调activity或者fragment
        } else {
            // Result arrives in the activity under PictureConfig.CHOOSE_REQUEST with every
            // selected item, previously selected ones included.
            PictureSelector.create(activity)
                    .openGallery(mode) //全部类型
                    .setImageEngine(GlideEngine.createGlideEngine()) //设置图片加载引擎 必须
                    .setSelectionMode(SelectModeConfig.MULTIPLE) //单选 or 多选
                    .isPreviewImage(true) //是否可预览图片
                    .isDisplayCamera(false) //是否显示拍照按钮
                    .setMaxSelectNum(maxNum) //最大图量
                    .isWithSelectVideoImage(true) //视频和图片可以同时选择
                    .setMaxVideoSelectNum(maxNum) //视频最大选择数量
                    .setSelectedData(list) //返回之前的已选数据集合
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调activity或者fragment
        }
    }

    /**
     * 调用相机
     */
    public void openCamera() {
        LogUtil.e(TAG, "拍照权限--已经获得权限");
        // The camera captures images only in both modes; edit mode adds the same crop engine as
        // the gallery.
        if (isEdit) {
            PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine()) //设置裁剪引擎
                    .setSelectedData(list)
                    .forResult();
        } else {
            PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .setSelectedData(list)
                    .forResult();
        }
    }


    /**
     * 拍照选择权限通过
     */
    public void onPermissionsGranted() {
        // Granting clears the first-time flag for that source, so the custom explanation dialog is
        // not shown again, and then opens the matching picker.
        if (type == PHOTO_REQUEST_GALLERY) {
            DataConfig.setFirstGallery(false);
            openGallery();
        } else {
            DataConfig.setFirstCamera(false);
            openCamera();
        }
    }


    /**
     * 拍照选择权限拒绝
     */
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 当用户拒绝权限且勾选了“永不提醒”时
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            // Only a permanent denial reaches here; after an ordinary denial nothing is shown and
            // the next tap asks again. The settings dialog sends the user to the system settings
            // page.
            if (type == PHOTO_REQUEST_GALLERY) {
                DataConfig.setFirstGallery(false);
                new AppSettingsDialog.Builder(activity)
                        .setTitle("人集申请获取相册访问权限")
                        .setRationale("人集需要申请申请相册存储权限，以便您上传图片。拒绝或取消授权不影响其他服务")//二次申请权限提示语句
                        .setNegativeButton("取消")
                        .setPositiveButton("去设置").build().show();
            } else {
                DataConfig.setFirstCamera(false);
                new AppSettingsDialog.Builder(activity)
                        .setTitle("人集申请打开摄像头权限")
                        .setRationale("人集需要申请摄像头权限，以便您通过拍照上传图片。拒绝或取消授权不影响其他服务")//二次申请权限提示语句
                        .setNegativeButton("取消")
                        .setPositiveButton("去设置").build().show();
            }
        }
    }


    /**
     * 上传多张图片
     */
    public void uploadFile(LoadFileFinishListener loadFileFinishListener) {
        // Reads the shared SelectImgUtils list, not this.list, and clears imgs first so an earlier
        // run's URLs do not remain.
        imgs.clear();
        // 提交
        if (SelectImgUtils.getInstance(activity).getList().size() <= 1) {
            // With one entry or none, finish fires at once and imgs stays empty. For example, a
            // list holding only the add entry uploads nothing.
            loadFileFinishListener.upLoadFinish();
            return;
        }
        // URLs by their position in the list: uploads finish in any order, and imgs is filled in
        // the selection order once all are in.
        Map<Integer, String> urls = new TreeMap<>();
        // The list is read again on each pass and in every callback, so it must not change while
        // uploads are still running.
        for (int i = 0; i < SelectImgUtils.getInstance(activity).getList().size(); i++) {
            String lujing = SelectImgUtils.getInstance(activity).getList().get(i).getPath();
            // Effectively final copy of i, captured by the callbacks to place their URL at the
            // right key.
            int index = i;
            // Remote paths are already uploaded and are kept as they are. Local files other than
            // videos go up as images; the add button's empty path is not added.
            if(lujing.startsWith("https://") || lujing.startsWith("http://")) {
                urls.put(index, lujing);
                // Finish fires only when size - 1 URLs are in. For example, with 4 entries it
                // fires after the third URL.
                if (urls.size() == SelectImgUtils.getInstance(activity).getList().size() - 1) {
                    imgs.addAll(urls.values());
                    loadFileFinishListener.upLoadFinish();
                }
            } else {
                // Videos use the file upload endpoint, and everything else with a path uses the
                // image endpoint.
                if (FileUtils.isVideo(lujing)) {
                    LogUtil.e("文件上传开始-视频", lujing);
                    NetApi.getInstance().uploadFile(lujing, new ResponseRetrofitCallBack<UploadFile>(activity, false) {
                        @Override
                        public void onSuccess(UploadFile mData) {
                            LogUtil.e("文件上传结束-视频", mData.getName() + "--" + mData.getUrl());
                            urls.put(index, mData.getUrl());
                            // Progress shows URLs received over size - 1, the same target the
                            // finish check uses.
                            CustomProgressDialog.sDialog.showProgressTips(urls.size(), SelectImgUtils.getInstance(activity).getList().size() - 1);
                            if (urls.size() == SelectImgUtils.getInstance(activity).getList().size() - 1) {
                                imgs.addAll(urls.values());
                                loadFileFinishListener.upLoadFinish();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed upload adds no URL, so after any failure the size - 1 count
                            // is never reached and upLoadFinish does not fire for this run.
                            loadFileFinishListener.upLoadError();
                        }
                    });
                } else if (!lujing.isEmpty()) {
                    LogUtil.e("文件上传开始-图片", lujing);
                    // Image uploads follow the same keying, progress and finish logic as the video
                    // branch above.
                    NetApi.getInstance().uploadImg(lujing, new ResponseRetrofitCallBack<UploadFile>(activity, false) {
                        @Override
                        public void onSuccess(UploadFile mData) {
                            LogUtil.e("文件上传结束-图片", mData.getName() + "--" + mData.getUrl());
                            urls.put(index, mData.getUrl());
                            CustomProgressDialog.sDialog.showProgressTips(urls.size(), SelectImgUtils.getInstance(activity).getList().size() - 1);
                            if (urls.size() == SelectImgUtils.getInstance(activity).getList().size() - 1) {
                                imgs.addAll(urls.values());
                                loadFileFinishListener.upLoadFinish();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            loadFileFinishListener.upLoadError();
                        }
                    });
                }
            }
        }
    }


    /**
     * 上传多张图片  --编辑
     */
    public void uploadFile(LoadFileFinishListener loadFileFinishListener, List<PublishMultiBean> mList) {
        // Edit-mode upload: every entry in mList counts toward the total, so finish needs exactly
        // mList.size() details.
        imageDetailList.clear();
        // An empty list finishes at once, leaving imageDetailList empty.
        if (mList.isEmpty()) {
            loadFileFinishListener.upLoadFinish();
            return;
        }

        // Shows 0 of mList.size() before any entry is handled.
        CustomProgressDialog.sDialog.showProgressTips(imageDetailList.size(), mList.size());

        for (int i = 0; i < mList.size(); i++) {
            LogUtil.e("上传文件", "k开始" + i);
            String lujing = mList.get(i).getPath();
            // An empty path is recorded as it is, with its description and position, only so the
            // count can still reach mList.size(). For example, with [empty, remote, local], finish
            // fires when the local upload succeeds.
            if (lujing.isEmpty()) {
                imageDetailList.add(new ImageSortDetail(mList.get(i).getIvDes(), lujing, i));
                CustomProgressDialog.sDialog.showProgressTips(imageDetailList.size(), mList.size());
                if (imageDetailList.size() == mList.size()) {
                    loadFileFinishListener.upLoadFinish();
                }
            } else {
                // Remote entries are kept without uploading; if every entry is empty or remote,
                // finish fires inside this loop on the last one.
                if(lujing.startsWith("https://") || lujing.startsWith("http://")) {
                    imageDetailList.add(new ImageSortDetail(mList.get(i).getIvDes(), lujing, i));
                    CustomProgressDialog.sDialog.showProgressTips(imageDetailList.size(), mList.size());
                    if (imageDetailList.size() == mList.size()) {
                        loadFileFinishListener.upLoadFinish();
                    }
                } else {

                    // Copy of i captured by the callbacks; it selects the description from mList
                    // and is stored as the entry's position.
                    int index = i;
                    if (FileUtils.isVideo(lujing)) {
                        LogUtil.e("文件上传开始-视频" + index, lujing);
                        NetApi.getInstance().uploadFile(lujing, new ResponseRetrofitCallBack<UploadFile>(activity, false) {
                            @Override
                            public void onSuccess(UploadFile mData) {
                                LogUtil.e("文件上传结束-视频---" + index, mData.getName() + "--" + mData.getUrl());
                                // Added in completion order, not list order; getImageDetailList
                                // sorts before returning.
                                imageDetailList.add(new ImageSortDetail(mList.get(index).getIvDes(), mData.getUrl(), index));
                                CustomProgressDialog.sDialog.showProgressTips(imageDetailList.size(), mList.size());
                                if (imageDetailList.size() == mList.size()) {
                                    loadFileFinishListener.upLoadFinish();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                // No detail is added on failure, so the total stays short of
                                // mList.size() and finish is not called for this run.
                                loadFileFinishListener.upLoadError();
                            }
                        });
                    } else {
                        // Any other local file goes up as an image, so every entry is counted.
                        LogUtil.e("文件上传开始-图片---" + index, lujing);
                        NetApi.getInstance().uploadImg(lujing, new ResponseRetrofitCallBack<UploadFile>(activity, false) {
                            @Override
                            public void onSuccess(UploadFile mData) {
                                LogUtil.e("文件上传结束-图片---" + index, mData.getName() + "--" + mData.getUrl());
                                // Same bookkeeping as the video branch: the description at index,
                                // the returned URL and the position.
                                imageDetailList.add(new ImageSortDetail(mList.get(index).getIvDes(), mData.getUrl(), index));
                                CustomProgressDialog.sDialog.showProgressTips(imageDetailList.size(), mList.size());
                                if (imageDetailList.size() == mList.size()) {
                                    loadFileFinishListener.upLoadFinish();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                loadFileFinishListener.upLoadError();
                            }
                        });
                    }
                }
            }
        }
    }



    /**
     * 图片上传完成
     */
    public interface LoadFileFinishListener {
        /**
         * upLoadFinish follows the last successful upload; upLoadError follows each failed one.
         */
        void upLoadFinish();
        void upLoadError();
    }




    /**
     * 配置UCrop，可根据需求自我扩展
     *
     */
    private UCrop.Options buildOptions() {
        // A new Options object is built for each crop start, so changes here apply to the next
        // crop.
        UCrop.Options options = new UCrop.Options();

        // 是否隐藏底部导航控件
        options.setHideBottomControls(true);

        // 是否支持自由调整裁剪框
        options.setFreeStyleCropEnabled(true);

        // 展示裁剪框
        options.setShowCropFrame(true);
        // 是否显示九宫格虚线
        options.setShowCropGrid(true);

        // 是否显示圆形裁剪框
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);  // 方形

        // 拖动裁剪框后是否平滑回到中央
        options.isCropDragSmoothToCenter(false);

        // 配置跳过的裁剪的 MimeType，比如 gif webp
        options.setSkipCropMimeType(getNotSupportCrop());

        // 是否禁止裁剪 gif、webp
        options.isForbidCropGifWebp(false);

        // 多图裁剪时禁止跳过
        options.isForbidSkipMultipleCrop(true);

        // 最大图片缩放比例
        options.setMaxScaleMultiplier(100f);
        // Toolbar and status bar colours come from PictureSelector's ps_ colour resources, so the
        // crop screen matches the picker.
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.ps_color_white));

        // 设置裁剪输出图片路径
        options.setCropOutputPathDir(getSandboxPath());

        return options;
    }

    /**
     * Creates a "Renji" folder under the app's external files directory if it is missing, and
     * returns it with a trailing separator for use as the crop output directory.
     */
    private String getSandboxPath() {
        File externalFilesDir = activity.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Renji");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }


    /**
     * Inner (non-static) class so that it can call buildOptions, which needs activity.
     */
    private class ImageFileCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                                int requestCode) {
            UCrop.Options options = buildOptions();
            // dataSource carries the whole batch, so UCrop can take several selected images
            // through cropping in turn.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when ImageLoaderUtils.assertValidRequest rejects the context;
                    // otherwise a 180 by 180 thumbnail is loaded into the view.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context).load(url)//传入资源文件
                            .override(180, 180)//重写大小
                            .into(imageView);//定位显示图片
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes at most maxWidth by maxHeight and passes the bitmap to call; when
                    // the load is cleared, call receives null instead.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                    });
                }

            });
            // requireActivity throws if the fragment is not attached, so the crop must be started
            // while the picker fragment is still shown.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Returns a new array on each call with the GIF and WebP MIME types, which buildOptions uses
     * to skip cropping.
     */
    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }
}
