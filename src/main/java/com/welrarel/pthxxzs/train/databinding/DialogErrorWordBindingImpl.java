/*
 * Concrete binding for the error-word dialog: it locates the root LinearLayout and eighteen named
 * views once through a 19-slot array and passes them to the parent. With no data variables and no
 * binding expressions, the dirty flag has a single bit (0x1) that invalidateAll sets and
 * executeBindings clears without touching any view. The lasting work therefore happens in the
 * constructor, which fixes each view reference and tags the root with this binding.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.R;

public class DialogErrorWordBindingImpl extends DialogErrorWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_cancel, 1);
        sViewsWithIds.put(R.id.cv_low, 2);
        sViewsWithIds.put(R.id.ll_low, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_count_text, 5);
        sViewsWithIds.put(R.id.cv_middle, 6);
        sViewsWithIds.put(R.id.ll_middle, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_score_text, 9);
        sViewsWithIds.put(R.id.cv_high, 10);
        sViewsWithIds.put(R.id.ll_high, 11);
        sViewsWithIds.put(R.id.tv_count_framing_error, 12);
        sViewsWithIds.put(R.id.tv_framing_error_text, 13);
        sViewsWithIds.put(R.id.cb_pinyin, 14);
        sViewsWithIds.put(R.id.cb_play, 15);
        sViewsWithIds.put(R.id.cb_result, 16);
        sViewsWithIds.put(R.id.tv_train_time, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogErrorWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogErrorWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots come out of sequence: btnSubmit
        // takes bindings[18] because btn_submit maps to 18, and ibCancel takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else in
            // this class sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; with no expressions, clearing the flag is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
