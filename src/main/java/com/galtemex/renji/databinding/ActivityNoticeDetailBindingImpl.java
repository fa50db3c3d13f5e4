/*
 * The notice detail screen's concrete binding: one mapBindings pass fills a twenty-six-slot array
 * with the root LinearLayout and twenty-five views carrying ids. The private constructor then
 * reorders those slots into ActivityNoticeDetailBinding's alphabetical parameter list.
 * sViewsWithIds is the id-to-slot table both steps share. The dirty-flag cycle has one bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.galtemex.renji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtemex.renji.R;

/**
 * Binds activity_notice_detail with no variables; the views are looked up once and never written
 * here.
 */
public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25 without gaps, and the array size of 26 passed to mapBindings must
        // stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_title, 1);
        sViewsWithIds.put(R.id.notice_jubaotie, 2);
        sViewsWithIds.put(R.id.notice_chujia_shu, 3);
        sViewsWithIds.put(R.id.notice_time, 4);
        sViewsWithIds.put(R.id.notice_liulan, 5);
        sViewsWithIds.put(R.id.item_notice_uicon, 6);
        sViewsWithIds.put(R.id.item_notice_uname, 7);
        sViewsWithIds.put(R.id.item_notice_shiming, 8);
        sViewsWithIds.put(R.id.item_notice_prof, 9);
        sViewsWithIds.put(R.id.item_notice_jubao, 10);
        sViewsWithIds.put(R.id.notice_xiadan, 11);
        sViewsWithIds.put(R.id.notice_jiedan, 12);
        sViewsWithIds.put(R.id.notice_dianzan, 13);
        sViewsWithIds.put(R.id.notice_zanxia, 14);
        sViewsWithIds.put(R.id.notice_yaoqou, 15);
        sViewsWithIds.put(R.id.notice_lxfs, 16);
        sViewsWithIds.put(R.id.notice_dizhi_rel, 17);
        sViewsWithIds.put(R.id.notice_dizhi, 18);
        sViewsWithIds.put(R.id.notice_juli, 19);
        sViewsWithIds.put(R.id.notice_beizhu, 20);
        sViewsWithIds.put(R.id.notice_recy, 21);
        sViewsWithIds.put(R.id.goHome, 22);
        sViewsWithIds.put(R.id.collect, 23);
        sViewsWithIds.put(R.id.share, 24);
        sViewsWithIds.put(R.id.goChat, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the ids above take slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from sViewsWithIds to match the superclass order. For example,
        // collect comes from slot 23, goChat from 25 and goHome from 22, and the last parameter,
        // share, comes from 24. A wrong index here yields a ClassCastException or, between two
        // TextViews, a silently swapped field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings is true from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the instance lock, here and in the other two methods
        // that use it.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only resets the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
