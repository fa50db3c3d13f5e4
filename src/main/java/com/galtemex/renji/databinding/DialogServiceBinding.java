/*
 * Exposes the four TextViews of dialog_service as final fields, filled once by the subclass
 * constructor, plus static inflate and bind entry points. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated variants, which call
 * inflateInternal or bind with R.layout.dialog_service.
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

import com.galtemex.renji.R;

/**
 * Binding for dialog_service. ServicesDialog looks these views up by id, so nothing reads these
 * fields.
 */
public abstract class DialogServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;

    protected DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel,
            TextView content,
            TextView submit,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.submit = submit;
        this.title = title;
    }

    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, root, attachToRoot, component);
    }

    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, null, false, component);
    }

    /**
     * Use bind when the view tree already exists; it wraps those views and creates no new ones.
     */
    public static DialogServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogServiceBinding)bind(component, view, R.layout.dialog_service);
    }
}
