/*
 * View binding for the pop_publish layout, giving typed access to its LinearLayout root and two
 * required TextViews, publishCard and publishNotice. The inflate overloads inflate the layout and
 * delegate to bind. bind checks publish_card first and then publish_notice, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class PopPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView publishCard;

    @NonNull
    public final TextView publishNotice;

    /**
     * Only bind calls this, after both TextViews have been found to be non-null.
     */
    private PopPublishBinding(@NonNull LinearLayout rootView, @NonNull TextView publishCard,
            @NonNull TextView publishNotice) {
        this.rootView = rootView;
        this.publishCard = publishCard;
        this.publishNotice = publishNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and, if requested, added by hand; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pop_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPublishBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in order: if publish_card is missing, publish_notice is never looked up and
        // id reports publish_card.
        missingId: {
            id = R.id.publish_card;
            TextView publishCard = ViewBindings.findChildViewById(rootView, id);
            if (publishCard == null) {
                break missingId;
            }

            id = R.id.publish_notice;
            TextView publishNotice = ViewBindings.findChildViewById(rootView, id);
            if (publishNotice == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires a LinearLayout root.
            return new PopPublishBinding((LinearLayout) rootView, publishCard, publishNotice);
        }
        // Builds the readable resource name for whichever ID the break left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
