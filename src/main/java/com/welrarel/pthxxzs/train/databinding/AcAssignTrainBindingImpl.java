/*
 * Concrete binding for ac_assign_train. The constructor asks mapBindings to fill a 13-slot array
 * from the view tree, casts each slot to its widget type, and hands the views to the parent
 * constructor. The binding keeps a dirty-flag word: invalidateAll sets bit 0x2 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. setVm
 * only stores the model, so AssignTrainVM drives no view in this layout.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcAssignTrainBindingImpl extends AcAssignTrainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which the ids are listed here, 1 through 12. Slot 0
        // holds the root LinearLayout, which makes the array size 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.wv_content, 2);
        sViewsWithIds.put(R.id.tv_remind, 3);
        sViewsWithIds.put(R.id.btn_start, 4);
        sViewsWithIds.put(R.id.btn_stop, 5);
        sViewsWithIds.put(R.id.ll_record, 6);
        sViewsWithIds.put(R.id.btn_record, 7);
        sViewsWithIds.put(R.id.ll_commit, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.wv_record, 10);
        sViewsWithIds.put(R.id.tv_count_down, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAssignTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcAssignTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2]
            , (jaygoo.widget.wlv.WaveLineView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout now that mapping has read it. setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last, after every field is assigned, means the scheduled binding
        // pass only sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. It is the "null" entry in the flag mapping, not the vm
                // bit.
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
            setVm((com.welrarel.pthxxzs.train.vm.AssignTrainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.AssignTrainVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on vm, so the pass only resets the flags. Resetting
            // them makes hasPendingBindings false.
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
