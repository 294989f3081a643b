/*
 * Concrete binding for the report list layout: it maps the layout's views into a 17-slot array,
 * hands them to the abstract parent, and wires the three radio buttons to the view model through
 * click callbacks. A long bit set of dirty flags records what needs rebinding: bit 0x2, set by
 * invalidateAll, installs the click listeners, and bit 0x1, set by setVm, marks the view model
 * changed. executeBindings takes and clears those flags under the object lock. Taps arrive in
 * _internalCallbackOnClick with a source id and call rule, level or reinforcement on whichever
 * view model is set at that moment.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcTrainReportListBindingImpl extends AcTrainReportListBinding implements com.welrarel.pthxxzs.train.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.nv_error, 5);
        sViewsWithIds.put(R.id.cv_item, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_count_text, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.tv_score_text, 10);
        sViewsWithIds.put(R.id.tv_count_framing_error, 11);
        sViewsWithIds.put(R.id.tv_framing_error_text, 12);
        sViewsWithIds.put(R.id.ev_empty, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.rv_list_exam, 15);
        sViewsWithIds.put(R.id.rv_list_enhanced, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mRiReinforcement;
    private final android.view.View.OnClickListener mRiRule;
    private final android.view.View.OnClickListener mRiLevel;

    public AcTrainReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 17 slots, so the count must equal the highest
        // slot used (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AcTrainReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order: cvItem takes
        // bindings[6] because R.id.cv_item maps to 6 above, while rbRule takes bindings[1].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.welrarel.pthxxzs.common.util.ui.EmptyView) bindings[13]
            , (com.welrarel.pthxxzs.common.util.NetErrorView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[14]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[16]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[15]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.rbLevel.setTag(null);
        this.rbReinforcement.setTag(null);
        this.rbRule.setTag(null);
        setRootTag(root);
        // listeners
        mRiReinforcement = new com.welrarel.pthxxzs.train.generated.callback.OnClickListener(this, 3);
        mRiRule = new com.welrarel.pthxxzs.train.generated.callback.OnClickListener(this, 1);
        mRiLevel = new com.welrarel.pthxxzs.train.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees flag 0x2 and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the all-ones starting value of the field is replaced by
            // the single listener bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 left by setVm even though no view
            // reads the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout declares; any other id returns false so the
        // caller can tell it was not applied.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.train.vm.TrainReportListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1 and notifying, so observers of the vm property and
     * the next pass see the new value; taps read mVm at tap time, so a swapped model takes effect
     * on the next tap.
     */
    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.TrainReportListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
        // Copying and then zeroing under the lock keeps flags raised by another thread during this
        // pass for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarel.pthxxzs.train.vm.TrainReportListVM vm = mVm;
        // Listeners are set only after full invalidation; a pass triggered by setVm alone (flags
        // 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rbLevel.setOnClickListener(mRiLevel);
            this.rbReinforcement.setOnClickListener(mRiReinforcement);
            this.rbRule.setOnClickListener(mRiRule);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.welrarel.pthxxzs.train.vm.TrainReportListVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // Example: tapping rbLevel goes through mRiLevel, built with id 2, so case 2 calls
        // vm.level(); with no view model set every case ignores the tap, and an id outside 1 to 3
        // matches nothing.
        switch (sourceId) {
            case 1:
                if (vmJavaLangObjectNull) {
                    vm.rule();
                }
                break;
            case 2:
                if (vmJavaLangObjectNull) {
                    vm.level();
                }
                break;
            case 3:
                if (vmJavaLangObjectNull) {
                    vm.reinforcement();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
