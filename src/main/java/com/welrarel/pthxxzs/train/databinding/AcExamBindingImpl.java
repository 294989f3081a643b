/*
 * Keeps two text views of the exam screen in step with the view model's score and time strings.
 * Setting vm, or a change in either observable string, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits, re-registers listeners on the current
 * score and time fields, and writes both strings to their views. All flag reads and writes happen
 * under the lock on this, because listeners set bits while the rebind clears them.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

/**
 * Binds vm.score and vm.time to the two tagged TextViews of ac_exam.
 */
public class AcExamBindingImpl extends AcExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed because those two text views are found by their binding
        // tags rather than by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 3);
        sViewsWithIds.put(R.id.nv_content, 4);
        sViewsWithIds.put(R.id.rv_single, 5);
        sViewsWithIds.put(R.id.rv_multl, 6);
        sViewsWithIds.put(R.id.tv_duan, 7);
        sViewsWithIds.put(R.id.tv_assign1, 8);
        sViewsWithIds.put(R.id.tv_assign2, 9);
        sViewsWithIds.put(R.id.btn_fast, 10);
        sViewsWithIds.put(R.id.btn_real, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AcExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: local field 0 is vm.score and 1 is vm.time, the same
        // ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit; because executeBindings tests the whole 0xf
                // mask, this bit alone rewrites both texts.
                mDirtyFlags = 0x8L;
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
            setVm((com.welrarel.pthxxzs.train.vm.ExamVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.ExamVM Vm) {
        // The field is set before the flag and the rebind request, so the rebind reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case passes its own bit: a score change marks 0x1 and a time change marks
                // 0x2. Returning true makes the base class request a rebind.
                return onChangeVm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeVm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeVm(androidx.databinding.ObservableField<java.lang.String> field, int fieldId, long flag) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the field
        // dirty; any other id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarel.pthxxzs.train.vm.ExamVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmScore = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmScoreGet = null;
        java.lang.String vmTimeGet = null;

        // Any of the four bits rebinds both texts. For example, after vm.score.set("90") the flags
        // are 0x1, so the test passes and both views are written, with time keeping its current
        // value.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model both fields stay null, so both registrations are dropped and
            // both views get null text.
            if (vm != null) {
                // read vm.score, vm.time
                vmScore = vm.score;
                vmTime = vm.time;
            }
            // Re-registering on every pass moves the listeners from an old view model's fields to
            // the new one's; passing null unregisters.
            updateRegistration(0, vmScore);
            updateRegistration(1, vmTime);
            if (vmScore != null) {
                vmScoreGet = vmScore.get();
            }
            if (vmTime != null) {
                vmTimeGet = vmTime.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmScoreGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTimeGet);
        }
    }
    // dirty flag: 0x1 vm.score, 0x2 vm.time, 0x4 vm, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
