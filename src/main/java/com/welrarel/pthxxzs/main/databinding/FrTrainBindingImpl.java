/*
 * Finds the fr_train views at construction and passes them to FrTrainBinding. It also tracks, in
 * one flag word, whether a rebind is pending. The constructor maps id'd views into a 28-slot array
 * and feeds them to the superclass in its alphabetical parameter order. It then marks the binding
 * dirty. Binding execution writes nothing to the views and only clears the flags. setVm only
 * records the model.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.main.BR;
import com.welrarel.pthxxzs.main.R;

public class FrTrainBindingImpl extends FrTrainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in the order the ids are registered here, starting at 1 because slot
        // 0 holds the root. For example, R.id.btn_fast gets slot 14.
        sViewsWithIds.put(R.id.tv_level_title, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.tv_score_fen, 4);
        sViewsWithIds.put(R.id.tv_score_dan, 5);
        sViewsWithIds.put(R.id.tv_dan, 6);
        sViewsWithIds.put(R.id.tv_score_duo, 7);
        sViewsWithIds.put(R.id.tv_duo, 8);
        sViewsWithIds.put(R.id.tv_score_duanwen, 9);
        sViewsWithIds.put(R.id.tv_duanwen, 10);
        sViewsWithIds.put(R.id.tv_score_mingti, 11);
        sViewsWithIds.put(R.id.tv_mingti, 12);
        sViewsWithIds.put(R.id.btn_report, 13);
        sViewsWithIds.put(R.id.btn_fast, 14);
        sViewsWithIds.put(R.id.ll_entry, 15);
        sViewsWithIds.put(R.id.iv_entry, 16);
        sViewsWithIds.put(R.id.ll_query, 17);
        sViewsWithIds.put(R.id.ll_notice, 18);
        sViewsWithIds.put(R.id.ll_train, 19);
        sViewsWithIds.put(R.id.tv_train, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.cl_right, 22);
        sViewsWithIds.put(R.id.tv_enhancend, 23);
        sViewsWithIds.put(R.id.ll_error_word, 24);
        sViewsWithIds.put(R.id.tv_error, 25);
        sViewsWithIds.put(R.id.ll_collect_word, 26);
        sViewsWithIds.put(R.id.tv_collect, 27);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FrTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is the root slot plus the twenty-seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FrTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. The
        // first argument, btnFast, therefore comes from bindings[14] and the second, btnReport,
        // from bindings[13], matching their id registrations.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // The root here is a NestedScrollView in slot 0. Its tag is cleared, and setRootTag
        // associates this binding with the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the lock on this, shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending; the specific bit set is not examined.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled. Every other id returns false without touching state.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.main.vm.TrainFrVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.main.vm.TrainFrVM Vm) {
        // The new model is stored without marking anything dirty, so no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, since the superclass was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding step, so views keep whatever values the
            // layout or other code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
