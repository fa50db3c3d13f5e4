/*
 * Declares the typed holder for the activity_edit_res layout and its static inflate and bind
 * factories. Nine views are exposed as final fields: editCardName, editCardPro and editCardSexage
 * as TextView; the editIcon ImageView; editName and editPro as EditText; and editSex, editBirth
 * and submit as TextView. ActivityEditResBindingImpl looks them up by id and supplies them through
 * the protected constructor. The factories all route to ViewDataBinding with
 * R.layout.activity_edit_res.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

/**
 * Binding for activity_edit_res: the preview card, the avatar, the editable fields and submit.
 */
public abstract class ActivityEditResBinding extends ViewDataBinding {
    @NonNull
    public final TextView editBirth;
    @NonNull
    public final TextView editCardName;
    @NonNull
    public final TextView editCardPro;
    @NonNull
    public final TextView editCardSexage;
    @NonNull
    public final ImageView editIcon;
    /**
     * Only editName and editPro are EditText; the other text fields are plain TextView.
     */
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPro;
    @NonNull
    public final TextView editSex;
    @NonNull
    public final TextView submit;

    /**
     * Parameters follow alphabetical field order, so the concrete binding passes slot 8,
     * edit_birth, first.
     */
    protected ActivityEditResBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView editBirth, TextView editCardName, TextView editCardPro,
            TextView editCardSexage, ImageView editIcon, EditText editName, EditText editPro,
            TextView editSex, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBirth = editBirth;
        this.editCardName = editCardName;
        this.editCardPro = editCardPro;
        this.editCardSexage = editCardSexage;
        this.editIcon = editIcon;
        this.editName = editName;
        this.editPro = editPro;
        this.editSex = editSex;
        this.submit = submit;
    }

    @NonNull
    public static ActivityEditResBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used; root gives layout parameters and gets the view only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditResBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditResBinding>inflateInternal(inflater, R.layout.activity_edit_res, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditResBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditResBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, there are no layout parameters from one and no attaching.
        return ViewDataBinding.<ActivityEditResBinding>inflateInternal(inflater, R.layout.activity_edit_res, null, false, component);
    }

    public static ActivityEditResBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditResBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_edit_res layout.
        return (ActivityEditResBinding)bind(component, view, R.layout.activity_edit_res);
    }
}
