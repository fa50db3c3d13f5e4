/*
 * Declares final, typed handles to the 18 views of the notice-publishing form, plus the static
 * factories that create or attach them. All inflation and binding go through the data binding
 * library, keyed on activity_publish_notice, which constructs the concrete subclass. That subclass
 * finds each view once and passes it to the protected constructor, so callers read the fields
 * directly and the fields never change. The overloads without a component argument supply the
 * default binding component.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_publish_notice, the notice form.
 */
public abstract class ActivityPublishNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPublish;
    @NonNull
    public final EditText pubNAges;
    @NonNull
    public final EditText pubNChujia;
    @NonNull
    public final TextView pubNDizhi;
    @NonNull
    public final TextView pubNDizhiQ;
    @NonNull
    public final TextView pubNGztime;
    @NonNull
    public final EditText pubNLxfsEt;
    @NonNull
    public final Switch pubNLxfsSw;
    @NonNull
    public final EditText pubNMs;
    @NonNull
    public final TextView pubNMsSize;
    @NonNull
    public final RecyclerView pubNRecy;
    @NonNull
    public final EditText pubNShichang;
    @NonNull
    public final EditText pubNShixin;
    @NonNull
    public final EditText pubNTitle;
    @NonNull
    public final TabLayout pubNtabCanyin;
    @NonNull
    public final TabLayout pubNtabJiaotong;
    @NonNull
    public final TabLayout pubNtabSex;
    @NonNull
    public final TabLayout pubNtabXiajia;

    /**
     * Parameters are sorted by field name, which differs from the order of the slots in the tree.
     * The concrete class maps slots to these parameters, so the two must be kept in step.
     */
    protected ActivityPublishNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPublish,
            EditText pubNAges,
            EditText pubNChujia,
            TextView pubNDizhi,
            TextView pubNDizhiQ,
            TextView pubNGztime,
            EditText pubNLxfsEt,
            Switch pubNLxfsSw,
            EditText pubNMs,
            TextView pubNMsSize,
            RecyclerView pubNRecy,
            EditText pubNShichang,
            EditText pubNShixin,
            EditText pubNTitle,
            TabLayout pubNtabCanyin,
            TabLayout pubNtabJiaotong,
            TabLayout pubNtabSex,
            TabLayout pubNtabXiajia) {
        // _localFieldCount goes straight to ViewDataBinding, and the concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.pubNAges = pubNAges;
        this.pubNChujia = pubNChujia;
        this.pubNDizhi = pubNDizhi;
        this.pubNDizhiQ = pubNDizhiQ;
        this.pubNGztime = pubNGztime;
        this.pubNLxfsEt = pubNLxfsEt;
        this.pubNLxfsSw = pubNLxfsSw;
        this.pubNMs = pubNMs;
        this.pubNMsSize = pubNMsSize;
        this.pubNRecy = pubNRecy;
        this.pubNShichang = pubNShichang;
        this.pubNShixin = pubNShixin;
        this.pubNTitle = pubNTitle;
        this.pubNtabCanyin = pubNtabCanyin;
        this.pubNtabJiaotong = pubNtabJiaotong;
        this.pubNtabSex = pubNtabSex;
        this.pubNtabXiajia = pubNtabXiajia;
    }

    @NonNull
    public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates activity_publish_notice and builds the binding for the resulting
        // tree.
        return ViewDataBinding.<ActivityPublishNoticeBinding>inflateInternal(inflater, R.layout.activity_publish_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned view is detached and its root layout params are not
        // resolved against a container.
        return ViewDataBinding.<ActivityPublishNoticeBinding>inflateInternal(inflater, R.layout.activity_publish_notice, null, false, component);
    }

    public static ActivityPublishNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general return type to this binding.
        return (ActivityPublishNoticeBinding)bind(component, view, R.layout.activity_publish_notice);
    }
}
