/*
 * Concrete binding for the exam report layout. It maps each view that has an id to a fixed array
 * slot, reads the views out of that array into the parent's fields, and tracks pending work in a
 * dirty-flag word. The public constructor asks ViewDataBinding.mapBindings to walk the inflated
 * tree into a 32-slot array. The private constructor then casts the slots into the typed fields.
 * No layout expression reads the view model, so setting vm only stores it and executeBindings only
 * clears the flags.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.BR;
import com.welrarel.pthxxzs.train.R;

public class AcExamReportBindingImpl extends AcExamReportBinding  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the
     * root. For example, R.id.tv_score goes to slot 5, and the private constructor casts
     * bindings[5] to TextView and passes it as tvScore.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog, 1);
        sViewsWithIds.put(R.id.avi, 2);
        sViewsWithIds.put(R.id.tb_title, 3);
        sViewsWithIds.put(R.id.nv_content, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_score_dan, 7);
        sViewsWithIds.put(R.id.tv_dan, 8);
        sViewsWithIds.put(R.id.tv_score_duo, 9);
        sViewsWithIds.put(R.id.tv_duo, 10);
        sViewsWithIds.put(R.id.tv_score_duanwen, 11);
        sViewsWithIds.put(R.id.tv_duanwen, 12);
        sViewsWithIds.put(R.id.ll_assign, 13);
        sViewsWithIds.put(R.id.tv_score_mingti, 14);
        sViewsWithIds.put(R.id.tv_mingti, 15);
        sViewsWithIds.put(R.id.ll_remind, 16);
        sViewsWithIds.put(R.id.tv_remind, 17);
        sViewsWithIds.put(R.id.tv_score_single, 18);
        sViewsWithIds.put(R.id.rv_single, 19);
        sViewsWithIds.put(R.id.ll_remind_duo, 20);
        sViewsWithIds.put(R.id.tv_remind_duo, 21);
        sViewsWithIds.put(R.id.tv_score_multl, 22);
        sViewsWithIds.put(R.id.rv_multl, 23);
        sViewsWithIds.put(R.id.ll_remind_duan, 24);
        sViewsWithIds.put(R.id.tv_remind_duan, 25);
        sViewsWithIds.put(R.id.tv_score_short, 26);
        sViewsWithIds.put(R.id.rv_short, 27);
        sViewsWithIds.put(R.id.ll_remind_assign, 28);
        sViewsWithIds.put(R.id.tv_remind_assign, 29);
        sViewsWithIds.put(R.id.tv_score_assign, 30);
        sViewsWithIds.put(R.id.rv_assign, 31);
    }
    /**
     * The root LinearLayout, read from slot 0. It is kept here rather than exposed as a public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcExamReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 sizes the array for slot 0 plus slots 1 to 31 from sViewsWithIds. Adding an
        // id needs both a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AcExamReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout declares for that id, or construction
        // fails with ClassCastException. The 0 tells the parent that no observable fields are
        // tracked, which agrees with onFieldChange.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view from mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written by invalidateAll, hasPendingBindings and
        // executeBindings, so every access takes this lock.
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings until executeBindings
                // clears it.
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
            setVm((com.welrarel.pthxxzs.train.vm.ExamReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.train.vm.ExamReportVM Vm) {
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
     * Declared with every bit set. The initializer runs after the ViewDataBinding constructor
     * returns and before this constructor's body, whose invalidateAll then sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
