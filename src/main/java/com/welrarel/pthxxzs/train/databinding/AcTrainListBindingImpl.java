/*
 * Concrete binding for ac_train_list. A static table assigns the title bar, empty view, error view
 * and list to slots 1 to 4. mapBindings fills a five-slot array from the root, and the constructor
 * passes the slots to the base class. The TrainListVM variable is stored by setVm or setVariable
 * and is not applied to any view. executeBindings only clears the dirty flags that invalidateAll
 * set at construction.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcTrainListBindingImpl extends AcTrainListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, which is why five slots are mapped below.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.ev_empty, 2);
        sViewsWithIds.put(R.id.nv_error, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AcTrainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcTrainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. R.id.ev_empty sits in slot 2,
        // so bindings[2] becomes evEmpty, the first view argument, and bindings[1] goes last as
        // tbTitle.
        super(bindingComponent, root, 0
            , (com.welrarel.pthxxzs.common.util.ui.EmptyView) bindings[2]
            , (com.welrarel.pthxxzs.common.util.NetErrorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the library find this binding from the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value that is not a TrainListVM throws ClassCastException. Other ids return false and
        // leave the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.TrainListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.welrarel.pthxxzs.train.vm.TrainListVM Vm) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
