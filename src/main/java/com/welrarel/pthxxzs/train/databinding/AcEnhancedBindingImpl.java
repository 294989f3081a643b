/*
 * Concrete binding for ac_enhanced, and the only binding here that connects views to the model.
 * The constructor maps fourteen views, creates two click callbacks with source ids 1 and 2, and
 * calls invalidateAll. The first binding pass sees bit 0x2 set and attaches those callbacks to
 * rbError and rbCollect. A click then reaches _internalCallbackOnClick, which reads mVm at that
 * moment and calls error or collect on it. setVm sets bit 0x1 and requests a rebind, but
 * executeBindings only acts on 0x2, so a new model does not reattach the listeners.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcEnhancedBindingImpl extends AcEnhancedBinding implements com.welrarel.pthxxzs.train.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 come from view ids. Slots 1 and 2 are missing from this table, so
        // mapBindings fills them from the binding tags the two radio buttons carry in the layout.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.nv_error, 5);
        sViewsWithIds.put(R.id.nv_list, 6);
        sViewsWithIds.put(R.id.cv_item, 7);
        sViewsWithIds.put(R.id.ll_error_word, 8);
        sViewsWithIds.put(R.id.tv_error_word, 9);
        sViewsWithIds.put(R.id.ev_empty, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.rv_list_collect, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AcEnhancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root, slots 1 and 2 for the tagged radio buttons,
        // and 3 to 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AcEnhancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welrarel.pthxxzs.common.util.ui.EmptyView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welrarel.pthxxzs.common.util.NetErrorView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[11]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two radio buttons lose their layout tags once mapped, just like the root.
        this.rbCollect.setTag(null);
        this.rbError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welrarel.pthxxzs.train.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.welrarel.pthxxzs.train.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.EnhancedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.EnhancedVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as changed. notifyPropertyChanged tells observers of the vm
            // property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Copies and clears the flags under the lock, so a setVm that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarel.pthxxzs.train.vm.EnhancedVM vm = mVm;
        // True only after invalidateAll, which sets 0x2, or on the very first pass. A pass caused
        // by setVm alone (flags 0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rbCollect.setOnClickListener(mCallback5);
            this.rbError.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm when the click happens, so whichever model was set last receives the
        // call. With a null model, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.welrarel.pthxxzs.train.vm.EnhancedVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Reached when rbError is clicked (sourceId 1).
                    vm.error();
                }
                break;
            }
            case 2: {
                com.welrarel.pthxxzs.train.vm.EnhancedVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Reached when rbCollect is clicked (sourceId 2).
                    vm.collect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
