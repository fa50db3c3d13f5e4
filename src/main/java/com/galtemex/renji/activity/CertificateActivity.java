/*
 * Real-name verification screen where the user enters a name and ID number, picks a front and a
 * back ID photo, and submits them. Tapping either image records the wanted side in type and opens
 * a ChoicePicUtils picker. The picked file returns through onActivityResult or onSelectFinish, and
 * both store its path in facePath or backPath and show a preview with Glide. cardAuthPost checks
 * the fields, Base64-encodes both files into a CardAuthParam, posts it through NetApi and shows
 * the outcome in a toast. Permission results go to the most recent ChoicePicUtils.
 */
package com.galtemex.renji.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.CardAuthParam;
import com.galtemex.renji.databinding.ActivityCertificateBinding;
import com.galtemex.renji.utils.Base64Utils;
import com.galtemex.renji.utils.ChoicePicUtils;
import com.galtemex.renji.utils.SelectImgUtils;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CertificateActivity extends BaseTitleActivity<ActivityCertificateBinding> implements EasyPermissions.PermissionCallbacks, IBridgePictureBehavior {


    /**
     * The same list is passed to every ChoicePicUtils created on this screen.
     */
    private List<LocalMedia> selectImages = new ArrayList<>();
    private ChoicePicUtils choicePicUtils;
    /**
     * Path of the last picked file; it is copied to facePath or backPath depending on type.
     */
    private String headPath = "";
    private String facePath = "";
    private String backPath = "";
    /**
     * 0 means the next picked image fills the front slot; any other value fills the back slot.
     */
    private int type = 0;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_certificate);
        setTitle("实名认证");

        bindingView.ivFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                // Each tap creates a new picker that replaces the previous one, so later
                // permission callbacks reach only the latest picker.
                choicePicUtils = new ChoicePicUtils(CertificateActivity.this, 1, selectImages, false);
                choicePicUtils.choicePicDialog();
            }
        });

        bindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                choicePicUtils = new ChoicePicUtils(CertificateActivity.this, 1, selectImages, false);
                choicePicUtils.choicePicDialog();
            }
        });

        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cardAuthPost();
                } catch (Exception e) {
                    // A failure such as an unreadable image file is shown, not thrown.
                    ToastUtil.toastShort(CertificateActivity.this, "图片读取失败");
                }
            }
        });

    }

    private void cardAuthPost() throws Exception {

        // Checks run in the order name, number, front image, back image. The first failure shows a
        // toast and returns without sending anything, and trim makes whitespace-only text count as
        // empty.
        String name = bindingView.etName.getText().toString().trim();
        if(name.isEmpty()){
            ToastUtil.toastShort(this,"姓名不能为空");
            return;
        }
        String number = bindingView.etNumber.getText().toString().trim();
        if(number.isEmpty()){
            ToastUtil.toastShort(this,"身份证号不能为空");
            return;
        }
        if(facePath.isEmpty()){
            ToastUtil.toastShort(this,"身份证正面必须上传");
            return;
        }

        if(backPath.isEmpty()){
            ToastUtil.toastShort(this,"身份证反面必须上传");
            return;
        }

        // Both files are read and encoded here, so a read failure throws out of this method before
        // any request is made.
        CardAuthParam cardAuthParam = new CardAuthParam(
                name,
                number,
                Base64Utils.encodeBase64File(facePath),
                Base64Utils.encodeBase64File(backPath)
        );

        // On success a toast confirms the submission; on failure the base callback handles the
        // reason first, then a toast shows it.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().idCardAuth(NetApi.reqParams("",cardAuthParam)), new ResponseRetrofitCallBack<Object>(this,true) {
            @Override
            public void onSuccess(Object result) throws Exception {
                ToastUtil.toastShort(CertificateActivity.this,"提交成功");
            }

            @Override
            public void onFailure(String reason) {
                super.onFailure(reason);
                ToastUtil.toastShort(CertificateActivity.this,"提交失败" +reason);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored, and so is a null or empty selection.
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            if (PictureSelector.obtainSelectorList(data) != null && !PictureSelector.obtainSelectorList(data).isEmpty()) {
                List<LocalMedia> mList = PictureSelector.obtainSelectorList(data);
                // Only the first selected item is used.
                headPath = SelectImgUtils.getInstance(this).handleEditSelectedFile(mList.get(0));
                if (!TextUtils.isEmpty(headPath)) {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_icon_test)
                            .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));

                    // Example: a tap on ivBack sets type to 1, so the picked path goes into
                    // backPath and is drawn into ivBack, while facePath keeps its earlier value.
                    if (type == 0) {
                        facePath = headPath;
                        Glide.with(RenJiApplication.getInstance().getBaseContext()).load(headPath).apply(options).into(bindingView.ivFace);
                    } else {
                        backPath = headPath;
                        Glide.with(RenJiApplication.getInstance().getBaseContext()).load(headPath).apply(options).into(bindingView.ivBack);
                    }

                } else {
                    // The processed path is empty here, so neither slot changes and only the toast
                    // is shown.
                    ToastUtil.toastShort(this, "图片路径有误");
                }
            }
        }
    }

    /**
     * Same handling as onActivityResult, for results that the picture selector delivers through
     * its bridge callback instead of an activity result.
     */
    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        if (PictureSelector.obtainSelectorList(result.mResultData) != null && !PictureSelector.obtainSelectorList(result.mResultData).isEmpty()) {
            List<LocalMedia> mList = PictureSelector.obtainSelectorList(result.mResultData);
            headPath = SelectImgUtils.getInstance(this).handleEditSelectedFile(mList.get(0));
            if (!TextUtils.isEmpty(headPath)) {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_icon_test)
                        .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));

                if (type == 0) {
                    facePath = headPath;
                    Glide.with(RenJiApplication.getInstance().getBaseContext()).load(headPath).apply(options).into(bindingView.ivFace);
                } else {
                    backPath = headPath;
                    Glide.with(RenJiApplication.getInstance().getBaseContext()).load(headPath).apply(options).into(bindingView.ivBack);
                }

            } else {
                ToastUtil.toastShort(this, "图片路径有误");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // choicePicUtils is assigned only in the two image click handlers, so the result reaches
        // the picker created by the last image tap.
        choicePicUtils.onPermissionsGranted();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        choicePicUtils.onPermissionsDenied(requestCode, perms);
    }
}
