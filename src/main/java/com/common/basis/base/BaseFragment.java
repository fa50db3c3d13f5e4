/*
 * A base fragment whose onCreateView runs a fixed sequence. The subclass inflates and returns its
 * root, then sets up views, listeners and data before the root is handed back. Navigation by class
 * and the dimming helper both do nothing once the fragment has no activity. Subclasses must also
 * implement onClick, because the class declares the click listener interface without a body.
 */
package com.common.basis.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 基础 Fragment：onCreateView 中依次调用 getFragmentRootView、initView、initListener、initData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These hooks run before onCreateView returns, so getView() is still null inside them.
        // Subclasses should keep references taken from the view they inflate here.
        View root = getFragmentRootView(inflater);
        initView();
        initListener();
        initData();
        return root;
    }

    protected abstract View getFragmentRootView(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * bundle 为空时不带参数
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // A detached fragment has no activity to build the intent from, so the call is dropped
        // without any error.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 改变所在 Activity 的背景透明度：0.5 变暗，1 恢复
     */
    protected void darkenBackground(Float bgAlpha) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
