/*
 * View binding for the pop_report layout, holding a LinearLayout root, an EditText, a RecyclerView
 * and a submit TextView. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves report_jubao, report_recy and then submit in that order. It throws a
 * NullPointerException naming the first ID that has no matching view.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class PopReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText reportJubao;

    /**
     * Only the view reference is bound here; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView reportRecy;

    @NonNull
    public final TextView submit;

    /**
     * Private, so a binding exists only once all three children have passed bind's null checks.
     */
    private PopReportBinding(@NonNull LinearLayout rootView, @NonNull EditText reportJubao,
            @NonNull RecyclerView reportRecy, @NonNull TextView submit) {
        this.rootView = rootView;
        this.reportJubao = reportJubao;
        this.reportRecy = reportRecy;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and attachment is done by hand so bind gets the inflated root; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopReportBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was missing.
        int id;
        // For example, if report_jubao and report_recy are found but submit is not, id ends as
        // R.id.submit and the exception names that ID.
        missingId: {
            id = R.id.report_jubao;
            EditText reportJubao = ViewBindings.findChildViewById(rootView, id);
            if (reportJubao == null) {
                break missingId;
            }

            id = R.id.report_recy;
            RecyclerView reportRecy = ViewBindings.findChildViewById(rootView, id);
            if (reportRecy == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new PopReportBinding((LinearLayout) rootView, reportJubao, reportRecy, submit);
        }
        // Maps the numeric ID to its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
