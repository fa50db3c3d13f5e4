/*
 * Popup with two buttons, one to publish a card and one to publish a notice. Each tap fetches the
 * user's publish counts from the server. It then uses the membership end time in AppConstant.USER
 * to decide the outcome. Either PublishCardActivity or PublishNoticeActivity opens and the popup
 * closes, or a toast explains why publishing is refused. showAsDropDown is overridden to place the
 * popup above its anchor.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.common.basis.R;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.utils.ActivityHelper;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.activity.PublishCardActivity;
import com.galtemex.renji.activity.PublishNoticeActivity;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.response.UserCount;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.PopPublishBinding;

/**
 * 发布
 */
public class PublishPopWindow extends PopupWindow {

    private PopPublishBinding binding;
    private Activity context;

    public PublishPopWindow(Activity context) {
        super(context);
        this.context = context;

        initView();
    }

    /**
     * Called from the constructor, so the popup is fully built before any show call. The card
     * button passes type 0 and the notice button type 1 to checkPublish.
     */
    private void initView() {
        binding = PopPublishBinding.inflate(context.getLayoutInflater());
        binding.publishCard.setOnClickListener(view -> {
            checkPublish(0);
        });
        binding.publishNotice.setOnClickListener(view -> {
            checkPublish(1);
        });

        setContentView(binding.getRoot());

        //设置宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置pop获得焦点
        setFocusable(true);
        //设置pop可点击
        setTouchable(true);
        //设置点击pop外侧消失
        setOutsideTouchable(true);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0));
        // 设置PopupWindow 进入和退出动画
        setAnimationStyle(R.style.showAsDropUp);
        // Resize mode lets the window shrink when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        anchor.getLocationOnScreen(location);
        // getWidth() and getHeight() give the layout constants, so the content is measured.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup horizontally on the anchor and puts its bottom edge at the anchor's
        // top, in screen coordinates with gravity 0. For example, an anchor at x 100 and 200 wide
        // with content 300 wide gives x = 100 + 100 - 150 = 50.
        this.showAtLocation(anchor, 0, location[0] + anchor.getWidth() / 2 - getContentView().getMeasuredWidth() / 2, location[1] - getContentView().getMeasuredHeight());
    }

    /**
     * Counts are fetched fresh on every tap, and nothing happens unless a non-null UserCount
     * arrives. type is 0 for a card and 1 for a notice.
     */
    private void checkPublish(int type) {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                        .getUserCount(NetApi.reqParams("个人中心数据统计", new BaseParam())),
                new ResponseRetrofitCallBack<UserCount>(context, true) {
                    @Override
                    public void onSuccess(UserCount userCount) {
                        if (null != userCount) {
                            // A zero vip end time selects the free limits, where getPublishCount
                            // gates cards and getRecruitCount gates notices. The checks run in
                            // order. Both used refuses everything, neither used opens the chosen
                            // editor, and one card used allows only a notice. What remains opens a
                            // card and refuses a notice. For example, counts 0 and 1 with type 1
                            // fall through to the last step and show the notice-limit toast.
                            if (AppConstant.USER.getVipEndTime() == 0) {
                                if (Integer.parseInt(userCount.getPublishCount()) >= 1
                                        && Integer.parseInt(userCount.getRecruitCount()) >= 1) {
                                    ToastUtil.toastShort(context, "只能免费发布一个名片和通告");
                                    return;
                                }

                                if (Integer.parseInt(userCount.getPublishCount()) < 1
                                        && Integer.parseInt(userCount.getRecruitCount()) < 1) {
                                    Bundle bundle = new Bundle();
                                    if (type == 0) {
                                        bundle.putString("cardId", "");
                                        ActivityHelper.jumpToActivityWithBundle(context, PublishCardActivity.class, bundle);
                                    } else {
                                        bundle.putString("noticeId", "");
                                        ActivityHelper.jumpToActivityWithBundle(context, PublishNoticeActivity.class, bundle);
                                    }
                                    // The popup closes only when an editor opens. A refusal toast
                                    // leaves it up so the other option can still be picked.
                                    PublishPopWindow.this.dismiss();
                                    return;
                                }

                                if (Integer.parseInt(userCount.getPublishCount()) == 1
                                        && Integer.parseInt(userCount.getRecruitCount()) < 1) {
                                    if (type == 0) {
                                        ToastUtil.toastShort(context, "只能免费发布一个名片");
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("noticeId", "");
                                        ActivityHelper.jumpToActivityWithBundle(context, PublishNoticeActivity.class, bundle);
                                        PublishPopWindow.this.dismiss();
                                    }
                                    return;
                                }

                                if (type == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("cardId", "");
                                    ActivityHelper.jumpToActivityWithBundle(context, PublishCardActivity.class, bundle);
                                    PublishPopWindow.this.dismiss();
                                } else {
                                    ToastUtil.toastShort(context, "只能免费发布一个通告");
                                }
                            } else {
                                // A non-zero end time is compared with System.currentTimeMillis(),
                                // so it is read as epoch milliseconds. At or before now the
                                // membership counts as expired; otherwise either editor opens
                                // regardless of the counts.
                                if (AppConstant.USER.getVipEndTime() <= System.currentTimeMillis()) {
                                    ToastUtil.toastShort(context, "会员到期，请充值");
                                } else {
                                    //正常
                                    Bundle bundle = new Bundle();
                                    if (type == 0) {
                                        bundle.putString("cardId", "");
                                        ActivityHelper.jumpToActivityWithBundle(context, PublishCardActivity.class, bundle);
                                    } else {
                                        bundle.putString("noticeId", "");
                                        ActivityHelper.jumpToActivityWithBundle(context, PublishNoticeActivity.class, bundle);
                                    }
                                    PublishPopWindow.this.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String failureString) {
                        super.onFailure(failureString);
                    }
                });
    }
}
