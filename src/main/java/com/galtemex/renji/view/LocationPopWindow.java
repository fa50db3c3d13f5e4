/*
 * Shows a wrap-content popup whose one wired control, submit, reports to the caller through
 * PopLocationListener with type 0, and whose content slides in from the right when shown at a
 * location. The constructor stores the listener before initView inflates the layout, so the click
 * handler can reach it.
 */
package com.galtemex.renji.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.galtemex.renji.databinding.PopLocationBinding;

public class LocationPopWindow extends PopupWindow {
    private Activity context;
    /**
     * Called on each submit click. It is not checked for null.
     */
    private PopLocationListener popLocationListener;
    private PopLocationBinding binding;

    public LocationPopWindow(Activity context, PopLocationListener popLocationListener) {
        super(context);
        this.context = context;
        this.popLocationListener = popLocationListener;
        initView();
    }

    private void initView() {
        binding = PopLocationBinding.inflate(context.getLayoutInflater());

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 is the only type this class sends. The window stays open, and closing it is
                // left to the caller.
                popLocationListener.handle(0);
            }
        });
        setContentView(binding.getRoot());
        // 设置窗口的大小
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置窗口是否可获取焦点
        setFocusable(true);
        // 设置窗口是否能被触摸
        setTouchable(true);
        // 允许窗口外部触摸
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x000000));
        // 设置弹出窗体需要软键盘
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


    }

    /**
     * 指定位置显示，需要坐标系
     *
     * @param parent  父视图
     * @param gravity Gravity.LEFT Gravity.RIGHT
     * @param x       x
     * @param y       y
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // getWidth() gives the wrap-content constant, so the slide starts from the measured width.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The slide covers the measured content width. For example, content measuring 300 px
        // starts 300 px to the right and reaches 0 after 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", getContentView().getMeasuredWidth(), 0.0f);
        animator.setDuration(500).start();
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
     * Receives the type sent by the submit button, which is always 0 here.
     */
    public  interface PopLocationListener {
        void handle(int type);

    }


}
