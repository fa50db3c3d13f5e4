/*
 * Binds the pop_addfee layout: a LinearLayout root with an add_fee_money EditText and a submit
 * TextView. Either inflate overload builds the tree and hands it to bind, which finds the EditText
 * first and then the TextView. It returns a binding only when both are found; otherwise it throws
 * naming the first missing id.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class PopAddfeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addFeeMoney;

  @NonNull
  public final TextView submit;

  private PopAddfeeBinding(@NonNull LinearLayout rootView, @NonNull EditText addFeeMoney,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.addFeeMoney = addFeeMoney;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddfeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent sizes the root's layout params without attaching it. Attaching is done below,
    // and a true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_addfee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddfeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If add_fee_money is missing, submit is not searched and the message names add_fee_money.
      // If only submit is missing, the message names submit.
      id = R.id.add_fee_money;
      EditText addFeeMoney = ViewBindings.findChildViewById(rootView, id);
      if (addFeeMoney == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new PopAddfeeBinding((LinearLayout) rootView, addFeeMoney, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
