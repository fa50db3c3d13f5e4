/*
 * View binding for the pop_payfee layout, exposing a LinearLayout root and a required submit
 * TextView. Inflation always goes through bind, which either returns a fully built binding or
 * throws a NullPointerException naming the missing ID.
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

public final class PopPayfeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView submit;

    /**
     * Private so that no instance can exist without submit having been found.
     */
    private PopPayfeeBinding(@NonNull LinearLayout rootView, @NonNull TextView submit) {
        this.rootView = rootView;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayfeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayfeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; when attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.pop_payfee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayfeeBinding bind(@NonNull View rootView) {
        int id;
        // If submit is absent, the break skips the return and falls through to the throw, with id
        // set to R.id.submit.
        missingId: {
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new PopPayfeeBinding((LinearLayout) rootView, submit);
        }
        // Reports the missing view by its resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
