/*
 * Gives typed access to the views of the item_home layout: four text views, a money row, an icon
 * and two relative layouts. The inflate overloads create the layout unattached, add it to the
 * parent if asked, and hand it to bind. bind looks up the seven required children by id in a fixed
 * order and stops at the first one missing with a NullPointerException that names it. The eighth
 * reference is not looked up: the root itself fills both getRoot and itemCardContent.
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

/**
 * A view binding class for the layout {@code item_home.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardJianjie;

  @NonNull
  public final TextView cardJuli;

  @NonNull
  public final TextView cardMoney;

  @NonNull
  public final LinearLayout cardMoneyLin;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView homeItemIcon;

  /**
   * This is a child found by the id item_card, a separate object from itemCardContent.
   */
  @NonNull
  public final RelativeLayout itemCard;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout itemCardContent;

  private ItemHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardJianjie,
      @NonNull TextView cardJuli, @NonNull TextView cardMoney, @NonNull LinearLayout cardMoneyLin,
      @NonNull TextView cardName, @NonNull ImageView homeItemIcon, @NonNull RelativeLayout itemCard,
      @NonNull RelativeLayout itemCardContent) {
    this.rootView = rootView;
    this.cardJianjie = cardJianjie;
    this.cardJuli = cardJuli;
    this.cardMoney = cardMoney;
    this.cardMoneyLin = cardMoneyLin;
    this.cardName = cardName;
    this.homeItemIcon = homeItemIcon;
    this.itemCard = itemCard;
    this.itemCardContent = itemCardContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root that bind expects. The parent, if
    // present, still sizes the layout params.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that failed. For example, if card_money is absent,
    // the earlier card_jianjie and card_juli lookups succeeded and the message names card_money.
    missingId: {
      id = R.id.card_jianjie;
      TextView cardJianjie = ViewBindings.findChildViewById(rootView, id);
      if (cardJianjie == null) {
        break missingId;
      }

      id = R.id.card_juli;
      TextView cardJuli = ViewBindings.findChildViewById(rootView, id);
      if (cardJuli == null) {
        break missingId;
      }

      id = R.id.card_money;
      TextView cardMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardMoney == null) {
        break missingId;
      }

      id = R.id.card_money_lin;
      // findChildViewById is generic, so the result is cast to the variable's type. A view with
      // this id that is not a LinearLayout fails with ClassCastException instead of a null result.
      LinearLayout cardMoneyLin = ViewBindings.findChildViewById(rootView, id);
      if (cardMoneyLin == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.home_item_icon;
      ImageView homeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemIcon == null) {
        break missingId;
      }

      id = R.id.item_card;
      RelativeLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast to RelativeLayout again, so itemCardContent and
      // getRoot() always return the same view.
      RelativeLayout itemCardContent = (RelativeLayout) rootView;

      return new ItemHomeBinding((RelativeLayout) rootView, cardJianjie, cardJuli, cardMoney,
          cardMoneyLin, cardName, homeItemIcon, itemCard, itemCardContent);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
