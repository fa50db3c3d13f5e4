/*
 * View binding for the pop_start_code layout, holding a LinearLayout root, a submit TextView and a
 * VerificationCodeInputView from the com.wynsbin.vciv library. The inflate overloads inflate the
 * layout and delegate to bind. bind finds submit and then vciv_code. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class PopStartCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView submit;

    /**
     * Typed as the library view class, so callers get its own API without casting.
     */
    @NonNull
    public final VerificationCodeInputView vcivCode;

    /**
     * Private, so a binding exists only after both children have passed the null checks in bind.
     */
    private PopStartCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView submit,
            @NonNull VerificationCodeInputView vcivCode) {
        this.rootView = rootView;
        this.submit = submit;
        this.vcivCode = vcivCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopStartCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is unattached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopStartCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then optionally added by hand, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_start_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopStartCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order (submit, then vciv_code), and the first null leaves its ID in id
        // and breaks to the throw.
        missingId: {
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.vciv_code;
            VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
            if (vcivCode == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
            return new PopStartCodeBinding((LinearLayout) rootView, submit, vcivCode);
        }
        // Converts the ID that was not found into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
