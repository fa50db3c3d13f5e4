/*
 * Shows the signed-in user's profile for editing (nickname, intro, gender, birthday, avatar) and
 * posts the changes back. initData calls getUserInfo, whose success fills the fields, shows the
 * avatar with Glide and copies the User into a UserParam through a Gson round trip. saveUserInfo
 * needs that userParam and returns early until it exists. Avatar picks arrive through
 * onActivityResult or onSelectFinish; both preview the local file and call uploadFile, which
 * stores the returned URL in headImg for the next save. Text watchers and picker callbacks copy
 * each edit onto a preview card as it happens.
 */
package com.galtemex.renji.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.UserParam;
import com.galtemex.renji.api.response.UploadFile;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.databinding.ActivityEditResBinding;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.utils.ChoicePicUtils;
import com.galtemex.renji.utils.SelectImgUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 编辑资料
 */
public class EditResActivity extends BaseTitleActivity<ActivityEditResBinding> implements EasyPermissions.PermissionCallbacks, IBridgePictureBehavior {

    /**
     * Date last confirmed in the birthday picker, null until one is picked; it is only read to
     * compute the age.
     */
    private Date birthday;
    /**
     * Gender labels for the picker; the index passed to onOptionsSelect selects the entry shown.
     */
    private String[] sex = {"男", "女"};
    private String[] height = {"160", "170", "180", "190", "200"};
    private String[] weight = {"40", "50", "60", "70", "80"};

    /**
     * Created in initView; it opens the picture choice dialog and receives the permission results
     * this activity forwards to it.
     */
    private ChoicePicUtils choicePicUtils;

    private List<LocalMedia> selectImages = new ArrayList<>();
    /**
     * Local file path of the last usable avatar pick, as returned by handleEditSelectedFile;
     * uploadFile sends this path.
     */
    private String path = "";
    /**
     * Avatar URL sent on save: first the server value from getUserInfo, then the URL from each
     * successful upload. If submit is pressed before an upload succeeds, the earlier URL is sent.
     */
    private String headImg = "";
    /**
     * sex1 and age1 are joined to form the card's gender-age text, e.g. "男 " + "25岁" gives "男
     * 25岁"; each stays empty until its picker is used.
     */
    private String sex1 = "";
    private String age1 = "";
    /**
     * Age in years as plain digits, replaced on each birthday pick.
     */
    private String userAge = "0";
    private String shengGaos = "0";
    private String tiZhong = "0";

    /**
     * Stays null until getUserInfo succeeds with a non-null user, and saveUserInfo does nothing
     * while it is null.
     */
    private UserParam userParam = null;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_edit_res);
        setTitle("编辑资料");

        // Built before the listeners below are set, so the avatar click and the permission
        // callbacks always find it.
        choicePicUtils = new ChoicePicUtils(this, 1, selectImages, true);

        bindingView.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserInfo();
            }
        });
        bindingView.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePicUtils.choicePicDialog();
            }
        });
        bindingView.editSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickGender();
            }
        });
        bindingView.editBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickBirthday();
            }
        });
        // Copies the whole nickname onto the preview card on each change. It also fires when
        // getUserInfo sets editName, so the card picks up the loaded name.
        bindingView.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bindingView.editCardName.setText(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same mirroring for the intro. It also fires when getUserInfo fills editPro.
        bindingView.editPro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                bindingView.editCardPro.setText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Until this fetch succeeds, userParam stays null and pressing submit has no effect.
        getUserInfo();
    }

    /**
     * Checks the nickname first, then the intro, stopping at the first empty one with its own
     * toast. With both empty, only the nickname prompt appears. isEmpty checks length only, so
     * text made of spaces passes. The edited values are then written into the loaded userParam and
     * sent.
     */
    public void saveUserInfo() {
        String nick = bindingView.editName.getText().toString();
        if (nick.isEmpty()) {
            ToastUtil.toastShort(this, "请输入昵称");
            return;
        }
        String text = bindingView.editPro.getText().toString();
        if (text.isEmpty()) {
            ToastUtil.toastShort(this, "请输入简介");
            return;
        }

        // The profile has not loaded (or failed to): there is nothing to update yet.
        if (userParam == null) {
            return;
        }
        userParam.setNickname(nick);
        userParam.setContext(text);
        userParam.setHeadImg(headImg);
        // The intro text goes into both context and post.
        userParam.setPost(text);
        userParam.setInitMoney("0");
        updateUserInfo(userParam);
    }

    /**
     * Single-column picker over sex, starting on the first entry. Confirming updates the gender
     * field and the card line.
     */
    private void pickGender() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                bindingView.editSex.setText(sex[options1]);
                // The trailing space separates gender from age when the two are joined on the
                // card.
                sex1 = sex[options1] + " ";
                bindingView.editCardSexage.setText(sex1 + age1);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择性别")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_333333))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_333333))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(20)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(Arrays.asList(sex));
        pvOptions.show();
    }

    /**
     * Picker using the library's default date range. Confirming stores the date, derives the age
     * and refreshes both the birth field and the card.
     */
    private void pickBirthday() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthday = date;
                // If DateUtil.getAge returns 25, userAge becomes "25" and age1 becomes "25岁".
                userAge = DateUtil.getAge(birthday) + "";
                age1 = DateUtil.getAge(birthday) + "岁";
                // The birth field shows the age, not the picked date.
                bindingView.editBirth.setText(age1);
                bindingView.editCardSexage.setText(sex1 + age1);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择生日")//标题
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: 图片选择请求码
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            // A null or empty selection, such as a cancelled pick, returns without touching path
            // or headImg.
            if (PictureSelector.obtainSelectorList(data) == null || PictureSelector.obtainSelectorList(data).isEmpty()) {
                return;
            }
            // Only the first selected item is used.
            LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);
            // An empty result means the file can't be used: the else branch shows an error and
            // skips the upload.
            path = SelectImgUtils.getInstance(this).handleEditSelectedFile(media);
            if (!TextUtils.isEmpty(path)) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.ic_icon_test)
                        .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));

                // Glide is given the application's context, so the load is not tied to this
                // activity's lifecycle.
                Glide.with(RenJiApplication.getInstance().getBaseContext()).load(path).apply(options).into(bindingView.editIcon);
                // The preview shows before the upload finishes. headImg changes only if the upload
                // succeeds.
                uploadFile();
            } else {
                ToastUtil.toastShort(this, "图片路径有误");
            }
        }
    }


    public void uploadFile() {
        // On failure headImg keeps its earlier value, so a later save sends the previous avatar.
        NetApi.getInstance().uploadImg(path, new ResponseRetrofitCallBack<UploadFile>(this, true) {
            @Override
            public void onSuccess(UploadFile result) {
                LogUtil.e("文件上传结束-图片", result.getName() + "--" + result.getUrl());
                headImg = result.getUrl();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions parses the result and calls onPermissionsGranted or onPermissionsDenied
        // below, which pass it on to choicePicUtils.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        choicePicUtils.onPermissionsGranted();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        choicePicUtils.onPermissionsDenied(requestCode, perms);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Sends an empty BaseParam wrapped by reqParams with a label. The callback fills the form
        // only for a non-null user.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo(NetApi.reqParams("获取用户信息", new BaseParam())), new ResponseRetrofitCallBack<User>(this, true) {
            @Override
            public void onSuccess(User result) {
                if (result != null) {
                    bindingView.editCardName.setText(result.getNickname());
                    bindingView.editPro.setText(result.getContext());
                    bindingView.editCardPro.setText(result.getContext());
                    bindingView.editName.setText(result.getNickname());
                    // headImg takes the server value even when empty, but only a non-empty URL is
                    // loaded into the view.
                    headImg = result.getHeadImg();
                    if (!TextUtils.isEmpty(result.getHeadImg())) {
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_icon_test)
                                .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                        Glide.with(RenJiApplication.getInstance().getBaseContext()).load(result.getHeadImg()).apply(options).into(bindingView.editIcon);
                    }
                    // Converting the User to JSON and parsing it as UserParam copies each field
                    // whose JSON name matches. Fields this screen does not edit are sent back as
                    // loaded.
                    String json = new Gson().toJson(result);
                    userParam = new Gson().fromJson(json, UserParam.class);
                }
            }

            @Override
            public void onFailure(String msg) {
                // After a failure userParam stays null, so submit does nothing.
                super.onFailure(msg);
            }
        });
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(UserParam param) {
        // The token is read from preferences on every save, defaulting to an empty string.
        param.setIgtToken(SPUtils.getStr(SPConfig.Token, ""));
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().updateUserInfo(NetApi.reqParams("更新用户信息", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                // The event is posted before finish so that subscribers can reload the user info
                // once this screen closes.
                EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
                ToastUtil.toastShort(EditResActivity.this, "更新成功");
                EditResActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // On failure the screen stays open with the server message appended, so the user
                // can retry.
                ToastUtil.toastShort(EditResActivity.this, "更新失败，" + msg);

            }
        });
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        // Same handling as onActivityResult, but for selections delivered through
        // IBridgePictureBehavior, read from result.mResultData.
        if (PictureSelector.obtainSelectorList(result.mResultData) == null || PictureSelector.obtainSelectorList(result.mResultData).isEmpty()) {
            return;
        }
        LocalMedia media = PictureSelector.obtainSelectorList(result.mResultData).get(0);
        path = SelectImgUtils.getInstance(this).handleEditSelectedFile(media);
        if (!TextUtils.isEmpty(path)) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_icon_test)
                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));

            Glide.with(RenJiApplication.getInstance().getBaseContext()).load(path).apply(options).into(bindingView.editIcon);
            uploadFile();
        } else {
            ToastUtil.toastShort(this, "图片路径有误");

        }
    }
}
