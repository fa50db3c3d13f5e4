/*
 * Binds the pop_deposit layout: a LinearLayout root with a deposit_recy RecyclerView and a submit
 * TextView. The inflate overloads create the tree and pass it to bind, which resolves both
 * children in that order. It throws naming the first id that is missing.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class PopDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView depositRecy;

  @NonNull
  public final TextView submit;

  private PopDepositBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView depositRecy,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.depositRecy = depositRecy;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached here. The addView below
    // attaches it, and a true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If deposit_recy is absent, submit is never searched and the message names deposit_recy.
      id = R.id.deposit_recy;
      RecyclerView depositRecy = ViewBindings.findChildViewById(rootView, id);
      if (depositRecy == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PopDepositBinding((LinearLayout) rootView, depositRecy, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
