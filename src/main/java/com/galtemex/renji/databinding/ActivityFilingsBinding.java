/*
 * Declares the typed holder for the activity_filings layout: two ImageViews, ivFuwu and ivRenli,
 * and two TextViews, tvBeianhao and tvDangverson. ActivityFilingsBindingImpl looks these up by id
 * and hands them to the protected constructor. The static inflate and bind overloads all resolve
 * to ViewDataBinding calls with R.layout.activity_filings, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

/**
 * Binding for activity_filings: version, filing link and the two licence images.
 */
public abstract class ActivityFilingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFuwu;
    @NonNull
    public final ImageView ivRenli;
    @NonNull
    public final TextView tvBeianhao;
    @NonNull
    public final TextView tvDangverson;

    /**
     * Parameter order is alphabetical by field, so the concrete binding passes slots 3, 4, 2 and 1
     * to match it.
     */
    protected ActivityFilingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFuwu, ImageView ivRenli, TextView tvBeianhao, TextView tvDangverson) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFuwu = ivFuwu;
        this.ivRenli = ivRenli;
        this.tvBeianhao = tvBeianhao;
        this.tvDangverson = tvDangverson;
    }

    @NonNull
    public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFilingsBinding>inflateInternal(inflater, R.layout.activity_filings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivityFilingsBinding>inflateInternal(inflater, R.layout.activity_filings, null, false, component);
    }

    public static ActivityFilingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilingsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_filings layout.
        return (ActivityFilingsBinding)bind(component, view, R.layout.activity_filings);
    }
}
