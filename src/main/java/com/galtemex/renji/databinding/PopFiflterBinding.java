/*
 * Generated view binding for the pop_fiflter layout, holding direct references to twenty-one
 * required child views plus the LinearLayout root. Callers either inflate the layout through one
 * of the inflate overloads or wrap an existing view with bind, and both paths end in bind. bind
 * looks up each child ID in a fixed order and fails fast with a NullPointerException naming the
 * first ID it cannot find. Once built, the binding is immutable: all fields are final and set only
 * by the private constructor.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances can only come from bind, so every field is guaranteed non-null once a binding exists.
 */
public final class PopFiflterBinding implements ViewBinding {
    /**
     * The same LinearLayout that was passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are final and filled once from the layout, so holding them avoids
     * repeated findViewById calls.
     */
    @NonNull
    public final EditText etEndAge;

    @NonNull
    public final EditText etEndHeight;

    @NonNull
    public final EditText etEndMoney;

    @NonNull
    public final EditText etEndWeight;

    @NonNull
    public final EditText etExp;

    @NonNull
    public final EditText etStartAge;

    @NonNull
    public final EditText etStartHeight;

    @NonNull
    public final EditText etStartMoney;

    @NonNull
    public final EditText etStartWeight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout popAge;

    @NonNull
    public final LinearLayout popBaojia;

    @NonNull
    public final LinearLayout popSex;

    @NonNull
    public final LinearLayout popSubscribe;

    @NonNull
    public final RecyclerView rvLevel;

    @NonNull
    public final RecyclerView subscribeRecy;

    @NonNull
    public final TabLayout tabGender;

    @NonNull
    public final RelativeLayout topFiflter;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Private so that bind is the only way to build a binding, which ensures every reference has
     * already been resolved and null-checked.
     */
    private PopFiflterBinding(@NonNull LinearLayout rootView, @NonNull EditText etEndAge,
            @NonNull EditText etEndHeight, @NonNull EditText etEndMoney,
            @NonNull EditText etEndWeight, @NonNull EditText etExp, @NonNull EditText etStartAge,
            @NonNull EditText etStartHeight, @NonNull EditText etStartMoney,
            @NonNull EditText etStartWeight, @NonNull ImageView ivBack,
            @NonNull LinearLayout popAge, @NonNull LinearLayout popBaojia,
            @NonNull LinearLayout popSex, @NonNull LinearLayout popSubscribe,
            @NonNull RecyclerView rvLevel, @NonNull RecyclerView subscribeRecy,
            @NonNull TabLayout tabGender, @NonNull RelativeLayout topFiflter,
            @NonNull TextView tvCommit, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.etEndAge = etEndAge;
        this.etEndHeight = etEndHeight;
        this.etEndMoney = etEndMoney;
        this.etEndWeight = etEndWeight;
        this.etExp = etExp;
        this.etStartAge = etStartAge;
        this.etStartHeight = etStartHeight;
        this.etStartMoney = etStartMoney;
        this.etStartWeight = etStartWeight;
        this.ivBack = ivBack;
        this.popAge = popAge;
        this.popBaojia = popBaojia;
        this.popSex = popSex;
        this.popSubscribe = popSubscribe;
        this.rvLevel = rvLevel;
        this.subscribeRecy = subscribeRecy;
        this.tabGender = tabGender;
        this.topFiflter = topFiflter;
        this.tvCommit = tvCommit;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, because bind casts the root to that
     * class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no parent-supplied layout
     * params; the caller must add it to a hierarchy, for example as a popup's content view.
     */
    @NonNull
    public static PopFiflterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static PopFiflterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false even when a parent is given; the parent still
        // supplies layout params, but attachment is done by hand below so the inflated root, not
        // the parent, is the view passed to bind.
        View root = inflater.inflate(R.layout.pop_fiflter, parent, false);
        // Attaching happens before bind, so the binding is built from a root that is already in
        // the parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFiflterBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up; after a break it still holds the one that was
        // not found, which the error message then reports.
        int id;
        // Each step sets id before looking it up, and the first null lookup breaks out of this
        // labelled block to the error path below. For example, if every view up to et_exp is found
        // but et_exp is not, the loop stops there with id equal to R.id.et_exp and none of the
        // later lookups run.
        missingId: {
            id = R.id.et_end_age;
            EditText etEndAge = ViewBindings.findChildViewById(rootView, id);
            if (etEndAge == null) {
                break missingId;
            }

            id = R.id.et_end_height;
            EditText etEndHeight = ViewBindings.findChildViewById(rootView, id);
            if (etEndHeight == null) {
                break missingId;
            }

            id = R.id.et_end_money;
            EditText etEndMoney = ViewBindings.findChildViewById(rootView, id);
            if (etEndMoney == null) {
                break missingId;
            }

            id = R.id.et_end_weight;
            EditText etEndWeight = ViewBindings.findChildViewById(rootView, id);
            if (etEndWeight == null) {
                break missingId;
            }

            id = R.id.et_exp;
            EditText etExp = ViewBindings.findChildViewById(rootView, id);
            if (etExp == null) {
                break missingId;
            }

            id = R.id.et_start_age;
            EditText etStartAge = ViewBindings.findChildViewById(rootView, id);
            if (etStartAge == null) {
                break missingId;
            }

            id = R.id.et_start_height;
            EditText etStartHeight = ViewBindings.findChildViewById(rootView, id);
            if (etStartHeight == null) {
                break missingId;
            }

            id = R.id.et_start_money;
            EditText etStartMoney = ViewBindings.findChildViewById(rootView, id);
            if (etStartMoney == null) {
                break missingId;
            }

            id = R.id.et_start_weight;
            EditText etStartWeight = ViewBindings.findChildViewById(rootView, id);
            if (etStartWeight == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pop_age;
            LinearLayout popAge = ViewBindings.findChildViewById(rootView, id);
            if (popAge == null) {
                break missingId;
            }

            id = R.id.pop_baojia;
            LinearLayout popBaojia = ViewBindings.findChildViewById(rootView, id);
            if (popBaojia == null) {
                break missingId;
            }

            id = R.id.pop_sex;
            LinearLayout popSex = ViewBindings.findChildViewById(rootView, id);
            if (popSex == null) {
                break missingId;
            }

            id = R.id.pop_subscribe;
            LinearLayout popSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (popSubscribe == null) {
                break missingId;
            }

            id = R.id.rv_level;
            RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.subscribe_recy;
            RecyclerView subscribeRecy = ViewBindings.findChildViewById(rootView, id);
            if (subscribeRecy == null) {
                break missingId;
            }

            id = R.id.tab_gender;
            TabLayout tabGender = ViewBindings.findChildViewById(rootView, id);
            if (tabGender == null) {
                break missingId;
            }

            id = R.id.top_fiflter;
            RelativeLayout topFiflter = ViewBindings.findChildViewById(rootView, id);
            if (topFiflter == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException
            // if the root view is not a LinearLayout.
            return new PopFiflterBinding((LinearLayout) rootView, etEndAge, etEndHeight, etEndMoney,
                    etEndWeight, etExp, etStartAge, etStartHeight, etStartMoney, etStartWeight,
                    ivBack, popAge, popBaojia, popSex, popSubscribe, rvLevel, subscribeRecy,
                    tabGender, topFiflter, tvCommit, tvEndTime, tvStartTime);
        }
        // Turns the numeric ID into a resource name of the form package:type/entry, so the message
        // ends in something like id/et_exp rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException rather than returning null, so bind
        // never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
