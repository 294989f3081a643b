/*
 * Concrete binding for the ac_train layout. A static table gives each of eighteen view ids a slot
 * from 1 to 18, and mapBindings fills a nineteen-slot array by walking the root. The constructor
 * then hands those slots to the base class in parameter order. The TrainVM variable arrives
 * through setVariable or setVm and is only stored. A rebind is queued at construction, but
 * executeBindings only clears the dirty flags, so no view is written from the variable.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcTrainBindingImpl extends AcTrainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the index mapBindings writes that view into. Slot 0 is kept for the root
        // LinearLayout, so the array size passed below is the highest slot plus one, 19.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_reminder, 4);
        sViewsWithIds.put(R.id.ll_play, 5);
        sViewsWithIds.put(R.id.ll_sb, 6);
        sViewsWithIds.put(R.id.tv_left_play, 7);
        sViewsWithIds.put(R.id.sb_seek_bar, 8);
        sViewsWithIds.put(R.id.tv_right_play, 9);
        sViewsWithIds.put(R.id.btn_previous, 10);
        sViewsWithIds.put(R.id.btn_play, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
        sViewsWithIds.put(R.id.ll_commit, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.wv_record, 15);
        sViewsWithIds.put(R.id.btn_commit, 16);
        sViewsWithIds.put(R.id.tv_count_down, 17);
        sViewsWithIds.put(R.id.btn_record, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AcTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AcTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.btn_commit maps to slot 16, so bindings[16] becomes btnCommit, the first view
        // argument. The last argument, bindings[15], becomes wvRecord.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SeekBar) bindings[8]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (jaygoo.widget.wlv.WaveLineView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag links the root view back to this
        // binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Only BR.vm is accepted. A value of another type throws ClassCastException at the cast,
        // null is stored as is, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.TrainVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.welrarel.pthxxzs.train.vm.TrainVM Vm) {
        // Only assigns the field. It sets no dirty bit and requests no rebind, so no view changes
        // from this call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
