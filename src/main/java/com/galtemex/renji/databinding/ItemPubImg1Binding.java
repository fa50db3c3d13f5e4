/*
 * Wraps the item_pub_img1 layout, a LinearLayout root with ivDelete, the EditText ivDes and ivImg.
 * inflate builds the views, and bind looks the three ids up in order and throws on the first
 * missing one, so the constructor only ever receives non-null views.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class ItemPubImg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Must be an EditText in the layout; any other class under iv_des makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText ivDes;

  @NonNull
  public final ImageView ivImg;

  private ItemPubImg1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull EditText ivDes, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDes = ivDes;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubImg1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with false supplies layout params only; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pub_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubImg1Binding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // Looks among the root's descendants, not at the root itself.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_des;
      EditText ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemPubImg1Binding((LinearLayout) rootView, ivDelete, ivDes, ivImg);
    }
    // Converts the id of the failed step to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
