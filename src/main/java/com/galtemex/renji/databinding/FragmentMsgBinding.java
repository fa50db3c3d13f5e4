/*
 * Binds the fragment_msg layout, a LinearLayout root with one required child, the chatUnreadClear
 * text view. bind looks up that single id and returns the binding, or throws a
 * NullPointerException whose message ends with the id's full resource name.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatUnreadClear;

  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView chatUnreadClear) {
    this.rootView = rootView;
    this.chatUnreadClear = chatUnreadClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation and before bind, so if the lookup fails the root stays added
   * to parent even though the call throws.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view it could not find.
    int id;
    missingId: {
      id = R.id.chat_unread_clear;
      TextView chatUnreadClear = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadClear == null) {
        break missingId;
      }

      // The root cast runs only after the child was found, so a root that is not a LinearLayout
      // and also lacks the child reports the missing id, not a ClassCastException.
      return new FragmentMsgBinding((LinearLayout) rootView, chatUnreadClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
