/*
 * Binds the activity_image_video_play layout with plain view binding, not data binding, so there
 * are no variables, dirty flags or rebinds. inflate creates the view tree and hands it to bind.
 * bind looks up each required view by id under the root and builds the immutable holder, failing
 * fast if any view is absent. getRoot returns the RelativeLayout the layout was inflated into.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtemex.renji.R;

/**
 * Binds activity_image_video_play: the ViewPager2 of pages, the close button and the page counter.
 */
public final class ActivityImageVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvPage;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityImageVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull TextView tvPage,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvPage = tvPage;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters but does not attach here; addView below
        // attaches only when asked.
        View root = inflater.inflate(R.layout.activity_image_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageVideoPlayBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the view it could not find.
        int id;
        // Each failed lookup leaves id set to the view that was missing and breaks to the throw
        // below.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_page;
            TextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind only accepts a view of that type.
            return new ActivityImageVideoPlayBinding((RelativeLayout) rootView, ivClose, tvPage,
                    viewpager);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
