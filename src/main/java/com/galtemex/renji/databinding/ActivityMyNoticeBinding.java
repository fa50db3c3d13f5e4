/*
 * Declares the notice list screen's view fields and the static entry points that create the
 * binding through the data binding library. Every inflate and bind form ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_my_notice. The library returns a subclass, such
 * as ActivityMyNoticeBindingImpl, that fills these fields. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent() and otherwise behave the same.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_notice: the tips text, the notice list and the pay button.
 */
public abstract class ActivityMyNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvKips;

    /**
     * Stores the views that a subclass has already located; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected ActivityMyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPay,
            RecyclerView recy,
            SmartRefreshLayout refreshLayout,
            TextView tvKips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.recy = recy;
        this.refreshLayout = refreshLayout;
        this.tvKips = tvKips;
    }

    /**
     * With attachToRoot true the inflated root is added to root, as LayoutInflater.inflate does.
     */
    @NonNull
    public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding inflateInternal builds for the cast.
        return ViewDataBinding.<ActivityMyNoticeBinding>inflateInternal(inflater, R.layout.activity_my_notice, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attaching, using the default component.
     */
    @NonNull
    public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach mean the root is returned detached, with no container
        // layout parameters applied.
        return ViewDataBinding.<ActivityMyNoticeBinding>inflateInternal(inflater, R.layout.activity_my_notice, null, false, component);
    }

    public static ActivityMyNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind for this layout and casts the result.
        return (ActivityMyNoticeBinding)bind(component, view, R.layout.activity_my_notice);
    }
}
