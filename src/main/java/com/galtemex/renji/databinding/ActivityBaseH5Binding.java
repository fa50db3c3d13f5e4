/*
 * Abstract data-binding class for the activity_base_h5 layout that exposes its one LinearLayout as
 * content. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_base_h5. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). ActivityBaseH5BindingImpl supplies the concrete instance.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

public abstract class ActivityBaseH5Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    protected ActivityBaseH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form so that the default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through to inflateInternal together with the
        // layout id.
        return ViewDataBinding.<ActivityBaseH5Binding>inflateInternal(inflater, R.layout.activity_base_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated view is attached nowhere and
        // the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityBaseH5Binding>inflateInternal(inflater, R.layout.activity_base_h5, null, false, component);
    }

    public static ActivityBaseH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseH5Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned for R.layout.activity_base_h5 to this type.
        return (ActivityBaseH5Binding)bind(component, view, R.layout.activity_base_h5);
    }
}
