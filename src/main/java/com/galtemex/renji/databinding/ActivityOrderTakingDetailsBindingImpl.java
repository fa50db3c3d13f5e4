/*
 * Fills ActivityOrderTakingDetailsBinding with real views. A static table gives each identified
 * view a slot in a 44-entry array, and the constructor fills that array with mapBindings, passes
 * the slots up, tags the root and queues a first rebind. A single long of dirty flags, read and
 * written under this object's lock, records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. No variable or observable field is
 * bound, so a rebind changes no view.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtemex.renji.R;

public class ActivityOrderTakingDetailsBindingImpl extends ActivityOrderTakingDetailsBinding  {

    /**
     * sIncludes is null, so mapBindings resolves no included layouts. sViewsWithIds maps view ids
     * to slots 1 through 43, and slot 0 holds the root view that the constructor keeps in
     * mboundView0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_lin, 1);
        sViewsWithIds.put(R.id.order_handle, 2);
        sViewsWithIds.put(R.id.order_p_z, 3);
        sViewsWithIds.put(R.id.order_p_uz, 4);
        sViewsWithIds.put(R.id.order_menu, 5);
        sViewsWithIds.put(R.id.taking_no_peifu, 6);
        sViewsWithIds.put(R.id.taking_yes_peifu, 7);
        sViewsWithIds.put(R.id.taking_no, 8);
        sViewsWithIds.put(R.id.taking_yes, 9);
        sViewsWithIds.put(R.id.taking_cancel_jiedan, 10);
        sViewsWithIds.put(R.id.taking_tuidan_peifu, 11);
        sViewsWithIds.put(R.id.taking_start, 12);
        sViewsWithIds.put(R.id.taking_arrive, 13);
        sViewsWithIds.put(R.id.taking_apply_finish, 14);
        sViewsWithIds.put(R.id.taking_no_tuikuan, 15);
        sViewsWithIds.put(R.id.taking_yes_tuikuan, 16);
        sViewsWithIds.put(R.id.order_d_status, 17);
        sViewsWithIds.put(R.id.order_d_code, 18);
        sViewsWithIds.put(R.id.order_lin_pp, 19);
        sViewsWithIds.put(R.id.order_input_code, 20);
        sViewsWithIds.put(R.id.order_platform, 21);
        sViewsWithIds.put(R.id.order_rel, 22);
        sViewsWithIds.put(R.id.order_icon, 23);
        sViewsWithIds.put(R.id.order_name, 24);
        sViewsWithIds.put(R.id.order_pro, 25);
        sViewsWithIds.put(R.id.order_weiyue, 26);
        sViewsWithIds.put(R.id.order_chart, 27);
        sViewsWithIds.put(R.id.order_code, 28);
        sViewsWithIds.put(R.id.order_time, 29);
        sViewsWithIds.put(R.id.order_finish_time_ll, 30);
        sViewsWithIds.put(R.id.order_finish_time, 31);
        sViewsWithIds.put(R.id.order_detail_lin, 32);
        sViewsWithIds.put(R.id.order_time_money, 33);
        sViewsWithIds.put(R.id.order_money, 34);
        sViewsWithIds.put(R.id.order_rj, 35);
        sViewsWithIds.put(R.id.order_rj_money, 36);
        sViewsWithIds.put(R.id.order_cb_money, 37);
        sViewsWithIds.put(R.id.order_jt_money, 38);
        sViewsWithIds.put(R.id.add_fee_ll, 39);
        sViewsWithIds.put(R.id.order_add_money, 40);
        sViewsWithIds.put(R.id.order_heji_money, 41);
        sViewsWithIds.put(R.id.order_beizhu_lin, 42);
        sViewsWithIds.put(R.id.order_beizhu, 43);
    }
    /**
     * Holds the root RelativeLayout, which has no public field in the parent class; orderRel is a
     * different view, taken from slot 22.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns the 44-slot array, which the
     * private constructor then unpacks.
     */
    public ActivityOrderTakingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type of the matching parent field, in the parent's
     * parameter order and not in slot order. For example, addFeeLl comes first and takes
     * bindings[39] because add_fee_ll is mapped to 39. A view whose real type differs from its
     * cast fails here with a ClassCastException. The 0 local field count agrees with
     * onFieldChange, which reacts to nothing.
     */
    private ActivityOrderTakingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag drops the layout marker that mapping relied on. setRootTag
        // then stores this binding on the root, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this call replaces that
        // value with 0x1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flags in hasPendingBindings and executeBindings, so a write on
        // one thread is seen by the others.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the all-ones start value and the 0x1 from
            // invalidateAll both report true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No branch tests variableId, so the result is true for every id and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field id means no observable change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared here and no view is written, so views keep whatever other
        // code last set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
