/*
 * Gives typed access to the login screen's views. inflate builds the tree from
 * R.layout.activity_login and passes it to bind. bind looks up ten child views by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Every
 * field is final and set once by the private constructor, so instances come only from inflate or
 * bind. The root is cast to LinearLayout, so the layout's top view must be one.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

/**
 * Binds activity_login: phone and code inputs, their clear buttons, the code and login buttons,
 * the agreement check box and links, and the error text.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's top view; it stays private, and callers reach it through getRoot from the
     * ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields are in alphabetical order of their ids, which is also the constructor's parameter
     * order and the order in which bind looks them up.
     */
    @NonNull
    public final CheckBox agreement;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnVerify;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView kips;

    @NonNull
    public final ImageView phoneDelete;

    @NonNull
    public final TextView serviceAgreement;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    public final ImageView verifyDelete;

    /**
     * Private, so an instance exists only after every lookup in bind has succeeded. The arguments
     * are stored without further checks.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox agreement,
            @NonNull TextView btnLogin,
            @NonNull TextView btnVerify,
            @NonNull EditText etCode,
            @NonNull EditText etPhone,
            @NonNull TextView kips,
            @NonNull ImageView phoneDelete,
            @NonNull TextView serviceAgreement,
            @NonNull TextView userAgreement,
            @NonNull ImageView verifyDelete) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.btnLogin = btnLogin;
        this.btnVerify = btnVerify;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.kips = kips;
        this.phoneDelete = phoneDelete;
        this.serviceAgreement = serviceAgreement;
        this.userAgreement = userAgreement;
        this.verifyDelete = verifyDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and parent is passed to it only so the root's
     * layout parameters are generated for that container. Attaching is done afterwards with
     * addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups search the inflated root itself, so attaching it first does not change which
        // views are found.
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order and stops at the first one that is absent; the labeled
     * block lets every failure share the single throw below. For example, if btn_verify is
     * missing, agreement and btn_login are found, id is left at R.id.btn_verify, and the message
     * names that resource. rootView must be a LinearLayout, or the cast on return throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the view it could not find.
        int id;
        missingId: {
            id = R.id.agreement;
            CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_verify;
            TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.kips;
            TextView kips = ViewBindings.findChildViewById(rootView, id);
            if (kips == null) {
                break missingId;
            }

            id = R.id.phone_delete;
            ImageView phoneDelete = ViewBindings.findChildViewById(rootView, id);
            if (phoneDelete == null) {
                break missingId;
            }

            id = R.id.service_agreement;
            TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (serviceAgreement == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.verify_delete;
            ImageView verifyDelete = ViewBindings.findChildViewById(rootView, id);
            if (verifyDelete == null) {
                break missingId;
            }

            // This line runs only when all ten lookups returned non-null, which is what lets every
            // field be marked @NonNull.
            return new ActivityLoginBinding((LinearLayout) rootView, agreement, btnLogin, btnVerify,
                    etCode, etPhone, kips, phoneDelete, serviceAgreement, userAgreement,
                    verifyDelete);
        }
        // Reached only through a break, so id holds the id of the missing view. getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
