/*
 * View binding for the pop_pay_way layout, whose root is a RelativeLayout. It holds two
 * RadioButtons, the RadioGroup containing them, a content LinearLayout and a submit TextView. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the child IDs in
 * order and throws on the first one that is missing. The popRoot field is not looked up: bind
 * fills it with the root itself, so popRoot and getRoot refer to the same object.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;

public final class PopPayWayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton payAlipay;

    @NonNull
    public final RadioButton payWechat;

    @NonNull
    public final LinearLayout popContent;

    @NonNull
    public final RadioGroup popPayRg;

    /**
     * Same object as rootView; kept as a separate public field alongside the looked-up children.
     */
    @NonNull
    public final RelativeLayout popRoot;

    @NonNull
    public final TextView submit;

    /**
     * Receives the root twice, once as rootView and once as popRoot; bind passes the same cast
     * view for both.
     */
    private PopPayWayBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton payAlipay,
            @NonNull RadioButton payWechat, @NonNull LinearLayout popContent,
            @NonNull RadioGroup popPayRg, @NonNull RelativeLayout popRoot, @NonNull TextView submit) {
        this.rootView = rootView;
        this.payAlipay = payAlipay;
        this.payWechat = payWechat;
        this.popContent = popContent;
        this.popPayRg = popPayRg;
        this.popRoot = popRoot;
        this.submit = submit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and attachment is done by hand so bind gets the inflated
        // root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_pay_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPayWayBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup, so a break leaves it naming the view that was not found.
        int id;
        // Lookups run in a fixed order (pay_alipay, pay_wechat, pop_content, pop_pay_rg, submit),
        // and the first null breaks to the error path.
        missingId: {
            id = R.id.pay_alipay;
            RadioButton payAlipay = ViewBindings.findChildViewById(rootView, id);
            if (payAlipay == null) {
                break missingId;
            }

            id = R.id.pay_wechat;
            RadioButton payWechat = ViewBindings.findChildViewById(rootView, id);
            if (payWechat == null) {
                break missingId;
            }

            id = R.id.pop_content;
            LinearLayout popContent = ViewBindings.findChildViewById(rootView, id);
            if (popContent == null) {
                break missingId;
            }

            id = R.id.pop_pay_rg;
            RadioGroup popPayRg = ViewBindings.findChildViewById(rootView, id);
            if (popPayRg == null) {
                break missingId;
            }

            // No lookup and no null check here; the root is reused directly, so this step cannot
            // trigger the break and id keeps its previous value. It throws ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout popRoot = (RelativeLayout) rootView;

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only after all five lookups return views.
            return new PopPayWayBinding((RelativeLayout) rootView, payAlipay, payWechat, popContent,
                    popPayRg, popRoot, submit);
        }
        // Converts the failed numeric ID into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
