/*
 * Declares final, typed handles for the wallet screen's list, refresh container, tabs and five
 * text views, plus the static factories that obtain them. All inflate and bind paths pass
 * activity_wallet to the data binding library, which builds the concrete subclass. That subclass
 * finds each view once and hands it to the protected constructor. The overloads without a
 * component argument use the library's default component, and the deprecated ones accept one
 * explicitly.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_wallet: balance and deposit, their actions, the tabs and the record list.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView walletJyaj;
    @NonNull
    public final TextView walletKyyeShu;
    @NonNull
    public final TextView walletThyj;
    @NonNull
    public final TextView walletTixian;
    @NonNull
    public final TextView walletYajinShu;

    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recy, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
            TextView walletJyaj, TextView walletKyyeShu, TextView walletThyj, TextView walletTixian,
            TextView walletYajinShu) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.walletJyaj = walletJyaj;
        this.walletKyyeShu = walletKyyeShu;
        this.walletThyj = walletThyj;
        this.walletTixian = walletTixian;
        this.walletYajinShu = walletYajinShu;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates activity_wallet and builds the binding for the resulting tree.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the view comes back detached and without layout params derived from a
        // container.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for a view with this layout id. The cast narrows its
        // general return type.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
