/*
 * Wraps the item_notice layout: inflate builds the views from the layout resource, and bind looks
 * up ten child views by id and stores them with the root in final fields. Construction only goes
 * through bind, so an instance either holds non-null references or bind throws first. The root is
 * a RelativeLayout and also serves as itemNoticeContent.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemLine;

  /**
   * Same object as the root view; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemNoticeContent;

  @NonNull
  public final TextView itemNoticeGzTime;

  @NonNull
  public final TextView itemNoticeLocation;

  @NonNull
  public final TextView itemNoticeMoney;

  @NonNull
  public final TextView itemNoticeMoneyTime;

  @NonNull
  public final TextView itemNoticeTime;

  @NonNull
  public final TextView itemNoticeTitle;

  @NonNull
  public final ImageView itemNoticeUicon;

  @NonNull
  public final TextView itemNoticeUname;

  @NonNull
  public final TextView itemNoticeYaoqiu;

  /**
   * Private so that every instance comes from bind after all required views were found.
   */
  private ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull View itemLine,
      @NonNull RelativeLayout itemNoticeContent, @NonNull TextView itemNoticeGzTime,
      @NonNull TextView itemNoticeLocation, @NonNull TextView itemNoticeMoney,
      @NonNull TextView itemNoticeMoneyTime, @NonNull TextView itemNoticeTime,
      @NonNull TextView itemNoticeTitle, @NonNull ImageView itemNoticeUicon,
      @NonNull TextView itemNoticeUname, @NonNull TextView itemNoticeYaoqiu) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemNoticeContent = itemNoticeContent;
    this.itemNoticeGzTime = itemNoticeGzTime;
    this.itemNoticeLocation = itemNoticeLocation;
    this.itemNoticeMoney = itemNoticeMoney;
    this.itemNoticeMoneyTime = itemNoticeMoneyTime;
    this.itemNoticeTime = itemNoticeTime;
    this.itemNoticeTitle = itemNoticeTitle;
    this.itemNoticeUicon = itemNoticeUicon;
    this.itemNoticeUname = itemNoticeUname;
    this.itemNoticeYaoqiu = itemNoticeYaoqiu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of the inflated layout, which is what a caller adds to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // leaving the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id to the error below.
    int id;
    missingId: {
      id = R.id.item_line;
      // findChildViewById searches only the root's children and their descendants, which is why
      // the root itself is taken by cast below instead of looked up.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout itemNoticeContent = (RelativeLayout) rootView;

      id = R.id.item_notice_gz_time;
      // The result is cast to the declared type, so a view with this id of another class fails
      // with ClassCastException rather than reaching the missing-id error.
      TextView itemNoticeGzTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeGzTime == null) {
        break missingId;
      }

      id = R.id.item_notice_location;
      TextView itemNoticeLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeLocation == null) {
        break missingId;
      }

      id = R.id.item_notice_money;
      TextView itemNoticeMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeMoney == null) {
        break missingId;
      }

      id = R.id.item_notice_money_time;
      TextView itemNoticeMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeMoneyTime == null) {
        break missingId;
      }

      id = R.id.item_notice_time;
      TextView itemNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTime == null) {
        break missingId;
      }

      id = R.id.item_notice_title;
      TextView itemNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTitle == null) {
        break missingId;
      }

      id = R.id.item_notice_uicon;
      ImageView itemNoticeUicon = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeUicon == null) {
        break missingId;
      }

      id = R.id.item_notice_uname;
      TextView itemNoticeUname = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeUname == null) {
        break missingId;
      }

      id = R.id.item_notice_yaoqiu;
      TextView itemNoticeYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeYaoqiu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as itemNoticeContent.
      return new ItemNoticeBinding((RelativeLayout) rootView, itemLine, itemNoticeContent,
          itemNoticeGzTime, itemNoticeLocation, itemNoticeMoney, itemNoticeMoneyTime, itemNoticeTime,
          itemNoticeTitle, itemNoticeUicon, itemNoticeUname, itemNoticeYaoqiu);
    }
    // getResourceName yields the full name of the failing id, in the form package:id/entry, so a
    // missing item_notice_title puts that entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view; the lookups stop at the first one missing, so
    // only that id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
