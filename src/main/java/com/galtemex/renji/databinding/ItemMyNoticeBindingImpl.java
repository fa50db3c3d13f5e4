/*
 * Maps sixteen id'd views of a notice row layout into numbered slots and passes them to its
 * superclass, with the root LinearLayout in slot 0. Change tracking is one dirty bit in
 * mDirtyFlags. Construction and invalidateAll set it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtemex.renji.R;

public class ItemMyNoticeBindingImpl extends ItemMyNoticeBinding {

    /**
     * Null because the layout is mapped with no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slot numbers 1 to 16 match the bindings[] indices read in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_time, 1);
        sViewsWithIds.put(R.id.notice_time_xiajia, 2);
        sViewsWithIds.put(R.id.my_card_no, 3);
        sViewsWithIds.put(R.id.item_notice_uicon, 4);
        sViewsWithIds.put(R.id.item_notice_uname, 5);
        sViewsWithIds.put(R.id.item_notice_time, 6);
        sViewsWithIds.put(R.id.item_notice_title, 7);
        sViewsWithIds.put(R.id.item_notice_money_time, 8);
        sViewsWithIds.put(R.id.item_notice_money, 9);
        sViewsWithIds.put(R.id.item_line, 10);
        sViewsWithIds.put(R.id.item_notice_yaoqiu, 11);
        sViewsWithIds.put(R.id.item_notice_gz_time, 12);
        sViewsWithIds.put(R.id.item_notice_location, 13);
        sViewsWithIds.put(R.id.delete, 14);
        sViewsWithIds.put(R.id.down, 15);
        sViewsWithIds.put(R.id.edit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root in slot 0 plus the sixteen ids in the table; for example
        // R.id.delete lands in bindings[14], the first view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root itself, so this cast requires the layout's top view to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later;
        // invalidateAll then marks it dirty and queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, replacing the all-ones start value, under the same lock that
        // hasPendingBindings and executeBindings use.
        synchronized(this) {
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
        // Reports every variable id as set and stores nothing; the class holds no variable fields
        // for it to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits, so hasPendingBindings returns false afterwards; no view
        // values are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x1 and then requests the
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
