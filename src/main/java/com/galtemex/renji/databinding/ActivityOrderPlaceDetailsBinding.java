/*
 * Holds typed references to the views of the activity_order_place_details layout and offers static
 * factories that inflate that layout or bind an existing view to it. The protected constructor
 * takes one argument per view, 41 in all, and stores each in a public final field that callers
 * read directly. The fields are set once and cannot be reassigned. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, always
 * with R.layout.activity_order_place_details. The overloads without a component argument forward
 * to the deprecated ones using DataBindingUtil.getDefaultComponent(), so both forms build the
 * binding in the same way.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

public abstract class ActivityOrderPlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFeeLl;

  @NonNull
  public final TextView orderAddMoney;

  @NonNull
  public final TextView orderBeizhu;

  @NonNull
  public final LinearLayout orderBeizhuLin;

  @NonNull
  public final TextView orderCbMoney;

  @NonNull
  public final ImageView orderChart;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderDCode;

  @NonNull
  public final TextView orderDStatus;

  @NonNull
  public final LinearLayout orderDetailLin;

  @NonNull
  public final TextView orderFinishTime;

  @NonNull
  public final LinearLayout orderFinishTimeLl;

  @NonNull
  public final LinearLayout orderHandle;

  @NonNull
  public final TextView orderHejiMoney;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderJtMoney;

  @NonNull
  public final LinearLayout orderLin;

  @NonNull
  public final LinearLayout orderLinPp;

  @NonNull
  public final LinearLayout orderMenu;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPUz;

  @NonNull
  public final TextView orderPZ;

  @NonNull
  public final TextView orderPlatform;

  @NonNull
  public final TextView orderPro;

  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final TextView orderRj;

  @NonNull
  public final TextView orderRjMoney;

  @NonNull
  public final TextView orderStartTime;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeMoney;

  @NonNull
  public final TextView orderWeiyue;

  @NonNull
  public final TextView placeAddFee;

  @NonNull
  public final TextView placeApplyPeifu;

  @NonNull
  public final TextView placeCancelApply;

  @NonNull
  public final TextView placeCancelOrder;

  @NonNull
  public final TextView placeCancelPeifu;

  @NonNull
  public final TextView placeCancelTuikuan;

  @NonNull
  public final TextView placeGoPay;

  @NonNull
  public final TextView placeStartTuikuan;

  @NonNull
  public final TextView placeSureFinish;

  /**
   * Arguments are stored unchanged, in the order they are received.
   * ActivityOrderPlaceDetailsBindingImpl reads them from slots that are not in field order; for
   * example, addFeeLl comes from slot 37 and orderLin from slot 1. Many parameters share the type
   * TextView, so a swap in that call still compiles but leaves the fields holding the wrong views.
   * Any field added to this class needs a matching parameter here and an argument in the same
   * position there. _localFieldCount goes to ViewDataBinding to size its table of observed fields,
   * and the subclass passes 0.
   */
  protected ActivityOrderPlaceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addFeeLl, TextView orderAddMoney, TextView orderBeizhu,
      LinearLayout orderBeizhuLin, TextView orderCbMoney, ImageView orderChart, TextView orderCode,
      TextView orderDCode, TextView orderDStatus, LinearLayout orderDetailLin,
      TextView orderFinishTime, LinearLayout orderFinishTimeLl, LinearLayout orderHandle,
      TextView orderHejiMoney, ImageView orderIcon, TextView orderJtMoney, LinearLayout orderLin,
      LinearLayout orderLinPp, LinearLayout orderMenu, TextView orderMoney, TextView orderName,
      TextView orderPUz, TextView orderPZ, TextView orderPlatform, TextView orderPro,
      RelativeLayout orderRel, TextView orderRj, TextView orderRjMoney, TextView orderStartTime,
      TextView orderTime, TextView orderTimeMoney, TextView orderWeiyue, TextView placeAddFee,
      TextView placeApplyPeifu, TextView placeCancelApply, TextView placeCancelOrder,
      TextView placeCancelPeifu, TextView placeCancelTuikuan, TextView placeGoPay,
      TextView placeStartTuikuan, TextView placeSureFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFeeLl = addFeeLl;
    this.orderAddMoney = orderAddMoney;
    this.orderBeizhu = orderBeizhu;
    this.orderBeizhuLin = orderBeizhuLin;
    this.orderCbMoney = orderCbMoney;
    this.orderChart = orderChart;
    this.orderCode = orderCode;
    this.orderDCode = orderDCode;
    this.orderDStatus = orderDStatus;
    this.orderDetailLin = orderDetailLin;
    this.orderFinishTime = orderFinishTime;
    this.orderFinishTimeLl = orderFinishTimeLl;
    this.orderHandle = orderHandle;
    this.orderHejiMoney = orderHejiMoney;
    this.orderIcon = orderIcon;
    this.orderJtMoney = orderJtMoney;
    this.orderLin = orderLin;
    this.orderLinPp = orderLinPp;
    this.orderMenu = orderMenu;
    this.orderMoney = orderMoney;
    this.orderName = orderName;
    this.orderPUz = orderPUz;
    this.orderPZ = orderPZ;
    this.orderPlatform = orderPlatform;
    this.orderPro = orderPro;
    this.orderRel = orderRel;
    this.orderRj = orderRj;
    this.orderRjMoney = orderRjMoney;
    this.orderStartTime = orderStartTime;
    this.orderTime = orderTime;
    this.orderTimeMoney = orderTimeMoney;
    this.orderWeiyue = orderWeiyue;
    this.placeAddFee = placeAddFee;
    this.placeApplyPeifu = placeApplyPeifu;
    this.placeCancelApply = placeCancelApply;
    this.placeCancelOrder = placeCancelOrder;
    this.placeCancelPeifu = placeCancelPeifu;
    this.placeCancelTuikuan = placeCancelTuikuan;
    this.placeGoPay = placeGoPay;
    this.placeStartTuikuan = placeStartTuikuan;
    this.placeSureFinish = placeSureFinish;
  }

  @NonNull
  public static ActivityOrderPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is added to root only when attachToRoot is true and root
    // is non-null; otherwise root only supplies layout parameters, or nothing when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which views inflateInternal maps. A change to the layout's
    // ids must be reflected in the slot table of the concrete subclass, or fields receive null or
    // a view of another type.
    return ViewDataBinding.<ActivityOrderPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_order_place_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This entry point forwards to the overload below, which uses a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no parent, and the layout parameters written on its
    // top element are not applied until the caller adds it to a container.
    return ViewDataBinding.<ActivityOrderPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_order_place_details, null, false, component);
  }

  public static ActivityOrderPlaceDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_order_place_details layout. A view from
    // another layout gives a binding of a different type or none, and the cast below fails on a
    // different type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPlaceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast without a check, so a mismatched layout surfaces here as a
    // ClassCastException rather than as a null return.
    return (ActivityOrderPlaceDetailsBinding)bind(component, view, R.layout.activity_order_place_details);
  }
}
