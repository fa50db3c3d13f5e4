/*
 * A base activity that sets a window with no title bar and portrait orientation, then calls
 * initView and initData in that order. Subclasses set their content inside initView. That call
 * comes after the window feature request, which has to happen before setContentView. The class
 * also adds class-based navigation and a helper for window alpha.
 */
package com.common.basis.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基础 Activity：onCreate 中依次调用 initView、initData
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 须在 setContentView 之前请求
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
        initData();
    }

    /**
     * 初始化界面，子类在此 setContentView
     */
    public void initView() {
    }

    /**
     * 初始化数据，在 initView 之后调用
     */
    public void initData() {
    }

    /**
     * Same as passing a null bundle: the intent carries no extras.
     */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * bundle 为空时不带参数
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 改变背景透明度：0.5 变暗，1 恢复
     */
    protected void darkenBackground(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Changes the alpha of this activity's own window, so 0.5 makes it half transparent and 1
        // restores it. The Float is unboxed here, so it must not be null.
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
