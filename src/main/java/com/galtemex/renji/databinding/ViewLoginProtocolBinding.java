/*
 * Binds the view_login_protocol layout, a LinearLayout root with an agreement CheckBox and four
 * TextViews, to typed public fields. inflate creates the view tree and hands it to bind, which
 * finds each child by id in a fixed order and builds the binding only when all five are present;
 * otherwise it throws naming the first missing id.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class ViewLoginProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView userAgreement;

  private ViewLoginProtocolBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreement,
      @NonNull TextView serviceAgreement, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.serviceAgreement = serviceAgreement;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below, so with
    // attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_login_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginProtocolBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds the missing one.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first miss, so if both agreement and
      // tv_label2 were absent, only agreement would be reported.
      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.service_agreement;
      TextView serviceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must stay a
      // LinearLayout for bind to succeed.
      return new ViewLoginProtocolBinding((LinearLayout) rootView, agreement, serviceAgreement,
          tvLabel1, tvLabel2, userAgreement);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
