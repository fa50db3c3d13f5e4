/*
 * Builds Android permission lists for location, camera, storage and gallery, and shows the
 * explanatory dialogs that come before a system request. firstApplyPermissionDialog picks its text
 * by request code. On confirm it clears the matching first-time flag in DataConfig and passes the
 * request to EasyPermissions under the same code, so results return to the activity under
 * RC_LOCATION, RC_CAMERA or RC_PIC. firstFineLocation is a follow-up prompt that asks for fine
 * location alone.
 */
package com.galtemex.renji.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galtemex.renji.config.DataConfig;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 权限处理
 */

public class PermUtils {

    //GPS定位请求
    public static final int RC_LOCATION = 123;
    /**
     * These codes choose the dialog text in firstApplyPermissionDialog and travel with the
     * permission request. They must stay distinct from each other and from RC_LOCATION.
     */
    public static final int RC_CAMERA = 124;
    public static final int RC_PIC = 125;
    public final static int PERMISSION_REQUEST_CODE = 100;
    /**
     * Holds coarse location only. The dialog flow requests through getPermsLOCATION instead, which
     * adds fine location.
     */
    public static final String[] PERMS_LOCATION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] PERMS_STORAGE = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public static final String[] PERMS_CAMERA = new String[]{
            Manifest.permission.CAMERA,
    };

    /**
     * Picks the storage set by API level. API 34 and above gets images, video and the
     * partial-selection permission; API 33 exactly gets images and video; lower levels get
     * external read. For example, on API 33 the result is READ_MEDIA_IMAGES, READ_MEDIA_VIDEO,
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String[] getPermsStorage(){
        List<String> permss =new ArrayList<>();


        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            permss.add(Manifest.permission.READ_MEDIA_IMAGES);
            permss.add(Manifest.permission.READ_MEDIA_VIDEO);
            //部分读取  UPSIDE_DOWN_CAKE = 34;
            permss.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }else if(android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.TIRAMISU){
            permss.add(Manifest.permission.READ_MEDIA_IMAGES);
            permss.add(Manifest.permission.READ_MEDIA_VIDEO);
        }else{
            permss.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Appended after the version branch, so write storage is always the last entry.
        permss.add( Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permss.toArray(new String[0]);
    }



    /**
     * The gallery set is the three media permissions, including audio, from API 33, and a single
     * external read permission below that. Unlike getPermsStorage, it adds no write permission and
     * no partial-selection entry.
     */
    public static String[] getPermsPic(){
        String[] per;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            per = new String[] {
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
            };
        }else{
            per = new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
        return per;
    }

    /**
     * Builds a new array on each call, with fine location before coarse.
     */
    public static String[] getPermsLOCATION(){
        String[] per;
        per = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        return per;
    }
    /**
     * @Description: 初次提示按钮点击回调
     */
    public interface PermFirstDialogListener {
        /**
         * Receives the request code when the user declines the first prompt.
         */
        void onCancel(int per);

    }

    /**
     * perType should be RC_LOCATION, RC_CAMERA or RC_PIC; any other value gives a dialog with an
     * empty title and message whose confirm button only closes it. firstDialogListener is invoked
     * on cancel, so it must not be null.
     */
    public static void firstApplyPermissionDialog(final Activity activity, final int perType, final PermFirstDialogListener firstDialogListener) {

        String title = "";
        String message = "";
        if (perType == RC_LOCATION) {
            title = "人集需要申请位置权限";
            message = "人集需要申请位置权限，以便您通过定位获取当前位置信息，以及进行距离排序。拒绝或取消授权不影响其他服务";
        } else if (perType == RC_CAMERA) {
            title = "人集需要申请摄像头权限";
            message = "人集需要申请摄像头权限，以便您通过拍照上传图片。拒绝或取消授权不影响其他服务";
        } else if (perType == RC_PIC) {
            title = "人集需要申请相册权限";
            message = "人集需要申请申请相册存储权限，以便您上传图片。拒绝或取消授权不影响其他服务";
        }
        new AlertDialog.Builder( activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("去申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (perType == RC_LOCATION) {
                            // The first-time flag is cleared as soon as the user confirms, before
                            // the outcome of the system request is known.
                            DataConfig.setFirstLocation(false);
                            // EasyPermissions may show this rationale again and reports the result
                            // under RC_LOCATION for both fine and coarse location.
                            EasyPermissions.requestPermissions(
                                    new PermissionRequest.Builder(activity, RC_LOCATION, getPermsLOCATION())
                                            .setRationale("人集需要申请位置权限，以便您通过定位获取当前位置信息，以及进行距离排序。拒绝或取消授权不影响其他服务")
                                            .setPositiveButtonText("去申请")
                                            .setNegativeButtonText("取消")
                                            .build());
                        } else if (perType == RC_CAMERA) {
                            DataConfig.setFirstCamera(false);
                            EasyPermissions.requestPermissions(
                                    new PermissionRequest.Builder(activity, RC_CAMERA, PERMS_CAMERA)
                                            .setRationale("人集需要申请摄像头权限，以便您通过拍照上传图片。拒绝或取消授权不影响其他服务")
                                            .setPositiveButtonText("去申请")
                                            .setNegativeButtonText("取消")
                                            .build());
                        } else if (perType == RC_PIC) {
                            DataConfig.setFirstGallery(false);
                            // Gallery requests use getPermsPic rather than the storage set, so
                            // write storage is not asked for here.
                            EasyPermissions.requestPermissions(
                                    new PermissionRequest.Builder(activity, RC_PIC, getPermsPic())
                                            .setRationale("人集需要申请申请相册存储权限，以便您上传图片。拒绝或取消授权不影响其他服务")
                                            .setPositiveButtonText("去申请")
                                            .setNegativeButtonText("取消")
                                            .build());
                        }
                        dialog.cancel();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the listener learns of the cancel; no DataConfig flag changes, so
                        // the caller decides what happens next.
                        firstDialogListener.onCancel(perType);
                        dialog.cancel();
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * A second prompt for when coarse location gave no position. On confirm it requests
     * ACCESS_FINE_LOCATION alone under RC_LOCATION, so the result arrives on the same code as the
     * first location request.
     */
    public static void firstFineLocation(Activity activity) {
        new AlertDialog.Builder( activity)
                .setTitle("提示")
                .setMessage("模糊位置权限未成功获取定位，需要精准位置权限")
                .setPositiveButton("去申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here the dialog closes before the request starts, the reverse of the
                        // order in firstApplyPermissionDialog.
                        dialog.cancel();
                        dialog.dismiss();
                        EasyPermissions.requestPermissions(
                                new PermissionRequest.Builder(activity, RC_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                        .setRationale("模糊位置权限未成功获取定位，需要精准位置权限")
                                        .setPositiveButtonText("去申请")
                                        .setNegativeButtonText("取消")
                                        .build());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining reaches no listener, so the caller gets no signal from this
                        // path.
                        dialog.cancel();
                        dialog.dismiss();

                    }
                })
                .create()
                .show();

    }

}
