/*
 * Entry points for getting a binding of the dialog_order layout: the inflate overloads create the
 * view tree, optionally inside a given parent, and bind wraps a view that already exists. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated variants, which do the work through inflateInternal or the library's bind with
 * R.layout.dialog_order.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

/**
 * Binding for dialog_order. Nothing inflates that layout (OrdersUtils builds its own dialog),
 * so the binding has no views; it exists because DataBinderMapperImpl maps the layout.
 */
public abstract class DialogOrderBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass tracks; DialogOrderBindingImpl
     * passes 0.
     */
    protected DialogOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderBinding>inflateInternal(inflater, R.layout.dialog_order, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the layout's root parameters are not resolved against any
        // parent view.
        return ViewDataBinding.<DialogOrderBinding>inflateInternal(inflater, R.layout.dialog_order, null, false, component);
    }

    public static DialogOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOrderBinding)bind(component, view, R.layout.dialog_order);
    }
}
