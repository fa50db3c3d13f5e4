/*
 * Abstract data-binding class for activity_card_detail that exposes 37 child views as public final
 * fields. Among them are a CalendarView from the com.haibin calendar library, two RecyclerViews
 * and four LinearLayout containers. The protected constructor only stores the views it receives;
 * ActivityCardDetailBindingImpl looks them up by id and passes them in. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(). All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_card_detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityCardDetailBinding extends ViewDataBinding {
    /**
     * Filled from the view with id calendarView, which sits in binding slot 32 in the Impl.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LinearLayout cardBottom;
    @NonNull
    public final TextView cardCyn;
    @NonNull
    public final TextView cardDianzan;
    @NonNull
    public final TextView cardFufei;
    /**
     * The only RelativeLayout field. The layout root, also a RelativeLayout, is kept privately by
     * the Impl and is not exposed here.
     */
    @NonNull
    public final RelativeLayout cardItem;
    @NonNull
    public final TextView cardJiage;
    @NonNull
    public final TextView cardJiedan;
    /**
     * One of the two RecyclerViews: this one comes from card_jiedan_recy, while cardRecy comes
     * from card_recy. No adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView cardJiedanRecy;
    @NonNull
    public final TextView cardJubao;
    @NonNull
    public final TextView cardLocation;
    @NonNull
    public final TextView cardLxfs;
    @NonNull
    public final TextView cardMs;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardProf1;
    @NonNull
    public final TextView cardPubName;
    @NonNull
    public final RecyclerView cardRecy;
    @NonNull
    public final TextView cardSexAge;
    @NonNull
    public final TextView cardShiming;
    @NonNull
    public final TextView cardShixin;
    @NonNull
    public final TextView cardShoucang;
    @NonNull
    public final TextView cardTimeUpdate;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ImageView cardUserIcon;
    @NonNull
    public final TextView cardWeiyue;
    @NonNull
    public final TextView cardZanxia;
    @NonNull
    public final TextView collect;
    @NonNull
    public final TextView goChat;
    @NonNull
    public final TextView goHome;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout jiageLin;
    @NonNull
    public final LinearLayout jiedanLl;
    @NonNull
    public final LinearLayout scheduleLin;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvYear;

    /**
     * Parameters are in alphabetical order by field name, not layout order. The Impl must pass
     * views in exactly this order: the many TextView parameters share one type, so a swap would
     * still compile and bind the wrong view.
     */
    protected ActivityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView, LinearLayout cardBottom, TextView cardCyn,
            TextView cardDianzan, TextView cardFufei, RelativeLayout cardItem, TextView cardJiage,
            TextView cardJiedan, RecyclerView cardJiedanRecy, TextView cardJubao,
            TextView cardLocation, TextView cardLxfs, TextView cardMs, TextView cardName,
            TextView cardProf1, TextView cardPubName, RecyclerView cardRecy, TextView cardSexAge,
            TextView cardShiming, TextView cardShixin, TextView cardShoucang,
            TextView cardTimeUpdate, TextView cardTitle, ImageView cardUserIcon,
            TextView cardWeiyue, TextView cardZanxia, TextView collect, TextView goChat,
            TextView goHome, ImageView ivLeft, ImageView ivRight, LinearLayout jiageLin,
            LinearLayout jiedanLl, LinearLayout scheduleLin, TextView share, TextView tvLabel,
            TextView tvYear) {
        // The Impl passes 0 for _localFieldCount, since this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.cardBottom = cardBottom;
        this.cardCyn = cardCyn;
        this.cardDianzan = cardDianzan;
        this.cardFufei = cardFufei;
        this.cardItem = cardItem;
        this.cardJiage = cardJiage;
        this.cardJiedan = cardJiedan;
        this.cardJiedanRecy = cardJiedanRecy;
        this.cardJubao = cardJubao;
        this.cardLocation = cardLocation;
        this.cardLxfs = cardLxfs;
        this.cardMs = cardMs;
        this.cardName = cardName;
        this.cardProf1 = cardProf1;
        this.cardPubName = cardPubName;
        this.cardRecy = cardRecy;
        this.cardSexAge = cardSexAge;
        this.cardShiming = cardShiming;
        this.cardShixin = cardShixin;
        this.cardShoucang = cardShoucang;
        this.cardTimeUpdate = cardTimeUpdate;
        this.cardTitle = cardTitle;
        this.cardUserIcon = cardUserIcon;
        this.cardWeiyue = cardWeiyue;
        this.cardZanxia = cardZanxia;
        this.collect = collect;
        this.goChat = goChat;
        this.goHome = goHome;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.jiageLin = jiageLin;
        this.jiedanLl = jiedanLl;
        this.scheduleLin = scheduleLin;
        this.share = share;
        this.tvLabel = tvLabel;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go unchanged to inflateInternal along with the
        // activity_card_detail layout id.
        return ViewDataBinding.<ActivityCardDetailBinding>inflateInternal(inflater, R.layout.activity_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container.
        return ViewDataBinding.<ActivityCardDetailBinding>inflateInternal(inflater, R.layout.activity_card_detail, null, false, component);
    }

    public static ActivityCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for an activity_card_detail view to
        // this type.
        return (ActivityCardDetailBinding)bind(component, view, R.layout.activity_card_detail);
    }
}
