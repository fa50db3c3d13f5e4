/*
 * Shows a full-width payment popup whose submit button reads the amount from a CardDetail, passes
 * it to the listener's sure method and then dismisses. setCardDetail must be called before submit
 * is pressed, because the click handler reads cardDetail. It also labels the button with 支付, the
 * amount and 元. showAsDropDown is overridden to place the window above the anchor, centred on it.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.common.basis.R;
import com.galtemex.renji.api.response.CardDetail;
import com.galtemex.renji.databinding.PopPayfeeBinding;

/**
 * 支付费用弹窗
 */
public class PayFeePopWindow extends PopupWindow {
    private Activity context;
    private PopClickListener popClickListener;
    private PopPayfeeBinding binding;
    /**
     * Stays null until setCardDetail is called.
     */
    private CardDetail cardDetail;

    public PayFeePopWindow(Activity context, PopClickListener popClickListener) {
        super(context);
        this.context = context;
        this.popClickListener = popClickListener;
        initView();
    }

    /**
     * binding already exists because the constructor ran initView, so this can be called at any
     * time after construction.
     */
    public void setCardDetail(CardDetail cardDetail) {
        this.cardDetail = cardDetail;
        binding.submit.setText("支付"+cardDetail.getSayMoney()+"元");
    }

    private void initView() {
        binding = PopPayfeeBinding.inflate(context.getLayoutInflater());

        binding.submit.setOnClickListener(view -> {
            // The amount comes from the stored CardDetail at click time, not from the button text.
            popClickListener.sure(cardDetail.getSayMoney());
            this.dismiss();
        });
        setContentView(binding.getRoot());
        // 设置窗口的大小
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The window spans the full width while its height follows the content.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置窗口是否可获取焦点
        setFocusable(true);
        // 设置窗口是否能被触摸
        setTouchable(true);
        // 允许窗口外部触摸
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x000000));
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.showAsDropUp);
        // 设置弹出窗体需要软键盘
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 设置动画
     *
     * @param animationStyle
     */
    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
    }


    /**
     * 设置背景颜色
     *
     * @param bgDrawable
     */
    @Override
    public void setBackgroundDrawable(Drawable bgDrawable) {
        super.setBackgroundDrawable(bgDrawable);
    }

    /**
     * Positions the window above the anchor and centred on it. For example, an anchor at (100,
     * 800) that is 200 px wide, with content of 300 by 150, gives x = 100 + 100 - 150 = 50 and y =
     * 800 - 150 = 650.
     */
    @Override
    public void showAsDropDown(View anchor) {
        //获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        // These are screen coordinates, matching the NO_GRAVITY placement used by showAtLocation.
        anchor.getLocationOnScreen(location);
        // getWidth() and getHeight() give the layout constants, so the content is measured.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //在控件上方显示
        showAtLocation(anchor, Gravity.NO_GRAVITY, (location[0] + anchor.getWidth() / 2) - getContentView().getMeasuredWidth() / 2
                , location[1] - getContentView().getMeasuredHeight());
    }

}
