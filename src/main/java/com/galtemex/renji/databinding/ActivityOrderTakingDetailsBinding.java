/*
 * Gives typed access to the views of the activity_order_taking_details layout. The class keeps one
 * public final field per identified view, and the protected constructor sets each field exactly
 * once. Static inflate and bind factories either inflate that layout or wrap a view that is
 * already inflated, and every overload ends in a ViewDataBinding helper with the same layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityOrderTakingDetailsBindingImpl in this package extends the class and fills the fields
 * from its mapped view array.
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

public abstract class ActivityOrderTakingDetailsBinding extends ViewDataBinding {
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
  public final TextView orderInputCode;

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

  /**
   * orderRel is the only RelativeLayout field, and orderChart and orderIcon are the only
   * ImageViews; every other field is a TextView or a LinearLayout. Changing a view's type in the
   * layout means changing the field type and the subclass cast together.
   */
  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final TextView orderRj;

  @NonNull
  public final TextView orderRjMoney;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeMoney;

  @NonNull
  public final TextView orderWeiyue;

  @NonNull
  public final TextView takingApplyFinish;

  @NonNull
  public final TextView takingArrive;

  @NonNull
  public final TextView takingCancelJiedan;

  @NonNull
  public final TextView takingNo;

  @NonNull
  public final TextView takingNoPeifu;

  @NonNull
  public final TextView takingNoTuikuan;

  @NonNull
  public final TextView takingStart;

  @NonNull
  public final TextView takingTuidanPeifu;

  @NonNull
  public final TextView takingYes;

  @NonNull
  public final TextView takingYesPeifu;

  @NonNull
  public final TextView takingYesTuikuan;

  /**
   * The view parameters come in the same order as the field declarations, which are sorted by name
   * and not by position in the layout, so a subclass must pass each view in exactly that slot.
   * _localFieldCount goes to ViewDataBinding, which sizes its array of observable-field listeners
   * from it.
   */
  protected ActivityOrderTakingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addFeeLl, TextView orderAddMoney, TextView orderBeizhu,
      LinearLayout orderBeizhuLin, TextView orderCbMoney, ImageView orderChart, TextView orderCode,
      TextView orderDCode, TextView orderDStatus, LinearLayout orderDetailLin,
      TextView orderFinishTime, LinearLayout orderFinishTimeLl, LinearLayout orderHandle,
      TextView orderHejiMoney, ImageView orderIcon, TextView orderInputCode, TextView orderJtMoney,
      LinearLayout orderLin, LinearLayout orderLinPp, LinearLayout orderMenu, TextView orderMoney,
      TextView orderName, TextView orderPUz, TextView orderPZ, TextView orderPlatform,
      TextView orderPro, RelativeLayout orderRel, TextView orderRj, TextView orderRjMoney,
      TextView orderTime, TextView orderTimeMoney, TextView orderWeiyue, TextView takingApplyFinish,
      TextView takingArrive, TextView takingCancelJiedan, TextView takingNo, TextView takingNoPeifu,
      TextView takingNoTuikuan, TextView takingStart, TextView takingTuidanPeifu,
      TextView takingYes, TextView takingYesPeifu, TextView takingYesTuikuan) {
    // The superclass call must come first, so the view references are stored only after
    // ViewDataBinding has recorded the root view and the component.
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
    this.orderInputCode = orderInputCode;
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
    this.orderTime = orderTime;
    this.orderTimeMoney = orderTimeMoney;
    this.orderWeiyue = orderWeiyue;
    this.takingApplyFinish = takingApplyFinish;
    this.takingArrive = takingArrive;
    this.takingCancelJiedan = takingCancelJiedan;
    this.takingNo = takingNo;
    this.takingNoPeifu = takingNoPeifu;
    this.takingNoTuikuan = takingNoTuikuan;
    this.takingStart = takingStart;
    this.takingTuidanPeifu = takingTuidanPeifu;
    this.takingYes = takingYes;
    this.takingYesPeifu = takingYesPeifu;
    this.takingYesTuikuan = takingYesTuikuan;
  }

  /**
   * Inflates a new copy of the layout. With attachToRoot true the new view is added to root; with
   * false, a non-null root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityOrderTakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding as
    // this type, so no cast is needed here.
    return ViewDataBinding.<ActivityOrderTakingDetailsBinding>inflateInternal(inflater, R.layout.activity_order_taking_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place getRoot() in a
   * view hierarchy.
   */
  @NonNull
  public static ActivityOrderTakingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTakingDetailsBinding>inflateInternal(inflater, R.layout.activity_order_taking_details, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, so the view is expected to be the root of
   * this same layout, because that layout's id is what gets passed on.
   */
  public static ActivityOrderTakingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is handed on unchanged; the one-argument bind fills it from
   * getDefaultComponent().
   */
  @Deprecated
  public static ActivityOrderTakingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderTakingDetailsBinding)bind(component, view, R.layout.activity_order_taking_details);
  }
}
