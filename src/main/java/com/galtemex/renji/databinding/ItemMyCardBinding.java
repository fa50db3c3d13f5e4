package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

/**
 * A view binding class for the layout {@code item_my_card.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public abstract class ItemMyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDec;

  @NonNull
  public final TextView cardLocation;

  @NonNull
  public final TextView cardLx;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardResTime;

  @NonNull
  public final TextView cardSexAge;

  @NonNull
  public final TextView cardTime;

  @NonNull
  public final ImageView cardUserIcon;

  @NonNull
  public final TextView cardYear;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout itemCard;

  @NonNull
  public final TextView myCardLiulan;

  @NonNull
  public final TextView myCardNo;

  @NonNull
  public final ImageView myCardRefresh;

  /**
   * The subclass supplies every view already resolved. _localFieldCount is the number of
   * observable fields it tracks, passed unchanged to ViewDataBinding.
   */
  protected ItemMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView cardDec, @NonNull TextView cardLocation, @NonNull TextView cardLx,
      @NonNull TextView cardName, @NonNull TextView cardResTime, @NonNull TextView cardSexAge,
      @NonNull TextView cardTime, @NonNull ImageView cardUserIcon, @NonNull TextView cardYear,
      @NonNull TextView delete, @NonNull TextView down, @NonNull TextView edit,
      @NonNull RelativeLayout itemCard, @NonNull TextView myCardLiulan, @NonNull TextView myCardNo,
      @NonNull ImageView myCardRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDec = cardDec;
    this.cardLocation = cardLocation;
    this.cardLx = cardLx;
    this.cardName = cardName;
    this.cardResTime = cardResTime;
    this.cardSexAge = cardSexAge;
    this.cardTime = cardTime;
    this.cardUserIcon = cardUserIcon;
    this.cardYear = cardYear;
    this.delete = delete;
    this.down = down;
    this.edit = edit;
    this.itemCard = itemCard;
    this.myCardLiulan = myCardLiulan;
    this.myCardNo = myCardNo;
    this.myCardRefresh = myCardRefresh;
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_card, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_card and builds the binding in one step. The component is
    // passed on untyped.
    return ViewDataBinding.<ItemMyCardBinding>inflateInternal(inflater, R.layout.item_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_card, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardBinding>inflateInternal(inflater, R.layout.item_my_card, null, false, component);
  }

  @NonNull
  public static ItemMyCardBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_card. A view from another layout yields
    // a different binding type.
    return (ItemMyCardBinding)bind(component, view, R.layout.item_my_card);
  }
}
