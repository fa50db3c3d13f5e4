/*
 * Holds the single text view of activity_renji_class and the static factories that obtain it. Each
 * factory passes the layout id to the data binding library, which builds the concrete subclass.
 * That subclass looks the view up once and passes it to the protected constructor, so renjiText
 * stays fixed for the binding's life.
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
 * Binding for activity_renji_class: one text view.
 */
public abstract class ActivityRenjiClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView renjiText;

    /**
     * Only subclasses construct this. The concrete one passes 0 for _localFieldCount and the view
     * it found at slot 1.
     */
    protected ActivityRenjiClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView renjiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.renjiText = renjiText;
    }

    @NonNull
    public static ActivityRenjiClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root. The default component fills
        // the last argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRenjiClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRenjiClassBinding>inflateInternal(inflater, R.layout.activity_renji_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRenjiClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRenjiClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view is returned detached.
        return ViewDataBinding.<ActivityRenjiClassBinding>inflateInternal(inflater, R.layout.activity_renji_class, null, false, component);
    }

    public static ActivityRenjiClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRenjiClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated activity_renji_class view. The cast narrows the library's
        // return type.
        return (ActivityRenjiClassBinding)bind(component, view, R.layout.activity_renji_class);
    }
}
