/*
 * Turns an inflated activity_publish_notice tree into a binding. One mapBindings walk fills a
 * 19-slot array using the id table below. The private constructor casts the slots and passes them
 * to ActivityPublishNoticeBinding. With no variables or observables, the rest of the class only
 * tracks whether the single scheduled rebind has run, and executeBindings writes nothing to the
 * views.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtemex.renji.R;

/**
 * Binds activity_publish_notice with no variables; the views are looked up once and never
 * written here.
 */
public class ActivityPublishNoticeBindingImpl extends ActivityPublishNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so only the id table guides the walk.
        sIncludes = null;
        // Slots run from pub_n_title at 1 to btn_publish at 18. The constructor reads these same
        // numbers, so a change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pub_n_title, 1);
        sViewsWithIds.put(R.id.pub_n_shichang, 2);
        sViewsWithIds.put(R.id.pub_n_shixin, 3);
        sViewsWithIds.put(R.id.pub_n_chujia, 4);
        sViewsWithIds.put(R.id.pub_n_ages, 5);
        sViewsWithIds.put(R.id.pub_ntab_sex, 6);
        sViewsWithIds.put(R.id.pub_ntab_canyin, 7);
        sViewsWithIds.put(R.id.pub_ntab_jiaotong, 8);
        sViewsWithIds.put(R.id.pub_n_gztime, 9);
        sViewsWithIds.put(R.id.pub_n_lxfs_et, 10);
        sViewsWithIds.put(R.id.pub_n_lxfs_sw, 11);
        sViewsWithIds.put(R.id.pub_n_dizhi_q, 12);
        sViewsWithIds.put(R.id.pub_n_dizhi, 13);
        sViewsWithIds.put(R.id.pub_ntab_xiajia, 14);
        sViewsWithIds.put(R.id.pub_n_ms, 15);
        sViewsWithIds.put(R.id.pub_n_ms_size, 16);
        sViewsWithIds.put(R.id.pub_n_recy, 17);
        sViewsWithIds.put(R.id.btn_publish, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the ids above take slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPublishNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence because the parameters are in the superclass's name
        // order. Slot 18 (btn_publish) comes first, slot 1 (pub_n_title) is fourteenth, and the
        // four tabs come from slots 7, 8, 6 and 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            );
        // Slot 0 is the root, so this field and the root view are the same object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker the walk used, before setRootTag stores this binding on the
        // root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until the library runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so repeated calls before it runs cost a
        // single executeBindings.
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
        // No variable ids are handled here. The value is discarded, yet the call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
