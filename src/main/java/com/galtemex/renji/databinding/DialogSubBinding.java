/*
 * Holds typed references to the views of the dialog_sub layout, so callers do not repeat
 * findViewById calls. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the text field, the content container and the submit text view, and throws a
 * NullPointerException naming the first id it cannot find. The returned object keeps the root and
 * those views in final fields, so it stays tied to one inflated view tree.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class DialogSubBinding implements ViewBinding {
  /**
   * The root of the bound tree; popRoot refers to this same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addSub;

  @NonNull
  public final LinearLayout popContent;

  @NonNull
  public final RelativeLayout popRoot;

  @NonNull
  public final TextView submit;

  private DialogSubBinding(@NonNull RelativeLayout rootView, @NonNull EditText addSub,
      @NonNull LinearLayout popContent, @NonNull RelativeLayout popRoot,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.addSub = addSub;
    this.popContent = popContent;
    this.popRoot = popRoot;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root get layout params for that parent, while
   * attaching is left to the explicit addView. With attachToParent true and a null parent, that
   * addView call throws NullPointerException.
   */
  @NonNull
  public static DialogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view it could not find.
    int id;
    missingId: {
      id = R.id.add_sub;
      EditText addSub = ViewBindings.findChildViewById(rootView, id);
      if (addSub == null) {
        break missingId;
      }

      id = R.id.pop_content;
      LinearLayout popContent = ViewBindings.findChildViewById(rootView, id);
      if (popContent == null) {
        break missingId;
      }

      // No lookup here: popRoot is the root itself, so this cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout popRoot = (RelativeLayout) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new DialogSubBinding((RelativeLayout) rootView, addSub, popContent, popRoot, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
