/*
 * Typed holder for the activity_chat layout: sixteen public final view references, set once by the
 * protected constructor, which a subclass calls with views already found. The static inflate and
 * bind methods are the entry points; every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_chat, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). bind wraps an existing view instead of
 * inflating one.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

/**
 * Binding for activity_chat: the title actions and the peer header; the chat itself goes in
 * chat_fragment_container.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final TextView chatCard;
    @NonNull
    public final TextView chatDianzanCount;
    @NonNull
    public final TextView chatJiedanCount;
    @NonNull
    public final TextView chatJubao;
    @NonNull
    public final LinearLayout chatLin;
    @NonNull
    public final TextView chatNotice;
    @NonNull
    public final ImageView chatUserIcon;
    @NonNull
    public final TextView chatUserName;
    @NonNull
    public final TextView chatUserPeifu;
    @NonNull
    public final TextView chatUserProf;
    @NonNull
    public final TextView chatXiadan;
    @NonNull
    public final TextView chatXiadanCount;
    @NonNull
    public final TextView chatZanxiaCount;
    @NonNull
    public final LinearLayout leftMenu;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView rightText1;

    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chatCard, TextView chatDianzanCount, TextView chatJiedanCount,
            TextView chatJubao, LinearLayout chatLin, TextView chatNotice, ImageView chatUserIcon,
            TextView chatUserName, TextView chatUserPeifu, TextView chatUserProf,
            TextView chatXiadan, TextView chatXiadanCount, TextView chatZanxiaCount,
            LinearLayout leftMenu, TextView rightText, TextView rightText1) {
        // ViewDataBinding keeps _localFieldCount slots for observed fields; the view fields below
        // are assigned only after that constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatCard = chatCard;
        this.chatDianzanCount = chatDianzanCount;
        this.chatJiedanCount = chatJiedanCount;
        this.chatJubao = chatJubao;
        this.chatLin = chatLin;
        this.chatNotice = chatNotice;
        this.chatUserIcon = chatUserIcon;
        this.chatUserName = chatUserName;
        this.chatUserPeifu = chatUserPeifu;
        this.chatUserProf = chatUserProf;
        this.chatXiadan = chatXiadan;
        this.chatXiadanCount = chatXiadanCount;
        this.chatZanxiaCount = chatZanxiaCount;
        this.leftMenu = leftMenu;
        this.rightText = rightText;
        this.rightText1 = rightText1;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent reaches every binding made this way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates with the given parent and attach flag, so passing attachToRoot
        // true adds the new root to root.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_chat rather than inflating a new one, using the
     * default component.
     */
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_chat layout, since the binding is looked up for
        // R.layout.activity_chat and then cast.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
