/*
 * Finds the views of activity_order_place_details and tracks a single dirty flag for a layout with
 * no bound variables. The static block assigns each of 41 view ids a slot number. The public
 * constructor passes that map to mapBindings, which walks the view tree and fills a 42-slot array,
 * and the private constructor casts each slot to the parameter the base class expects.
 * Construction ends with invalidateAll, so one rebind is pending until executeBindings runs, and
 * that rebind only clears mDirtyFlags.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.R;

public class ActivityOrderPlaceDetailsBindingImpl extends ActivityOrderPlaceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 through 41. Each number here
        // must match the index read in the private constructor: place_go_pay is put at 14 and
        // bindings[14] becomes placeGoPay; order_p_z is put at 3 and becomes orderPZ; and
        // add_fee_ll is put at 37 and becomes addFeeLl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_lin, 1);
        sViewsWithIds.put(R.id.order_handle, 2);
        sViewsWithIds.put(R.id.order_p_z, 3);
        sViewsWithIds.put(R.id.order_p_uz, 4);
        sViewsWithIds.put(R.id.order_menu, 5);
        sViewsWithIds.put(R.id.place_cancel_order, 6);
        sViewsWithIds.put(R.id.place_start_tuikuan, 7);
        sViewsWithIds.put(R.id.place_add_fee, 8);
        sViewsWithIds.put(R.id.place_cancel_tuikuan, 9);
        sViewsWithIds.put(R.id.place_cancel_peifu, 10);
        sViewsWithIds.put(R.id.place_apply_peifu, 11);
        sViewsWithIds.put(R.id.place_sure_finish, 12);
        sViewsWithIds.put(R.id.place_cancel_apply, 13);
        sViewsWithIds.put(R.id.place_go_pay, 14);
        sViewsWithIds.put(R.id.order_d_status, 15);
        sViewsWithIds.put(R.id.order_d_code, 16);
        sViewsWithIds.put(R.id.order_lin_pp, 17);
        sViewsWithIds.put(R.id.order_start_time, 18);
        sViewsWithIds.put(R.id.order_platform, 19);
        sViewsWithIds.put(R.id.order_rel, 20);
        sViewsWithIds.put(R.id.order_icon, 21);
        sViewsWithIds.put(R.id.order_name, 22);
        sViewsWithIds.put(R.id.order_pro, 23);
        sViewsWithIds.put(R.id.order_weiyue, 24);
        sViewsWithIds.put(R.id.order_chart, 25);
        sViewsWithIds.put(R.id.order_code, 26);
        sViewsWithIds.put(R.id.order_time, 27);
        sViewsWithIds.put(R.id.order_finish_time_ll, 28);
        sViewsWithIds.put(R.id.order_finish_time, 29);
        sViewsWithIds.put(R.id.order_detail_lin, 30);
        sViewsWithIds.put(R.id.order_time_money, 31);
        sViewsWithIds.put(R.id.order_money, 32);
        sViewsWithIds.put(R.id.order_rj, 33);
        sViewsWithIds.put(R.id.order_rj_money, 34);
        sViewsWithIds.put(R.id.order_cb_money, 35);
        sViewsWithIds.put(R.id.order_jt_money, 36);
        sViewsWithIds.put(R.id.add_fee_ll, 37);
        sViewsWithIds.put(R.id.order_add_money, 38);
        sViewsWithIds.put(R.id.order_heji_money, 39);
        sViewsWithIds.put(R.id.order_beizhu_lin, 40);
        sViewsWithIds.put(R.id.order_beizhu, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderPlaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 42 is one root slot plus the 41 id entries. Adding an id to the map without
        // raising this count would put its slot past the end of the array. sIncludes is null, so
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPlaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot. Slot 37 is cast to LinearLayout
        // for addFeeLl, and slot 20 is cast to RelativeLayout for orderRel, so changing either
        // view's type in the layout makes construction throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so the answer reflects the latest completed write.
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
            // With no expressions to evaluate, the only work is to reset the flag to 0, after
            // which hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
