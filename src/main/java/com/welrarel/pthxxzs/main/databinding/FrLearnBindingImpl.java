/*
 * Finds the fr_learn views once at construction, hands them to FrLearnBinding, and keeps a
 * dirty-flag word that records whether a rebind is pending. The constructor maps the layout's id'd
 * views into an array and passes seven of them to the superclass. It then marks the binding dirty
 * through invalidateAll. No view property is ever written: executeBindings only clears the flags,
 * and setVm only stores the view model.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.main.BR;
import com.welrarel.pthxxzs.main.R;

public class FrLearnBindingImpl extends FrLearnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is assigned a slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.banner goes to slot 2 and is later cast to Banner.
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.vpi_banner, 3);
        sViewsWithIds.put(R.id.tv_course, 4);
        sViewsWithIds.put(R.id.nv_error, 5);
        sViewsWithIds.put(R.id.ev_empty, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root slot plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so the superclass sets up no observers for this binding.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.welrarel.pthxxzs.common.util.ui.EmptyView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.welrarel.pthxxzs.common.util.NetErrorView) bindings[5]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.welrarel.pthxxzs.common.util.ui.ViewPagerIndicator) bindings[3]
            );
        // The root LinearLayout sits in slot 0. Its tag is cleared, and setRootTag then links this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which executeBindings also clears under the same
        // lock.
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
        // Only the vm variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.main.vm.LearnVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.main.vm.LearnVM Vm) {
        // Stores the model without flagging a rebind, so nothing on screen changes as a result.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no observed field change ever triggers a rebind.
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
