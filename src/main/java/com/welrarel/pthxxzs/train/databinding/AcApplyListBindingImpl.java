/*
 * Concrete binding for ac_apply_list. The constructor gathers the layout's views into an array
 * through mapBindings and passes the title bar and the list to the parent. A dirty-flag word
 * records pending work, but executeBindings only clears it and setVm only stores the model. As a
 * result, no view in this layout is updated from ApplyVM.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcApplyListBindingImpl extends AcApplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // which is why 3 is the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills each slot from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the tag of the root view, so the library can find the binding
        // again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" bit in the flag mapping, which stands for invalidating
                // everything. The vm bit 0x1 is never set in this class.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.ApplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.ApplyVM Vm) {
        // Unlike the other setters in this package, this one neither marks a flag nor requests a
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are zero, hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
