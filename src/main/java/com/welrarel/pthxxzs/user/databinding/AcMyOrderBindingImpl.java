/*
 * Links the my-order screen's views to a MyOrderVM holder, but no view reads the view model.
 * Construction maps five views at once and schedules a full rebind. executeBindings only resets
 * mDirtyFlags, so no view changes during a rebind. Every flag access is made under
 * synchronized(this).
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.user.BR;
import com.welrarel.pthxxzs.user.R;

public class AcMyOrderBindingImpl extends AcMyOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar, empty view, error view and list are all found by id, in slots 1 to 4.
        // Slot 0 is the LinearLayout located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.ev_empty, 2);
        sViewsWithIds.put(R.id.nv_error, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 2 empty view, 3 error view, 4 list, 1 title bar. Zero local fields are passed
     * because nothing observable is watched.
     */
    private AcMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrarel.pthxxzs.common.util.ui.EmptyView) bindings[2]
            , (com.welrarel.pthxxzs.common.util.NetErrorView) bindings[3]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first rebind, which sees flag 0x2 and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.welrarel.pthxxzs.user.vm.MyOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.user.vm.MyOrderVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
