/*
 * Binding for the enhanced report layout that only exposes its views. The constructor fills a
 * 14-slot array from the id table, passes thirteen views to the base class and keeps the root
 * LinearLayout. No view reads a variable, so executeBindings only clears the dirty flags, and
 * setVm only stores the EnhancedReportVM.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcEnhancedReportBindingImpl extends AcEnhancedReportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0, the root, has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.nv_content, 2);
        sViewsWithIds.put(R.id.cv_top, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_score_last, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_remind, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_list, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.ll_delete, 11);
        sViewsWithIds.put(R.id.tv_remind_duo, 12);
        sViewsWithIds.put(R.id.rv_list_delete, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AcEnhancedReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AcEnhancedReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 comes
        // first and slot 1 (the title bar) eighth. A swapped index hands a field the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is mapped, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit makes hasPendingBindings report true until the first executeBindings
                // runs.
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
        // Only vm is recognized; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.EnhancedReportVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.welrarel.pthxxzs.train.vm.EnhancedReportVM Vm) {
        // No dirty bit is set and no rebind is requested, because no binding reads the vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is enough to make hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
