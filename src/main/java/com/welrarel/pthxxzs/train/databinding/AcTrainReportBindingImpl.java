/*
 * Concrete binding for ac_train_report. A static table assigns the eleven named views to slots 1
 * to 11, and mapBindings fills a twelve-slot array by walking the root. The constructor passes the
 * slots to the base class in parameter order. The TrainReportVM variable arrives through
 * setVariable or setVm and is only stored. Construction queues a rebind, and executeBindings
 * merely clears the dirty flags.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcTrainReportBindingImpl extends AcTrainReportBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so mapBindings below is given 12, the highest
        // slot plus one.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.cv_top, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_score_last, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_center, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_remind, 8);
        sViewsWithIds.put(R.id.tv_remind_orange, 9);
        sViewsWithIds.put(R.id.cv_bootom, 10);
        sViewsWithIds.put(R.id.rv_content, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AcTrainReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcTrainReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. R.id.cv_bootom
        // maps to slot 10, so bindings[10] becomes cvBootom, the first view argument, and
        // bindings[5] ends the list as tvTime.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // A value of another type throws ClassCastException. An unknown id returns false without
        // changing the stored variable.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.TrainReportVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.welrarel.pthxxzs.train.vm.TrainReportVM Vm) {
        // Assigns the field only. It sets no dirty flag and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
