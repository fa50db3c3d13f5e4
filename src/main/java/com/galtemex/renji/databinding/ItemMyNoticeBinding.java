package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

/**
 * A view binding class for the layout {@code item_my_notice.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public abstract class ItemMyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView edit;

  @NonNull
  public final View itemLine;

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

  @NonNull
  public final TextView myCardNo;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTimeXiajia;

  /**
   * The subclass supplies every view already resolved. itemLine is typed as a plain View.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemMyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView delete, @NonNull TextView down, @NonNull TextView edit,
      @NonNull View itemLine, @NonNull TextView itemNoticeGzTime, @NonNull TextView itemNoticeLocation,
      @NonNull TextView itemNoticeMoney, @NonNull TextView itemNoticeMoneyTime,
      @NonNull TextView itemNoticeTime, @NonNull TextView itemNoticeTitle,
      @NonNull ImageView itemNoticeUicon, @NonNull TextView itemNoticeUname,
      @NonNull TextView itemNoticeYaoqiu, @NonNull TextView myCardNo, @NonNull TextView noticeTime,
      @NonNull TextView noticeTimeXiajia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.down = down;
    this.edit = edit;
    this.itemLine = itemLine;
    this.itemNoticeGzTime = itemNoticeGzTime;
    this.itemNoticeLocation = itemNoticeLocation;
    this.itemNoticeMoney = itemNoticeMoney;
    this.itemNoticeMoneyTime = itemNoticeMoneyTime;
    this.itemNoticeTime = itemNoticeTime;
    this.itemNoticeTitle = itemNoticeTitle;
    this.itemNoticeUicon = itemNoticeUicon;
    this.itemNoticeUname = itemNoticeUname;
    this.itemNoticeYaoqiu = itemNoticeYaoqiu;
    this.myCardNo = myCardNo;
    this.noticeTime = noticeTime;
    this.noticeTimeXiajia = noticeTimeXiajia;
  }

  @NonNull
  public static ItemMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_notice, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_notice and builds the binding in one step. The untyped
    // component is passed through as given.
    return ViewDataBinding.<ItemMyNoticeBinding>inflateInternal(inflater, R.layout.item_my_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_notice, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return ViewDataBinding.<ItemMyNoticeBinding>inflateInternal(inflater, R.layout.item_my_notice, null, false, component);
  }

  @NonNull
  public static ItemMyNoticeBinding bind(@NonNull View view) {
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
  public static ItemMyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_notice. A view from another layout
    // yields a different binding type.
    return (ItemMyNoticeBinding)bind(component, view, R.layout.item_my_notice);
  }
}
