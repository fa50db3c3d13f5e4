/*
 * Gives typed access to the main screen's views. inflate builds the tree from
 * R.layout.activity_main and passes it to bind. bind looks up nine child views, including a
 * ViewPager2 and a Material TabLayout. It returns a binding only when all nine exist; otherwise it
 * throws, naming the first missing id. The root is cast to RelativeLayout, so the layout's top
 * view must be one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_main: the city bar, the ViewPager2 body, the bottom tabs with the publish
 * button and the message dot, and the location prompt.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private top view, exposed only through getRoot with its RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields are in alphabetical order of their ids, ignoring case, matching both the
     * constructor's parameters and the lookup order in bind.
     */
    @NonNull
    public final ViewPager2 flBody;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final ImageView mainJixuxuexi;

    @NonNull
    public final LinearLayout popLocation;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvStreet;

    /**
     * Reachable only from bind, after every lookup has returned a view; the references are stored
     * as given.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager2 flBody,
            @NonNull ImageView ivPoint,
            @NonNull LinearLayout llCity,
            @NonNull ImageView mainJixuxuexi,
            @NonNull LinearLayout popLocation,
            @NonNull TextView submit,
            @NonNull TabLayout tabLayout,
            @NonNull TextView tvCity,
            @NonNull TextView tvStreet) {
        this.rootView = rootView;
        this.flBody = flBody;
        this.ivPoint = ivPoint;
        this.llCity = llCity;
        this.mainJixuxuexi = mainJixuxuexi;
        this.popLocation = popLocation;
        this.submit = submit;
        this.tabLayout = tabLayout;
        this.tvCity = tvCity;
        this.tvStreet = tvStreet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated detached, with parent used only for layout parameters. When
     * attachToParent is true it is added with addView, which needs parent to be non-null.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the nine lookups in order and leaves id set to whichever one failed first. For example,
     * if tab_layout is absent, the seven earlier views are found and the exception names
     * tab_layout. A rootView that is not a RelativeLayout fails at the cast on return.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the view it could not find.
        int id;
        missingId: {
            id = R.id.fl_body;
            ViewPager2 flBody = ViewBindings.findChildViewById(rootView, id);
            if (flBody == null) {
                break missingId;
            }

            id = R.id.ivPoint;
            ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.ll_city;
            LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.main_jixuxuexi;
            ImageView mainJixuxuexi = ViewBindings.findChildViewById(rootView, id);
            if (mainJixuxuexi == null) {
                break missingId;
            }

            id = R.id.pop_location;
            LinearLayout popLocation = ViewBindings.findChildViewById(rootView, id);
            if (popLocation == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so none of the arguments is null.
            return new ActivityMainBinding((RelativeLayout) rootView, flBody, ivPoint, llCity,
                    mainJixuxuexi, popLocation, submit, tabLayout, tvCity, tvStreet);
        }
        // id still holds the failing lookup's id, because the only way out of the labeled block
        // without returning is a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
