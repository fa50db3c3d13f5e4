/*
 * View binding for the pop_location layout, exposing its LinearLayout root and one required
 * TextView, submit. Both inflate overloads inflate the layout and pass it to bind, which finds
 * submit or throws a NullPointerException naming the missing ID.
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

public final class PopLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView submit;

    /**
     * Private, so only bind, after its null check, can create an instance.
     */
    private PopLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView submit) {
        this.rootView = rootView;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller decides where the returned root is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and attached manually afterwards, so bind receives the
        // layout's own root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopLocationBinding bind(@NonNull View rootView) {
        int id;
        // The break skips the constructor call and reaches the throw, with id still set to
        // R.id.submit.
        missingId: {
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PopLocationBinding((LinearLayout) rootView, submit);
        }
        // getResourceName gives the readable package:type/entry name for the ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
