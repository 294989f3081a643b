/*
 * Binding for ac_main that wires the radio group's checked-change events to MainVM. The
 * constructor maps the layout's views into a six-slot array, hands them to the base class and
 * schedules a full rebind. setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock, then attaches the listener.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.main.BR;
import com.welrarel.pthxxzs.main.R;

public class AcMainBindingImpl extends AcMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 2 (the root and rgTab) have no
        // id entry here, and their tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.rb_learn, 3);
        sViewsWithIds.put(R.id.rb_train, 4);
        sViewsWithIds.put(R.id.rb_mine, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached so that each rebind repoints one instance instead of allocating a new one.
     */
    private OnCheckedChangeListenerImpl mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public AcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Together with setVm's 0x1, the 0x3 mask in
                // executeBindings covers both.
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
        // Only the vm variable is known. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.main.vm.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.main.vm.MainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The listener swap is deferred until the bindings execute. A caller that needs it at once
        // can call executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarel.pthxxzs.main.vm.MainVM vm = mVm;
        OnCheckedChangeListenerImpl vmOnCheckedChangedListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, rgTab gets a null listener. Otherwise the cached instance is pointed
            // at the current vm.
            if (vm != null) {
                // read vm::onCheckedChanged
                vmOnCheckedChangedListener = (((mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(vm));
            }
            this.rgTab.setOnCheckedChangeListener(vmOnCheckedChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        private com.welrarel.pthxxzs.main.vm.MainVM value;
        public OnCheckedChangeListenerImpl setValue(com.welrarel.pthxxzs.main.vm.MainVM value) {
            this.value = value;
            // Returning null for a null vm lets the caller pass the result straight to
            // setOnCheckedChangeListener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
}
