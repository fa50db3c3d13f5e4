/*
 * Gives typed access to the selection icon and two text views of the item_location layout. The
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and pass the
 * root to bind. bind checks the three ids in a fixed order and either builds the holder or throws
 * a NullPointerException that names the first missing one.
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

import com.galtemex.renji.R;

/**
 * A view binding class for the layout {@code item_location.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public final class ItemLocationBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; bind casts to that type without checking first.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  /**
   * The constructor is private, so instances only come from bind, after all three views were
   * found.
   */
  private ItemLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the item root itself, which is what bind requires.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id gets reported. If both iv_selected and tv_detail
    // are missing, the message names iv_selected, because the first break ends the search.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ItemLocationBinding((RelativeLayout) rootView, ivSelected, tvAddress, tvDetail);
    }
    // The numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
