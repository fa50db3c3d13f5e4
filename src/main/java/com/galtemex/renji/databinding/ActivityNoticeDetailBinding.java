/*
 * Declares the notice detail screen's view fields and the static entry points that create the
 * binding through the data binding library. Every inflate and bind form resolves through
 * ViewDataBinding with R.layout.activity_notice_detail. The library returns a subclass, such as
 * ActivityNoticeDetailBindingImpl, that supplies all twenty-five views. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the two-argument bind and inflate
 * forms are marked @Deprecated.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;

/**
 * Binding for activity_notice_detail, the notice page with its bottom bar.
 */
public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order, which is the constructor's parameter order. This is
     * not the slot order used by ActivityNoticeDetailBindingImpl, which must reorder its array to
     * fit.
     */
    @NonNull
    public final TextView collect;
    @NonNull
    public final TextView goChat;
    @NonNull
    public final TextView goHome;
    @NonNull
    public final TextView itemNoticeJubao;
    @NonNull
    public final TextView itemNoticeProf;
    @NonNull
    public final TextView itemNoticeShiming;
    @NonNull
    public final ImageView itemNoticeUicon;
    @NonNull
    public final TextView itemNoticeUname;
    @NonNull
    public final TextView noticeBeizhu;
    @NonNull
    public final TextView noticeChujiaShu;
    @NonNull
    public final TextView noticeDianzan;
    @NonNull
    public final TextView noticeDizhi;
    /**
     * The only RelativeLayout among the bound views; the one after it is a RecyclerView and the
     * remaining ones are TextViews, apart from the single ImageView.
     */
    @NonNull
    public final RelativeLayout noticeDizhiRel;
    @NonNull
    public final TextView noticeJiedan;
    @NonNull
    public final TextView noticeJubaotie;
    @NonNull
    public final TextView noticeJuli;
    @NonNull
    public final TextView noticeLiulan;
    @NonNull
    public final TextView noticeLxfs;
    @NonNull
    public final RecyclerView noticeRecy;
    @NonNull
    public final TextView noticeTime;
    @NonNull
    public final TextView noticeTitle;
    @NonNull
    public final TextView noticeXiadan;
    @NonNull
    public final TextView noticeYaoqou;
    @NonNull
    public final TextView noticeZanxia;
    @NonNull
    public final TextView share;

    /**
     * Takes the twenty-five views positionally, so a caller that swaps two arguments of the same
     * TextView type compiles but binds the wrong views. The values are stored without checks.
     */
    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView collect,
            TextView goChat,
            TextView goHome,
            TextView itemNoticeJubao,
            TextView itemNoticeProf,
            TextView itemNoticeShiming,
            ImageView itemNoticeUicon,
            TextView itemNoticeUname,
            TextView noticeBeizhu,
            TextView noticeChujiaShu,
            TextView noticeDianzan,
            TextView noticeDizhi,
            RelativeLayout noticeDizhiRel,
            TextView noticeJiedan,
            TextView noticeJubaotie,
            TextView noticeJuli,
            TextView noticeLiulan,
            TextView noticeLxfs,
            RecyclerView noticeRecy,
            TextView noticeTime,
            TextView noticeTitle,
            TextView noticeXiadan,
            TextView noticeYaoqou,
            TextView noticeZanxia,
            TextView share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collect = collect;
        this.goChat = goChat;
        this.goHome = goHome;
        this.itemNoticeJubao = itemNoticeJubao;
        this.itemNoticeProf = itemNoticeProf;
        this.itemNoticeShiming = itemNoticeShiming;
        this.itemNoticeUicon = itemNoticeUicon;
        this.itemNoticeUname = itemNoticeUname;
        this.noticeBeizhu = noticeBeizhu;
        this.noticeChujiaShu = noticeChujiaShu;
        this.noticeDianzan = noticeDianzan;
        this.noticeDizhi = noticeDizhi;
        this.noticeDizhiRel = noticeDizhiRel;
        this.noticeJiedan = noticeJiedan;
        this.noticeJubaotie = noticeJubaotie;
        this.noticeJuli = noticeJuli;
        this.noticeLiulan = noticeLiulan;
        this.noticeLxfs = noticeLxfs;
        this.noticeRecy = noticeRecy;
        this.noticeTime = noticeTime;
        this.noticeTitle = noticeTitle;
        this.noticeXiadan = noticeXiadan;
        this.noticeYaoqou = noticeYaoqou;
        this.noticeZanxia = noticeZanxia;
        this.share = share;
    }

    /**
     * With attachToRoot true the inflated root is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines the binding inflateInternal creates for the cast.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, through the default component.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root comes back unattached.
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
    }

    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through ViewDataBinding for this layout and casts the result.
        return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
    }
}
