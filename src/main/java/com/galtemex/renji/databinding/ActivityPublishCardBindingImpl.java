/*
 * Creates the publish-card binding from an inflated activity_publish_card tree. A static table
 * gives each of 49 view ids a fixed array slot, and mapBindings fills a 50-slot array in one walk.
 * The private constructor casts each slot to its widget type and passes it to
 * ActivityPublishCardBinding in that class's parameter order, which is not slot order. After setup
 * it tags the root with this binding and schedules one rebind, whose pass only clears the pending
 * flag.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtemex.renji.R;

/**
 * Binds activity_publish_card with no variables; the views are looked up once and never written
 * here.
 */
public class ActivityPublishCardBindingImpl extends ActivityPublishCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them and only the id table
        // drives the lookup.
        sIncludes = null;
        // Each number here is an index into the bindings array, and the constructor reads the same
        // indices. Renumbering one side without the other hands a view to the wrong field or fails
        // its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_bg, 1);
        sViewsWithIds.put(R.id.card_user_icon, 2);
        sViewsWithIds.put(R.id.card_name, 3);
        sViewsWithIds.put(R.id.card_pro, 4);
        sViewsWithIds.put(R.id.card_ss_lin, 5);
        sViewsWithIds.put(R.id.card_sex_age, 6);
        sViewsWithIds.put(R.id.card_cyn, 7);
        sViewsWithIds.put(R.id.card_lxfs, 8);
        sViewsWithIds.put(R.id.card_qbj_lin, 9);
        sViewsWithIds.put(R.id.card_qbj, 10);
        // The three frames, the radio group and its three buttons fill slots 11 to 17. The
        // constructor takes the buttons from 15, 16 and 17 and the frames from 11, 12 and 13.
        sViewsWithIds.put(R.id.radio_frame_1, 11);
        sViewsWithIds.put(R.id.radio_frame_2, 12);
        sViewsWithIds.put(R.id.radio_frame_3, 13);
        sViewsWithIds.put(R.id.card_back_radio, 14);
        sViewsWithIds.put(R.id.radio_1, 15);
        sViewsWithIds.put(R.id.radio_2, 16);
        sViewsWithIds.put(R.id.radio_3, 17);
        sViewsWithIds.put(R.id.pub_card_title, 18);
        sViewsWithIds.put(R.id.pub_name, 19);
        sViewsWithIds.put(R.id.pub_name_et, 20);
        sViewsWithIds.put(R.id.pub_post, 21);
        sViewsWithIds.put(R.id.pub_post_et, 22);
        sViewsWithIds.put(R.id.pop_sex, 23);
        sViewsWithIds.put(R.id.tab_gender, 24);
        sViewsWithIds.put(R.id.card_levels_tab, 25);
        sViewsWithIds.put(R.id.card_cyn_et, 26);
        sViewsWithIds.put(R.id.card_hour_money, 27);
        sViewsWithIds.put(R.id.pub_card_qbj, 28);
        sViewsWithIds.put(R.id.pub_card_qbj_et, 29);
        sViewsWithIds.put(R.id.pub_card_qbj_sw, 30);
        sViewsWithIds.put(R.id.pub_card_ffgt, 31);
        sViewsWithIds.put(R.id.pub_card_ffgt_et, 32);
        sViewsWithIds.put(R.id.pub_card_ffgt_txt, 33);
        sViewsWithIds.put(R.id.pub_card_ffgt_sw, 34);
        sViewsWithIds.put(R.id.pub_card_lxfs, 35);
        sViewsWithIds.put(R.id.pub_card_lxfs_et, 36);
        sViewsWithIds.put(R.id.pub_card_txt, 37);
        sViewsWithIds.put(R.id.pub_card_lxfs_sw, 38);
        sViewsWithIds.put(R.id.pub_card_dizhi_q, 39);
        sViewsWithIds.put(R.id.pub_card_dizhi, 40);
        sViewsWithIds.put(R.id.pub_card_dizhi_sw, 41);
        sViewsWithIds.put(R.id.card_hzsm_recy, 42);
        sViewsWithIds.put(R.id.pub_card_zdy, 43);
        sViewsWithIds.put(R.id.pub_card_zdybq_save, 44);
        sViewsWithIds.put(R.id.pub_card_ms, 45);
        sViewsWithIds.put(R.id.pub_card_ms_size, 46);
        sViewsWithIds.put(R.id.card_pic_recy, 47);
        sViewsWithIds.put(R.id.btn_add, 48);
        // The highest slot, 49, must stay below the 50 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_publish, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the ids above take slots 1 to 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // two come from slots 48 and 49 (btn_add and btn_publish), and the last comes from slot 24
        // (tab_gender). The leading 0 is the local field count, because nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Switch) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.Switch) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.Switch) bindings[38]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.Switch) bindings[30]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            );
        // Slot 0 holds the root itself. mapBindings fills it during the walk rather than from the
        // id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker that identified the root during the walk. setRootTag then
        // stores this binding on the root so the library can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until the library runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass instead of running it, so several invalidations before it
        // runs lead to a single executeBindings.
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
        // No variable ids exist for this layout, so every id is reported as accepted and the value
        // is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to write, so it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
