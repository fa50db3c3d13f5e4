/*
 * View binding for activity_base_title that holds the root LinearLayout and nine child views
 * looked up by id. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and hands the root to bind. bind looks up each child in a fixed order and builds the
 * binding only when all nine exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Unlike the data-binding classes here, it keeps no dirty flags and does no rebinding.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flBody;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final LinearLayout leftMenu;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout rightMenu;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView title;

  private ActivityBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flBody, @NonNull ImageView leftIv, @NonNull LinearLayout leftMenu,
      @NonNull TextView leftText, @NonNull ImageView rightIv, @NonNull LinearLayout rightMenu,
      @NonNull TextView rightText, @NonNull TextView rightText1, @NonNull TextView title) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.leftIv = leftIv;
    this.leftMenu = leftMenu;
    this.leftText = leftText;
    this.rightIv = rightIv;
    this.rightMenu = rightMenu;
    this.rightText = rightText;
    this.rightText1 = rightText1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and inflate
    // returns the layout's own root rather than the parent. Adding to the parent happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below.
    missingId: {
      id = R.id.fl_body;
      RelativeLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.left_menu;
      LinearLayout leftMenu = ViewBindings.findChildViewById(rootView, id);
      if (leftMenu == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_menu;
      LinearLayout rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type would throw
      // ClassCastException here.
      return new ActivityBaseTitleBinding((LinearLayout) rootView, flBody, leftIv, leftMenu,
          leftText, rightIv, rightMenu, rightText, rightText1, title);
    }
    // Reached only through a break. id holds the first view not found, and getResourceName gives
    // its full name, e.g. "com.galtemex.renji:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
