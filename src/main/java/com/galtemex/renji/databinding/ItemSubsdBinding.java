/*
 * Binds the item_subsd layout: a RelativeLayout root holding a hezuo TextView and a hezuo_delete
 * ImageView. The inflate overloads create the tree and call bind, which looks up both children in
 * that order. It constructs the binding only when both exist; otherwise it throws an exception
 * naming the missing id.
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

public final class ItemSubsdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hezuo;

  @NonNull
  public final ImageView hezuoDelete;

  private ItemSubsdBinding(@NonNull RelativeLayout rootView, @NonNull TextView hezuo,
      @NonNull ImageView hezuoDelete) {
    this.rootView = rootView;
    this.hezuo = hezuo;
    this.hezuoDelete = hezuoDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent, but attaching happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a missing view, id still holds that view's id. If hezuo is found but hezuo_delete is
      // not, the message names hezuo_delete.
      id = R.id.hezuo;
      TextView hezuo = ViewBindings.findChildViewById(rootView, id);
      if (hezuo == null) {
        break missingId;
      }

      id = R.id.hezuo_delete;
      ImageView hezuoDelete = ViewBindings.findChildViewById(rootView, id);
      if (hezuoDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemSubsdBinding((RelativeLayout) rootView, hezuo, hezuoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
