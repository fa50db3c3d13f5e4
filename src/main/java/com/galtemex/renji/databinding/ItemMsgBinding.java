/*
 * Gives typed access to the two image views and three text views of the item_msg layout. The
 * inflate overloads inflate the layout unattached, add it to the parent if asked, and then call
 * bind. bind requires all five children: it looks them up by id in a fixed order and either
 * returns a holder with every field set or throws for the first one missing. getRoot returns the
 * RelativeLayout that all five hang under.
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
 * A view binding class for the layout {@code item_msg.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public final class ItemMsgBinding implements ViewBinding {
  /**
   * bind fills this field by casting the passed view, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMsgNi;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemMsgTitle;

  @NonNull
  public final ImageView itemMsgUicon;

  @NonNull
  public final TextView itemMsgUname;

  private ItemMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMsgNi,
      @NonNull TextView itemMsgTime, @NonNull TextView itemMsgTitle, @NonNull ImageView itemMsgUicon,
      @NonNull TextView itemMsgUname) {
    this.rootView = rootView;
    this.itemMsgNi = itemMsgNi;
    this.itemMsgTime = itemMsgTime;
    this.itemMsgTitle = itemMsgTitle;
    this.itemMsgUicon = itemMsgUicon;
    this.itemMsgUname = itemMsgUname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ni, time, title, uicon, uname. Each break keeps id set to the
    // failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.item_msg_ni;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView itemMsgNi = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgNi == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_msg_title;
      TextView itemMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTitle == null) {
        break missingId;
      }

      id = R.id.item_msg_uicon;
      ImageView itemMsgUicon = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgUicon == null) {
        break missingId;
      }

      id = R.id.item_msg_uname;
      TextView itemMsgUname = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgUname == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded.
      return new ItemMsgBinding((RelativeLayout) rootView, itemMsgNi, itemMsgTime, itemMsgTitle,
          itemMsgUicon, itemMsgUname);
    }
    // The id is resolved to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
