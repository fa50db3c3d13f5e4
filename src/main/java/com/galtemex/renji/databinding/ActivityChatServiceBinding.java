/*
 * Declares the typed view holder for the activity_chat_service layout and its static factories;
 * the one bound view is the left_menu LinearLayout. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter overloads supply
 * DataBindingUtil's default component.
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

/**
 * Binding for activity_chat_service: the back button; the chat goes in chat_fragment_container.
 */
public abstract class ActivityChatServiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftMenu;

    /**
     * Called by the concrete binding with the view it found; this class only stores it.
     */
    protected ActivityChatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout leftMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftMenu = leftMenu;
    }

    @NonNull
    public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and receives the inflated view only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatServiceBinding>inflateInternal(inflater, R.layout.activity_chat_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from one and is not
        // attached.
        return ViewDataBinding.<ActivityChatServiceBinding>inflateInternal(inflater, R.layout.activity_chat_service, null, false, component);
    }

    public static ActivityChatServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_chat_service layout for the layout id to
        // match.
        return (ActivityChatServiceBinding)bind(component, view, R.layout.activity_chat_service);
    }
}
