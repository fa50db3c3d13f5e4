/*
 * Wraps the item_order layout: inflate builds the views from the layout resource, and bind
 * collects fifteen of them by id into final public fields alongside the root RelativeLayout. A
 * lookup that comes back empty ends bind with an exception naming that id, so a constructed
 * binding never holds a null view. itemCard is not looked up; it is the root itself. The fields
 * mix text and image views with lin as a plain View, lin1 and lin2 as LinearLayouts and two
 * RelativeLayout containers.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout itemCard;

  /**
   * Declared as plain View, so bind accepts any view class under the id lin.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final ImageView orderChart;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final RelativeLayout orderHandleRel;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPro;

  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderWay;

  /**
   * Private; bind is the only caller, after every required view was found.
   */
  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemCard,
      @NonNull View lin, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull ImageView orderChart, @NonNull TextView orderCode, @NonNull TextView orderDetail,
      @NonNull RelativeLayout orderHandleRel, @NonNull ImageView orderIcon,
      @NonNull TextView orderMoney, @NonNull TextView orderName, @NonNull TextView orderPro,
      @NonNull RelativeLayout orderRel, @NonNull TextView orderStatus, @NonNull TextView orderTime,
      @NonNull TextView orderWay) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.orderChart = orderChart;
    this.orderCode = orderCode;
    this.orderDetail = orderDetail;
    this.orderHandleRel = orderHandleRel;
    this.orderIcon = orderIcon;
    this.orderMoney = orderMoney;
    this.orderName = orderName;
    this.orderPro = orderPro;
    this.orderRel = orderRel;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderWay = orderWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Top of the inflated item_order tree, a RelativeLayout that is also exposed as itemCard.
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets it supply layout params, while attachment happens only
    // through addView below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id to the error below.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-id error.
      RelativeLayout itemCard = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss; if both lin and order_way are
      // absent, only lin is reported.
      id = R.id.lin;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.order_chart;
      ImageView orderChart = ViewBindings.findChildViewById(rootView, id);
      if (orderChart == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_handle_rel;
      // Container types are checked by the assignment cast: a view with this id that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout orderHandleRel = ViewBindings.findChildViewById(rootView, id);
      if (orderHandleRel == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_pro;
      TextView orderPro = ViewBindings.findChildViewById(rootView, id);
      if (orderPro == null) {
        break missingId;
      }

      id = R.id.order_rel;
      RelativeLayout orderRel = ViewBindings.findChildViewById(rootView, id);
      if (orderRel == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_way;
      TextView orderWay = ViewBindings.findChildViewById(rootView, id);
      if (orderWay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root appears twice, as rootView
      // and as itemCard.
      return new ItemOrderBinding((RelativeLayout) rootView, itemCard, lin, lin1, lin2, orderChart,
          orderCode, orderDetail, orderHandleRel, orderIcon, orderMoney, orderName, orderPro,
          orderRel, orderStatus, orderTime, orderWay);
    }
    // Turns the numeric id left by the failed step into its full resource name, package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
