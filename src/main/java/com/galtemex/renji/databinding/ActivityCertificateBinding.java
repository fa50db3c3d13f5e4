/*
 * Abstract data-binding class for activity_certificate that exposes five views: one Button, two
 * EditTexts and two ImageViews. The protected constructor stores them in alphabetical parameter
 * order. The inflate and bind overloads use DataBindingUtil.getDefaultComponent() when no
 * component is given, and R.layout.activity_certificate as the layout id.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

public abstract class ActivityCertificateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFace;

    /**
     * Arguments must arrive in this order. Both EditText parameters share a type, as do both
     * ImageView parameters, so a swap would compile and bind the wrong view.
     */
    protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, EditText etName, EditText etNumber, ImageView ivBack,
            ImageView ivFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.etNumber = etNumber;
        this.ivBack = ivBack;
        this.ivFace = ivFace;
    }

    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so placement is left to the caller.
        return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
    }

    public static ActivityCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for an activity_certificate view to
        // this type.
        return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
    }
}
