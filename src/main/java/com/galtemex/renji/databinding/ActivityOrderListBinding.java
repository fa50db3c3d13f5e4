/*
 * Declares typed handles to the order list screen's views and the static entry points that produce
 * them. Every inflate and bind path goes to the data binding library with the layout id
 * activity_order_list. The library builds the concrete subclass, which hands the views it found to
 * the protected constructor, so the public fields are set once and never reassigned. The overloads
 * without a component argument use the default binding component, and the deprecated ones let a
 * caller pass its own.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_order_list: the search box, the refreshable order list and its empty hint.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final EditText orderSearch;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNoData;

    /**
     * Only a subclass calls this. _localFieldCount goes straight to ViewDataBinding; the concrete
     * class passes 0 because it watches no observables.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText orderSearch, RecyclerView recy, SmartRefreshLayout refreshLayout,
            TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSearch = orderSearch;
        this.recy = recy;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root. When it is false, root only
        // lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view comes back detached and its root layout params are not resolved
        // against a container.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the already-inflated view and this layout id to the library, which builds the
        // concrete binding over it. The cast narrows the library's general return type.
        return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
    }
}
