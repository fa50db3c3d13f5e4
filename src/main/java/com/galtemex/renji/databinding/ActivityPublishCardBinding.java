/*
 * Gives typed access to the views of the activity_publish_card layout. The class holds one public
 * final field per identified view, sets each exactly once in the protected constructor and offers
 * static inflate and bind factories. Besides TextViews and containers, the fields include ten
 * EditTexts, four Switches, a RadioGroup, three RadioButtons, three FrameLayouts, two
 * RecyclerViews and two Material TabLayouts. Every factory ends in a ViewDataBinding helper with
 * the same layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPublishCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final RadioGroup cardBackRadio;

  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final TextView cardCyn;

  @NonNull
  public final EditText cardCynEt;

  @NonNull
  public final EditText cardHourMoney;

  @NonNull
  public final RecyclerView cardHzsmRecy;

  /**
   * cardLevelsTab and tabGender come from the Material components library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final TabLayout cardLevelsTab;

  @NonNull
  public final TextView cardLxfs;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final RecyclerView cardPicRecy;

  @NonNull
  public final TextView cardPro;

  @NonNull
  public final TextView cardQbj;

  @NonNull
  public final LinearLayout cardQbjLin;

  @NonNull
  public final TextView cardSexAge;

  @NonNull
  public final LinearLayout cardSsLin;

  @NonNull
  public final ImageView cardUserIcon;

  @NonNull
  public final LinearLayout popSex;

  @NonNull
  public final TextView pubCardDizhi;

  @NonNull
  public final TextView pubCardDizhiQ;

  /**
   * pubCardDizhiSw is one of four Switch fields, each declared beside fields that share its
   * prefix, such as pubCardDizhi and pubCardDizhiQ. This class attaches no listener to any of
   * them.
   */
  @NonNull
  public final Switch pubCardDizhiSw;

  @NonNull
  public final TextView pubCardFfgt;

  @NonNull
  public final EditText pubCardFfgtEt;

  @NonNull
  public final Switch pubCardFfgtSw;

  @NonNull
  public final TextView pubCardFfgtTxt;

  @NonNull
  public final TextView pubCardLxfs;

  @NonNull
  public final EditText pubCardLxfsEt;

  @NonNull
  public final Switch pubCardLxfsSw;

  @NonNull
  public final EditText pubCardMs;

  @NonNull
  public final TextView pubCardMsSize;

  @NonNull
  public final TextView pubCardQbj;

  @NonNull
  public final EditText pubCardQbjEt;

  @NonNull
  public final Switch pubCardQbjSw;

  @NonNull
  public final EditText pubCardTitle;

  @NonNull
  public final TextView pubCardTxt;

  @NonNull
  public final EditText pubCardZdy;

  @NonNull
  public final TextView pubCardZdybqSave;

  @NonNull
  public final TextView pubName;

  @NonNull
  public final EditText pubNameEt;

  @NonNull
  public final TextView pubPost;

  @NonNull
  public final EditText pubPostEt;

  /**
   * radio1 to radio3 and radioFrame1 to radioFrame3 are independent fields, and this class records
   * no link between them and cardBackRadio.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final FrameLayout radioFrame1;

  @NonNull
  public final FrameLayout radioFrame2;

  @NonNull
  public final FrameLayout radioFrame3;

  @NonNull
  public final TabLayout tabGender;

  /**
   * Takes 49 view parameters in the same order as the field declarations, sorted by name: btnAdd
   * first and tabGender last. A subclass must pass each view in exactly its slot, because two
   * EditTexts or two Switches swapped by mistake would still compile.
   */
  protected ActivityPublishCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView btnPublish, RadioGroup cardBackRadio, RelativeLayout cardBg,
      TextView cardCyn, EditText cardCynEt, EditText cardHourMoney, RecyclerView cardHzsmRecy,
      TabLayout cardLevelsTab, TextView cardLxfs, TextView cardName, RecyclerView cardPicRecy,
      TextView cardPro, TextView cardQbj, LinearLayout cardQbjLin, TextView cardSexAge,
      LinearLayout cardSsLin, ImageView cardUserIcon, LinearLayout popSex, TextView pubCardDizhi,
      TextView pubCardDizhiQ, Switch pubCardDizhiSw, TextView pubCardFfgt, EditText pubCardFfgtEt,
      Switch pubCardFfgtSw, TextView pubCardFfgtTxt, TextView pubCardLxfs, EditText pubCardLxfsEt,
      Switch pubCardLxfsSw, EditText pubCardMs, TextView pubCardMsSize, TextView pubCardQbj,
      EditText pubCardQbjEt, Switch pubCardQbjSw, EditText pubCardTitle, TextView pubCardTxt,
      EditText pubCardZdy, TextView pubCardZdybqSave, TextView pubName, EditText pubNameEt,
      TextView pubPost, EditText pubPostEt, RadioButton radio1, RadioButton radio2,
      RadioButton radio3, FrameLayout radioFrame1, FrameLayout radioFrame2, FrameLayout radioFrame3,
      TabLayout tabGender) {
    // The superclass call must come first, so the fields are stored only after ViewDataBinding has
    // recorded the root view and the component, and the local field count has sized its listener
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnPublish = btnPublish;
    this.cardBackRadio = cardBackRadio;
    this.cardBg = cardBg;
    this.cardCyn = cardCyn;
    this.cardCynEt = cardCynEt;
    this.cardHourMoney = cardHourMoney;
    this.cardHzsmRecy = cardHzsmRecy;
    this.cardLevelsTab = cardLevelsTab;
    this.cardLxfs = cardLxfs;
    this.cardName = cardName;
    this.cardPicRecy = cardPicRecy;
    this.cardPro = cardPro;
    this.cardQbj = cardQbj;
    this.cardQbjLin = cardQbjLin;
    this.cardSexAge = cardSexAge;
    this.cardSsLin = cardSsLin;
    this.cardUserIcon = cardUserIcon;
    this.popSex = popSex;
    this.pubCardDizhi = pubCardDizhi;
    this.pubCardDizhiQ = pubCardDizhiQ;
    this.pubCardDizhiSw = pubCardDizhiSw;
    this.pubCardFfgt = pubCardFfgt;
    this.pubCardFfgtEt = pubCardFfgtEt;
    this.pubCardFfgtSw = pubCardFfgtSw;
    this.pubCardFfgtTxt = pubCardFfgtTxt;
    this.pubCardLxfs = pubCardLxfs;
    this.pubCardLxfsEt = pubCardLxfsEt;
    this.pubCardLxfsSw = pubCardLxfsSw;
    this.pubCardMs = pubCardMs;
    this.pubCardMsSize = pubCardMsSize;
    this.pubCardQbj = pubCardQbj;
    this.pubCardQbjEt = pubCardQbjEt;
    this.pubCardQbjSw = pubCardQbjSw;
    this.pubCardTitle = pubCardTitle;
    this.pubCardTxt = pubCardTxt;
    this.pubCardZdy = pubCardZdy;
    this.pubCardZdybqSave = pubCardZdybqSave;
    this.pubName = pubName;
    this.pubNameEt = pubNameEt;
    this.pubPost = pubPost;
    this.pubPostEt = pubPostEt;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioFrame1 = radioFrame1;
    this.radioFrame2 = radioFrame2;
    this.radioFrame3 = radioFrame3;
    this.tabGender = tabGender;
  }

  /**
   * Inflates a new copy of the layout. attachToRoot decides whether the new view is added to root;
   * a non-null root without attaching only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil using this layout's id and returns the
    // binding as this type.
    return ViewDataBinding.<ActivityPublishCardBinding>inflateInternal(inflater, R.layout.activity_publish_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so getRoot() still has to be placed in a view hierarchy
   * by the caller.
   */
  @NonNull
  public static ActivityPublishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument, which may be null, goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishCardBinding>inflateInternal(inflater, R.layout.activity_publish_card, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view is expected to be the root of
   * activity_publish_card, since that layout's id is passed on.
   */
  public static ActivityPublishCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result to this type, so it holds only when the binder for this
    // layout id produces an ActivityPublishCardBinding.
    return (ActivityPublishCardBinding)bind(component, view, R.layout.activity_publish_card);
  }
}
