/*
 * Finds the views of activity_order_pay and tracks a single dirty flag for a layout with no bound
 * variables. The static block assigns each view id a slot number. The public constructor passes
 * that map to mapBindings, which walks the view tree and fills a 20-slot array, and the private
 * constructor casts each slot to the parameter the base class expects. With no variables or
 * observed fields, a rebind only clears mDirtyFlags.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 through 19. Each number here
        // must match the index read in the private constructor: btn_pay is put at 5, and
        // bindings[5] becomes btnPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_handle, 1);
        sViewsWithIds.put(R.id.pay_zj_text, 2);
        sViewsWithIds.put(R.id.pay_total_money, 3);
        sViewsWithIds.put(R.id.pay_agree, 4);
        sViewsWithIds.put(R.id.btn_pay, 5);
        sViewsWithIds.put(R.id.btn_pay_calculate, 6);
        sViewsWithIds.put(R.id.order_rel, 7);
        sViewsWithIds.put(R.id.pay_icon, 8);
        sViewsWithIds.put(R.id.pay_name, 9);
        sViewsWithIds.put(R.id.pay_pro, 10);
        sViewsWithIds.put(R.id.pay_weiyue, 11);
        sViewsWithIds.put(R.id.pay_money, 12);
        sViewsWithIds.put(R.id.pay_time, 13);
        sViewsWithIds.put(R.id.pay_csmoney, 14);
        sViewsWithIds.put(R.id.pay_rj_radio, 15);
        sViewsWithIds.put(R.id.pay_rj_money, 16);
        sViewsWithIds.put(R.id.pay_tab_jtbz, 17);
        sViewsWithIds.put(R.id.pay_cytg_recy, 18);
        sViewsWithIds.put(R.id.pay_beizhu, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is one root slot plus the 19 id entries. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on root so the
        // binding can later be found from that view. invalidateAll then schedules the first
        // executeBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll runs after the field initializer, so the all-ones starting value
                // is replaced by 1 before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No state is stored: every id and value is ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no field is observed and this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is to clear the flag under the same
            // lock, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
