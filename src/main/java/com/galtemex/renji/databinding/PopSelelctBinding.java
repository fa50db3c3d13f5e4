/*
 * View binding for the pop_selelct layout, whose root is a RelativeLayout. It exposes a content
 * LinearLayout, a RecyclerView and a submit TextView, plus popRoot, which is the root itself. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up the three children in
 * order, reuses the root for popRoot without a lookup, and throws a NullPointerException naming
 * the first missing ID.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class PopSelelctBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout popContent;

    /**
     * Same object as rootView, assigned from the root in bind rather than found by ID.
     */
    @NonNull
    public final RelativeLayout popRoot;

    @NonNull
    public final RecyclerView recy;

    @NonNull
    public final TextView submit;

    /**
     * rootView and popRoot arrive as the same RelativeLayout; the other three arguments come from
     * the ID lookups.
     */
    private PopSelelctBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout popContent,
            @NonNull RelativeLayout popRoot, @NonNull RecyclerView recy, @NonNull TextView submit) {
        this.rootView = rootView;
        this.popContent = popContent;
        this.popRoot = popRoot;
        this.recy = recy;
        this.submit = submit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelelctBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelelctBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, with the optional attach done by hand; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_selelct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelelctBinding bind(@NonNull View rootView) {
        // Holds the ID currently being resolved, so the error path can name the one that failed.
        int id;
        missingId: {
            id = R.id.pop_content;
            LinearLayout popContent = ViewBindings.findChildViewById(rootView, id);
            if (popContent == null) {
                break missingId;
            }

            // This step neither looks up an ID nor checks for null, so a failure can never come
            // from it and id still holds R.id.pop_content; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout popRoot = (RelativeLayout) rootView;

            // If recy is missing, the break reports R.id.recy, and submit is never looked up.
            id = R.id.recy;
            RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
            if (recy == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when pop_content, recy and submit have all been found.
            return new PopSelelctBinding((RelativeLayout) rootView, popContent, popRoot, recy,
                    submit);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
