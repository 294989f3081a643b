/*
 * Maps the item_course_detail_content tree onto the parent's five fields. The root
 * ConstraintLayout is itself one of those fields, so unlike the other item bindings it keeps no
 * separate private root reference. mapBindings fills a five-slot array through sViewsWithIds and
 * the constructor hands each slot to the parent. The dirty flag only marks a pending pass, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.welrarel.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.common.R;

public class ItemCourseDetailContentBindingImpl extends ItemCourseDetailContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, then tvTitle 1, tvTry 2, tvLock 3 and tvTime 4, which gives the
        // array size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_try, 2);
        sViewsWithIds.put(R.id.tv_lock, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public ItemCourseDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clItem; the rest follow the parent's order as 3, 4, 1, 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // clItem is the root, so this clears the root's inflation tag before setRootTag records
        // this binding on it.
        this.clItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the scheduled pass has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Synchronized so a concurrent invalidateAll cannot interleave with the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
