/*
 * Declares the typed holder for the activity_collect layout, exposing two RecyclerViews, a
 * SmartRefreshLayout, a TabLayout and a no-data TextView as final public fields.
 * ActivityCollectBindingImpl finds these views by id and passes them to the protected constructor.
 * Callers get an instance through the static inflate and bind factories, which route to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_collect.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_collect: card and notice lists under one refresh layout, switched by the
 * tabs.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
    /**
     * The fields are set once in the constructor and never replaced, so each keeps the same view
     * for the life of this binding.
     */
    @NonNull
    public final RecyclerView dataCardRecy;
    @NonNull
    public final RecyclerView dataNoticeRecy;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvNoData;

    /**
     * Parameters are in alphabetical field order, not layout order, so the concrete binding must
     * pass its mapped slots to match.
     */
    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView dataCardRecy,
            RecyclerView dataNoticeRecy,
            SmartRefreshLayout refreshLayout,
            TabLayout tabLayout,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataCardRecy = dataCardRecy;
        this.dataNoticeRecy = dataNoticeRecy;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root gives layout parameters and receives the
        // view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
    }

    public static ActivityCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_collect layout.
        return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
    }
}
