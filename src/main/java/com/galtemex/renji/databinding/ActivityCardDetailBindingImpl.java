/*
 * Concrete binding for activity_card_detail. A static table maps each of 37 view ids to a slot
 * from 1 to 37. The constructor asks mapBindings for 38 slots, with slot 0 holding the root
 * RelativeLayout. It casts each slot to its view type and hands them to the parent constructor in
 * that constructor's field order. Since there are no variables or observed fields, the dirty flag
 * only records whether a binding pass is still due.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtemex.renji.R;

public class ActivityCardDetailBindingImpl extends ActivityCardDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. For example, R.id.calendarView maps to
        // 32, so bindings[32] is cast to CalendarView and becomes the first constructor argument
        // and thus the calendarView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_bottom, 1);
        sViewsWithIds.put(R.id.goHome, 2);
        sViewsWithIds.put(R.id.collect, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.goChat, 5);
        sViewsWithIds.put(R.id.card_title, 6);
        sViewsWithIds.put(R.id.card_item, 7);
        sViewsWithIds.put(R.id.card_name, 8);
        sViewsWithIds.put(R.id.card_prof_1, 9);
        sViewsWithIds.put(R.id.card_sex_age, 10);
        sViewsWithIds.put(R.id.card_cyn, 11);
        sViewsWithIds.put(R.id.card_location, 12);
        sViewsWithIds.put(R.id.card_lxfs, 13);
        sViewsWithIds.put(R.id.card_user_icon, 14);
        sViewsWithIds.put(R.id.card_shiming, 15);
        sViewsWithIds.put(R.id.card_fufei, 16);
        sViewsWithIds.put(R.id.card_pub_name, 17);
        sViewsWithIds.put(R.id.card_time_update, 18);
        sViewsWithIds.put(R.id.card_weiyue, 19);
        sViewsWithIds.put(R.id.card_jiedan, 20);
        sViewsWithIds.put(R.id.card_shoucang, 21);
        sViewsWithIds.put(R.id.card_dianzan, 22);
        sViewsWithIds.put(R.id.card_zanxia, 23);
        sViewsWithIds.put(R.id.jiage_lin, 24);
        sViewsWithIds.put(R.id.card_jiage, 25);
        sViewsWithIds.put(R.id.card_shixin, 26);
        sViewsWithIds.put(R.id.schedule_lin, 27);
        sViewsWithIds.put(R.id.tv_label, 28);
        sViewsWithIds.put(R.id.tv_year, 29);
        sViewsWithIds.put(R.id.iv_left, 30);
        sViewsWithIds.put(R.id.iv_right, 31);
        sViewsWithIds.put(R.id.calendarView, 32);
        sViewsWithIds.put(R.id.jiedan_ll, 33);
        sViewsWithIds.put(R.id.card_jiedan_recy, 34);
        sViewsWithIds.put(R.id.card_ms, 35);
        sViewsWithIds.put(R.id.card_recy, 36);
        // 37 is the highest slot, so the array needs 38 entries once slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.card_jubao, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the slot given in sViewsWithIds to the view for that
        // field. For example, cardBottom takes bindings[1] because R.id.card_bottom maps to 1, and
        // tvYear takes bindings[29].
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // The parent type exposes no root field, so the root is kept here. Its tag is reset before
        // setRootTag stores the binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only defined flag; it stays
                // set until executeBindings clears it.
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
        boolean variableSet = true;
        // Accepts no variables: nothing is stored and true is returned for any variableId.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; a pass only resets the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
