/*
 * Binds the pop_apply_refund layout: a LinearLayout root with two TextViews (order_money,
 * order_rj_money), two EditTexts (refund_dis, refund_money) and a submit TextView. The inflate
 * overloads build the tree and pass it to bind. bind looks up the five ids in that fixed order and
 * constructs the binding only after all are found.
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

public final class PopApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderRjMoney;

  /**
   * An EditText, unlike the two order fields above, so the view can accept typed input;
   * refundMoney below is the same type.
   */
  @NonNull
  public final EditText refundDis;

  @NonNull
  public final EditText refundMoney;

  @NonNull
  public final TextView submit;

  private PopApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView orderMoney,
      @NonNull TextView orderRjMoney, @NonNull EditText refundDis, @NonNull EditText refundMoney,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.orderMoney = orderMoney;
    this.orderRjMoney = orderRjMoney;
    this.refundDis = refundDis;
    this.refundMoney = refundMoney;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApplyRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break always reports the first absent view.
    // For example, if order_money and order_rj_money are present but refund_dis is not, the
    // message names refund_dis, and refund_money and submit are never searched.
    missingId: {
      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_rj_money;
      TextView orderRjMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderRjMoney == null) {
        break missingId;
      }

      id = R.id.refund_dis;
      EditText refundDis = ViewBindings.findChildViewById(rootView, id);
      if (refundDis == null) {
        break missingId;
      }

      id = R.id.refund_money;
      EditText refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopApplyRefundBinding((LinearLayout) rootView, orderMoney, orderRjMoney, refundDis,
          refundMoney, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
