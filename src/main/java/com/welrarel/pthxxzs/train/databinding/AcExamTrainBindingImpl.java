/*
 * Concrete binding for the exam training layout. It gives each view that has an id a fixed slot,
 * fills an 18-slot array through ViewDataBinding.mapBindings, and casts the slots into the
 * parent's fields. A dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending. No layout expression reads the view model, so setVm only stores it and executeBindings
 * only clears the flags.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcExamTrainBindingImpl extends AcExamTrainBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views with ids; slot 0 is reserved for the root. For example,
     * R.id.btn_commit gets slot 17, which the private constructor casts to TextView and passes
     * first, as btnCommit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.rv_single, 2);
        sViewsWithIds.put(R.id.rv_multl, 3);
        sViewsWithIds.put(R.id.tv_duan, 4);
        sViewsWithIds.put(R.id.ll_assign_title, 5);
        sViewsWithIds.put(R.id.tv_title_assign, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.tv_remind, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_reminder, 11);
        sViewsWithIds.put(R.id.ll_commit, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.wv_record, 14);
        sViewsWithIds.put(R.id.tv_count_down, 15);
        sViewsWithIds.put(R.id.btn_record, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcExamTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 plus the 17 numbered ids. The size must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcExamTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots into the parent's fields; a type mismatch with the layout fails here
        // with ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (jaygoo.widget.wlv.WaveLineView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view from mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all touch.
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
        // Only BR.vm is accepted; its value is cast to ExamTrainVM, and any other id returns false
        // without a change.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.ExamTrainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.ExamTrainVM Vm) {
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
    /**
     * All bits are set at declaration; the constructor's invalidateAll replaces this with 0x2
     * after the initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
