/*
 * Binds the fragment_video_layout layout: a FrameLayout root with two ImageViews, a
 * ResizeVideoView and a ContentLoadingProgressBar. bind looks up the four ids in a fixed order and
 * throws a NullPointerException naming the first one that is missing. Only when all four exist
 * does it cast the root and build the binding. Both inflate overloads delegate to bind, so every
 * way of getting this object goes through the same checks.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;
import com.galtemex.renji.img.ResizeVideoView;

public final class FragmentVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both ImageView fields are distinct views found by separate ids; neither is the root.
   */
  @NonNull
  public final ImageView fragmentPreviewFirstFrame;

  @NonNull
  public final ImageView fragmentPreviewPlayImg;

  /**
   * Typed as ResizeVideoView, so the view under R.id.fragment_preview_video must be that class or
   * a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ResizeVideoView fragmentPreviewVideo;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  private FragmentVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentPreviewFirstFrame, @NonNull ImageView fragmentPreviewPlayImg,
      @NonNull ResizeVideoView fragmentPreviewVideo,
      @NonNull ContentLoadingProgressBar progressbar) {
    this.rootView = rootView;
    this.fragmentPreviewFirstFrame = fragmentPreviewFirstFrame;
    this.fragmentPreviewPlayImg = fragmentPreviewPlayImg;
    this.fragmentPreviewVideo = fragmentPreviewVideo;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root itself rather than parent,
    // which the FrameLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view it could not find.
    int id;
    missingId: {
      id = R.id.fragment_preview_first_frame;
      ImageView fragmentPreviewFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreviewFirstFrame == null) {
        break missingId;
      }

      id = R.id.fragment_preview_play_img;
      ImageView fragmentPreviewPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreviewPlayImg == null) {
        break missingId;
      }

      id = R.id.fragment_preview_video;
      ResizeVideoView fragmentPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreviewVideo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child has been found.
      return new FragmentVideoLayoutBinding((FrameLayout) rootView, fragmentPreviewFirstFrame,
          fragmentPreviewPlayImg, fragmentPreviewVideo, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
