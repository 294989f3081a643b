/*
 * Binds the instructions layout, whose root is a LinearLayout and which has no variables or other
 * named views. The constructor maps a one-slot view array, takes the root from slot 0 and then
 * calls invalidateAll, which queues a rebind. executeBindings only clears the dirty flag, so after
 * that pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

public class AcInstructionsBindingImpl extends AcInstructionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public AcInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root. With no included layouts and no id table, one slot is all
        // mapBindings needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AcInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The field starts at all ones, and the
                // constructor overwrites it with this value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here, so a rebind amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
