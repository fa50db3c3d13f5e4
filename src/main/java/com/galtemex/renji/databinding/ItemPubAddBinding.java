/*
 * Wraps the item_pub_add layout, a LinearLayout root with one required child, ivPlay; inflate
 * builds the views and bind finds ivPlay or throws.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class ItemPubAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  private ItemPubAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_pub_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubAddBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; a miss throws directly with the id's full resource
    // name.
    int id = R.id.iv_play;
    ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
    if (ivPlay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ItemPubAddBinding((LinearLayout) rootView, ivPlay);
  }
}
