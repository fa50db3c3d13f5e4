/*
 * Holds typed references to the views of the activity_order_pay layout and offers static factories
 * that inflate that layout or bind an existing view to it. Each factory hands
 * R.layout.activity_order_pay to ViewDataBinding, and the concrete subclass
 * ActivityOrderPayBindingImpl locates the views and passes them to the protected constructor,
 * which stores each one in a public final field. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or bind. The fields are set once in the constructor and cannot be reassigned.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPayCalculate;

  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final CheckBox payAgree;

  @NonNull
  public final EditText payBeizhu;

  @NonNull
  public final EditText payCsmoney;

  @NonNull
  public final RecyclerView payCytgRecy;

  @NonNull
  public final RelativeLayout payHandle;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final EditText payMoney;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payPro;

  @NonNull
  public final TextView payRjMoney;

  @NonNull
  public final TextView payRjRadio;

  @NonNull
  public final TabLayout payTabJtbz;

  @NonNull
  public final EditText payTime;

  @NonNull
  public final TextView payTotalMoney;

  @NonNull
  public final TextView payWeiyue;

  @NonNull
  public final TextView payZjText;

  /**
   * Arguments are stored unchanged, in the order they are received. A subclass must therefore pass
   * each view in the position of its parameter, since a swap between two views of the same type,
   * such as two TextViews, compiles but leaves the fields holding the wrong views.
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields, and
   * ActivityOrderPayBindingImpl passes 0.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, TextView btnPayCalculate, RelativeLayout orderRel, CheckBox payAgree,
      EditText payBeizhu, EditText payCsmoney, RecyclerView payCytgRecy, RelativeLayout payHandle,
      ImageView payIcon, EditText payMoney, TextView payName, TextView payPro, TextView payRjMoney,
      TextView payRjRadio, TabLayout payTabJtbz, EditText payTime, TextView payTotalMoney,
      TextView payWeiyue, TextView payZjText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnPayCalculate = btnPayCalculate;
    this.orderRel = orderRel;
    this.payAgree = payAgree;
    this.payBeizhu = payBeizhu;
    this.payCsmoney = payCsmoney;
    this.payCytgRecy = payCytgRecy;
    this.payHandle = payHandle;
    this.payIcon = payIcon;
    this.payMoney = payMoney;
    this.payName = payName;
    this.payPro = payPro;
    this.payRjMoney = payRjMoney;
    this.payRjRadio = payRjRadio;
    this.payTabJtbz = payTabJtbz;
    this.payTime = payTime;
    this.payTotalMoney = payTotalMoney;
    this.payWeiyue = payWeiyue;
    this.payZjText = payZjText;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is added to root only when attachToRoot is true and root
    // is non-null; otherwise root only supplies layout parameters, or nothing when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Both one-argument entry points end in the deprecated overload below, which uses a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no parent, and the layout parameters written on its
    // top element are not applied until the caller adds it to a container.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_order_pay layout. The cast in the overload
    // below assumes the binding returned for that layout id is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
