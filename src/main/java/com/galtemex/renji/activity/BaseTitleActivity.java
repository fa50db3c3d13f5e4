/*
 * Base activity that places every subclass layout inside a shared title-bar page. setContentView
 * inflates the title bar, inflates the subclass layout through data binding into its fl_body
 * container, and installs the result as the window content. The title and side-text setters write
 * into that title bar, and the click hooks are empty methods that subclasses override. A
 * translucent overlay window, controlled by the static nightModeEnable flag, darkens the screen in
 * night mode.
 */
package com.galtemex.renji.activity;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.basis.base.BaseActivity;
import com.galtemex.renji.R;
import com.galtemex.renji.databinding.ActivityBaseTitleBinding;

public class BaseTitleActivity<SV extends ViewDataBinding> extends BaseActivity {
    /**
     * Binding of the subclass layout; it stays null until setContentView has run.
     */
    protected SV bindingView;

    /**
     * Static, so every activity derived from this class shares one value.
     */
    protected static boolean nightModeEnable;
    private ActivityBaseTitleBinding titleBinding;

    private WindowManager mWindowManager = null;
    private View mNightView = null;
    private WindowManager.LayoutParams mNightViewParam;
    private boolean mIsAddedView;
    /**
     * When true, the left menu calls onBackPressed; when false, the click goes to leftClick
     * instead.
     */
    protected boolean back = true;

    @Override
    public void setContentView(int layoutResID) {
        // Every setter below uses titleBinding, so each one throws NullPointerException if it is
        // called before this method.
        titleBinding = ActivityBaseTitleBinding.inflate(getLayoutInflater());

        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Makes the subclass layout fill the fl_body container in both directions.
        bindingView.getRoot().setLayoutParams(layoutParams);
        RelativeLayout flBody = titleBinding.getRoot().findViewById(R.id.fl_body);
        flBody.addView(bindingView.getRoot());

        getWindow().setContentView(titleBinding.getRoot());

        if (nightModeEnable)
            setNightMode(nightModeEnable);

        titleBinding.leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getCurrentFocus returns null when no view has focus. The resulting exception
                    // is caught, so the back or leftClick step still runs.
                    if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isActive()) {
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                getCurrentFocus()
                                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(back){
                    onBackPressed();
                }else{
                    leftClick();
                }
            }
        });
    }

    protected void setNightMode(boolean nightModeEnable) {
        if (nightModeEnable) {
            // Prevents a second overlay from being added while night mode is already on.
            if (mIsAddedView) {
                return;
            }
            // The overlay is neither focusable nor touchable, so input passes through it to the
            // activity underneath.
            mNightViewParam = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            mWindowManager = getWindowManager();
            mNightView = new View(this);
            mNightView.setBackgroundResource(R.color.with_fifty_black_transparent);
            mWindowManager.addView(mNightView, mNightViewParam);
            mIsAddedView = true;
        } else {
            // Resetting these fields lets a later call add a new overlay.
            if (mIsAddedView && mNightView != null) {
                mWindowManager.removeViewImmediate(mNightView);
                mWindowManager = null;
                mNightView = null;
                mIsAddedView = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 移除夜间模式的遮罩窗口，不让它留在关闭的页面之后
        setNightMode(false);
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleBinding.title.setText(title);
    }

    public void setRightIv(int resId) {
        titleBinding.rightIv.setImageResource(resId);
    }

    public void setRightTitle(CharSequence title) {
        titleBinding.rightText.setText(title);
    }

    public void setRightTitle1(CharSequence title,int iconResId) {
        titleBinding.rightText1.setText(title);
        Drawable drawable = getDrawable(iconResId);
        // setCompoundDrawables uses the drawable's bounds as given, so they are fixed here at 40
        // by 40 pixels. Passing the drawable as the first argument places the icon to the left of
        // the text.
        drawable.setBounds(0,0,40,40);
        titleBinding.rightText1.setCompoundDrawables(drawable,null,null,null);
    }



    public void setLeftTitle(CharSequence title) {
        titleBinding.leftText.setText(title);
    }

    @Override
    public void initView() {

    }

    protected void hideBackBtn(){
        titleBinding.leftMenu.setVisibility(View.GONE);
    }


    /**
     * 右边按钮事件
     *
     * @param v
     */
    public void titleRightClick(View v) {
        rightClick();
    }

    /**
     * Empty by default; subclasses override it to handle the right button.
     */
    protected void rightClick() {
    }

    public void titleRight1Click(View v) {
        right1Click();
    }

    protected void right1Click() {
    }

    /**
     * 左边按钮事件
     *
     * @param v
     */
    public void titleLeftClick(View v) {
        leftClick();
    }

    /**
     * Empty by default. The left menu also calls it when back is false.
     */
    protected void leftClick() {
    }


    @Override
    public void initData() {
        super.initData();
    }
}
