/*
 * Concrete binding for the course order layout: the constructor collects the layout's views into
 * an indexed array, hands them to the parent's fields in its parameter order and then requests a
 * first rebind. No expression in this binding reads the model, so executeBindings only clears the
 * dirty flags and setVm stores the model without asking for a rebind. The dirty-flag word, guarded
 * by synchronizing on this, is what hasPendingBindings reports.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.learn.BR;
import com.welrarel.pthxxzs.learn.R;

public class AcCourseOrderBindingImpl extends AcCourseOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other bound layouts, so there is nothing to describe here.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slots 0 and 1 are not
        // listed, and the constructor reads them as the root LinearLayout and the RadioGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_price_order, 7);
        sViewsWithIds.put(R.id.rb_wechat, 8);
        sViewsWithIds.put(R.id.rb_alipay, 9);
        sViewsWithIds.put(R.id.tv_rmb, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.btn_pay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcCourseOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12 for btn_pay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcCourseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds, e.g. btnPay is slot 12, rbAlipay 9 and
        // rbWechat 8; a wrong index either fails the cast or silently binds a same-typed view to
        // the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on slots 0 and 1 are cleared once mapping is done, and setRootTag then associates
        // this binding with root.
        this.mboundView0.setTag(null);
        this.rgPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to "null" below, meaning everything is invalid; it
                // overwrites the word rather than OR-ing into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts with all bits set, so this holds
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm; any other id yields false, while a vm value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.learn.vm.CourseOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.learn.vm.CourseOrderVM Vm) {
        // Only stores the reference: no flag is set and no rebind requested, since no view reads
        // vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is all the pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
