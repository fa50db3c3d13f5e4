/*
 * Exposes the schedule screen's views as final, non-null fields using view binding rather than
 * data binding, so there is no rebind cycle. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and builds the object only when all six are present.
 * Otherwise it throws an exception naming the first id it could not find.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binding for activity_schedule: the on/off switch, the month header and the calendar.
 */
public final class ActivityScheduleBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot for use with setContentView or a parent container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final Switch scheduleStatus;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvYear;

    private ActivityScheduleBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarView calendarView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull Switch scheduleStatus, @NonNull TextView tvEdit, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.scheduleStatus = scheduleStatus;
        this.tvEdit = tvEdit;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view is inflated detached and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root rather than the parent.
        // Attaching is done separately below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScheduleBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this labelled block on the first null and skips construction.
        // Only a full set of six views reaches the return.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.schedule_status;
            Switch scheduleStatus = ViewBindings.findChildViewById(rootView, id);
            if (scheduleStatus == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds. A root that is not a LinearLayout fails
            // this cast.
            return new ActivityScheduleBinding((LinearLayout) rootView, calendarView, ivLeft,
                    ivRight, scheduleStatus, tvEdit, tvYear);
        }
        // For example, if iv_right is absent, id still equals R.id.iv_right, and getResourceName
        // gives a name of the form package:id/iv_right for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
