/*
 * Binds item_wallet, a RelativeLayout root with four TextViews: wallet_dec, wallet_money,
 * wallet_time and wallet_title. The inflate overloads build the tree and pass it to bind. bind
 * checks the four ids in that order and stops at the first one missing, so a binding exists only
 * when all four views were found.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView walletDec;

  @NonNull
  public final TextView walletMoney;

  @NonNull
  public final TextView walletTime;

  @NonNull
  public final TextView walletTitle;

  private ItemWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView walletDec,
      @NonNull TextView walletMoney, @NonNull TextView walletTime, @NonNull TextView walletTitle) {
    this.rootView = rootView;
    this.walletDec = walletDec;
    this.walletMoney = walletMoney;
    this.walletTime = walletTime;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below. That call
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If wallet_dec and wallet_money are found but wallet_time
    // is not, id equals R.id.wallet_time and wallet_title is never searched. The message is then
    // the fixed prefix followed by getResourceName's package:type/entry form for wallet_time.
    missingId: {
      id = R.id.wallet_dec;
      TextView walletDec = ViewBindings.findChildViewById(rootView, id);
      if (walletDec == null) {
        break missingId;
      }

      id = R.id.wallet_money;
      TextView walletMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletMoney == null) {
        break missingId;
      }

      id = R.id.wallet_time;
      TextView walletTime = ViewBindings.findChildViewById(rootView, id);
      if (walletTime == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemWalletBinding((RelativeLayout) rootView, walletDec, walletMoney, walletTime,
          walletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
