/*
 * Binds the fragment_mine layout: a LinearLayout root with thirty child views, each exposed as a
 * public final field. The children are five LinearLayouts, one ImageView and twenty-four
 * TextViews. The inflate overloads build the tree and hand its root to bind, which looks the views
 * up one at a time in alphabetical order of their ids and passes them all to the private
 * constructor. Any missing id ends the lookup at once with a NullPointerException naming that id,
 * so a binding object exists only when every view was found.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The thirty fields below are its descendants, found by id rather than by
   * position in the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineAbout;

  /**
   * Typed as LinearLayout, unlike the count TextView next to it. If the view's class in the layout
   * changes but this field does not, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mineCard;

  @NonNull
  public final TextView mineCardCount;

  @NonNull
  public final LinearLayout mineClass;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final TextView mineDianz;

  @NonNull
  public final TextView mineJubao;

  @NonNull
  public final TextView mineJygz;

  @NonNull
  public final TextView mineLiulan;

  @NonNull
  public final TextView mineLxkf;

  @NonNull
  public final LinearLayout mineNotice;

  @NonNull
  public final TextView mineNoticeCount;

  @NonNull
  public final TextView mineOrderJie;

  @NonNull
  public final TextView mineOrderTui;

  @NonNull
  public final TextView mineOrderXia;

  @NonNull
  public final TextView mineOut;

  @NonNull
  public final LinearLayout mineSchedule;

  @NonNull
  public final TextView mineSfjs;

  @NonNull
  public final TextView mineSmrz;

  @NonNull
  public final TextView mineUserEdit;

  /**
   * The only ImageView among the fields; every other field is a TextView or a LinearLayout.
   */
  @NonNull
  public final ImageView mineUserIcon;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineUserProf;

  @NonNull
  public final TextView mineUserShimi;

  @NonNull
  public final LinearLayout mineWallet;

  @NonNull
  public final TextView mineWalletCount;

  @NonNull
  public final TextView mineXix;

  @NonNull
  public final TextView mineYhxy;

  @NonNull
  public final TextView mineYinsi;

  @NonNull
  public final TextView mineZhuxiao;

  /**
   * Takes the thirty views after the root, in the same alphabetical order in which bind finds
   * them. Most parameters share the TextView type, so swapping two of those arguments would still
   * compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView mineAbout,
      @NonNull LinearLayout mineCard, @NonNull TextView mineCardCount,
      @NonNull LinearLayout mineClass, @NonNull TextView mineCollect, @NonNull TextView mineDianz,
      @NonNull TextView mineJubao, @NonNull TextView mineJygz, @NonNull TextView mineLiulan,
      @NonNull TextView mineLxkf, @NonNull LinearLayout mineNotice,
      @NonNull TextView mineNoticeCount, @NonNull TextView mineOrderJie,
      @NonNull TextView mineOrderTui, @NonNull TextView mineOrderXia, @NonNull TextView mineOut,
      @NonNull LinearLayout mineSchedule, @NonNull TextView mineSfjs, @NonNull TextView mineSmrz,
      @NonNull TextView mineUserEdit, @NonNull ImageView mineUserIcon,
      @NonNull TextView mineUserName, @NonNull TextView mineUserProf,
      @NonNull TextView mineUserShimi, @NonNull LinearLayout mineWallet,
      @NonNull TextView mineWalletCount, @NonNull TextView mineXix, @NonNull TextView mineYhxy,
      @NonNull TextView mineYinsi, @NonNull TextView mineZhuxiao) {
    // Plain field assignment with no checks; bind has already rejected every null.
    this.rootView = rootView;
    this.mineAbout = mineAbout;
    this.mineCard = mineCard;
    this.mineCardCount = mineCardCount;
    this.mineClass = mineClass;
    this.mineCollect = mineCollect;
    this.mineDianz = mineDianz;
    this.mineJubao = mineJubao;
    this.mineJygz = mineJygz;
    this.mineLiulan = mineLiulan;
    this.mineLxkf = mineLxkf;
    this.mineNotice = mineNotice;
    this.mineNoticeCount = mineNoticeCount;
    this.mineOrderJie = mineOrderJie;
    this.mineOrderTui = mineOrderTui;
    this.mineOrderXia = mineOrderXia;
    this.mineOut = mineOut;
    this.mineSchedule = mineSchedule;
    this.mineSfjs = mineSfjs;
    this.mineSmrz = mineSmrz;
    this.mineUserEdit = mineUserEdit;
    this.mineUserIcon = mineUserIcon;
    this.mineUserName = mineUserName;
    this.mineUserProf = mineUserProf;
    this.mineUserShimi = mineUserShimi;
    this.mineWallet = mineWallet;
    this.mineWalletCount = mineWalletCount;
    this.mineXix = mineXix;
    this.mineYhxy = mineYhxy;
    this.mineYinsi = mineYinsi;
    this.mineZhuxiao = mineZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the returned View is this layout's root,
   * with layout params taken from parent. It is attached only through addView, which throws
   * NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Steps through the ids from mine_about to mine_zhuxiao, storing each id in id before its search
   * so the code after the block can name it. For example, if mine_card and mine_out were both
   * missing, the second lookup breaks out first and the message names only mine_card. mine_out
   * would surface only after mine_card was restored.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view it could not find.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, so an id set only on the root
      // itself is not matched.
      id = R.id.mine_about;
      // The generic lookup casts to the variable's type, so a view found with this id but of
      // another class throws ClassCastException rather than being treated as missing.
      TextView mineAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineAbout == null) {
        break missingId;
      }

      id = R.id.mine_card;
      LinearLayout mineCard = ViewBindings.findChildViewById(rootView, id);
      if (mineCard == null) {
        break missingId;
      }

      id = R.id.mine_card_count;
      TextView mineCardCount = ViewBindings.findChildViewById(rootView, id);
      if (mineCardCount == null) {
        break missingId;
      }

      id = R.id.mine_class;
      LinearLayout mineClass = ViewBindings.findChildViewById(rootView, id);
      if (mineClass == null) {
        break missingId;
      }

      id = R.id.mine_collect;
      TextView mineCollect = ViewBindings.findChildViewById(rootView, id);
      if (mineCollect == null) {
        break missingId;
      }

      id = R.id.mine_dianz;
      TextView mineDianz = ViewBindings.findChildViewById(rootView, id);
      if (mineDianz == null) {
        break missingId;
      }

      id = R.id.mine_jubao;
      TextView mineJubao = ViewBindings.findChildViewById(rootView, id);
      if (mineJubao == null) {
        break missingId;
      }

      id = R.id.mine_jygz;
      TextView mineJygz = ViewBindings.findChildViewById(rootView, id);
      if (mineJygz == null) {
        break missingId;
      }

      id = R.id.mine_liulan;
      TextView mineLiulan = ViewBindings.findChildViewById(rootView, id);
      if (mineLiulan == null) {
        break missingId;
      }

      id = R.id.mine_lxkf;
      TextView mineLxkf = ViewBindings.findChildViewById(rootView, id);
      if (mineLxkf == null) {
        break missingId;
      }

      id = R.id.mine_notice;
      LinearLayout mineNotice = ViewBindings.findChildViewById(rootView, id);
      if (mineNotice == null) {
        break missingId;
      }

      id = R.id.mine_notice_count;
      TextView mineNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (mineNoticeCount == null) {
        break missingId;
      }

      id = R.id.mine_order_jie;
      TextView mineOrderJie = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderJie == null) {
        break missingId;
      }

      id = R.id.mine_order_tui;
      TextView mineOrderTui = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderTui == null) {
        break missingId;
      }

      id = R.id.mine_order_xia;
      TextView mineOrderXia = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderXia == null) {
        break missingId;
      }

      id = R.id.mine_out;
      TextView mineOut = ViewBindings.findChildViewById(rootView, id);
      if (mineOut == null) {
        break missingId;
      }

      id = R.id.mine_schedule;
      LinearLayout mineSchedule = ViewBindings.findChildViewById(rootView, id);
      if (mineSchedule == null) {
        break missingId;
      }

      id = R.id.mine_sfjs;
      TextView mineSfjs = ViewBindings.findChildViewById(rootView, id);
      if (mineSfjs == null) {
        break missingId;
      }

      id = R.id.mine_smrz;
      TextView mineSmrz = ViewBindings.findChildViewById(rootView, id);
      if (mineSmrz == null) {
        break missingId;
      }

      id = R.id.mine_user_edit;
      TextView mineUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (mineUserEdit == null) {
        break missingId;
      }

      // The single ImageView lookup; the view class in the layout must match this variable type
      // for the implicit cast to pass.
      id = R.id.mine_user_icon;
      ImageView mineUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineUserIcon == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_prof;
      TextView mineUserProf = ViewBindings.findChildViewById(rootView, id);
      if (mineUserProf == null) {
        break missingId;
      }

      id = R.id.mine_user_shimi;
      TextView mineUserShimi = ViewBindings.findChildViewById(rootView, id);
      if (mineUserShimi == null) {
        break missingId;
      }

      id = R.id.mine_wallet;
      LinearLayout mineWallet = ViewBindings.findChildViewById(rootView, id);
      if (mineWallet == null) {
        break missingId;
      }

      id = R.id.mine_wallet_count;
      TextView mineWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletCount == null) {
        break missingId;
      }

      id = R.id.mine_xix;
      TextView mineXix = ViewBindings.findChildViewById(rootView, id);
      if (mineXix == null) {
        break missingId;
      }

      id = R.id.mine_yhxy;
      TextView mineYhxy = ViewBindings.findChildViewById(rootView, id);
      if (mineYhxy == null) {
        break missingId;
      }

      id = R.id.mine_yinsi;
      TextView mineYinsi = ViewBindings.findChildViewById(rootView, id);
      if (mineYinsi == null) {
        break missingId;
      }

      id = R.id.mine_zhuxiao;
      TextView mineZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mineZhuxiao == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The root cast comes last, so a root that
      // is not a LinearLayout throws ClassCastException only if no child is missing; otherwise the
      // missing id is reported first.
      return new FragmentMineBinding((LinearLayout) rootView, mineAbout, mineCard, mineCardCount,
          mineClass, mineCollect, mineDianz, mineJubao, mineJygz, mineLiulan, mineLxkf, mineNotice,
          mineNoticeCount, mineOrderJie, mineOrderTui, mineOrderXia, mineOut, mineSchedule, mineSfjs,
          mineSmrz, mineUserEdit, mineUserIcon, mineUserName, mineUserProf, mineUserShimi,
          mineWallet, mineWalletCount, mineXix, mineYhxy, mineYinsi, mineZhuxiao);
    }
    // Reached only by a break, so id always holds a lookup that returned null. If only the last
    // lookup failed, the message names com.galtemex.renji:id/mine_zhuxiao.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads, since they return bind's result
    // directly. With attachToParent true, the root has already been added to parent by the time it
    // is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
