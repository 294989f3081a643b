/*
 * Maps the views of an inflated layout that holds a video player into typed slots and stores two
 * bindable variables, a LearnDetailVM and a CourseDetail. A static table gives each view id a slot
 * from 1 to 26, and the constructor collects 27 slots from the view tree. Slots 1 to 26 go to the
 * super constructor, and slot 0, the root RelativeLayout, is kept here. A single dirty-flag word
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.learn.BR;
import com.welrarel.pthxxzs.learn.R;

public class AcLearnDetailPlayerBindingImpl extends AcLearnDetailPlayerBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * works from the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.nv_content, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.ll_try, 4);
        sViewsWithIds.put(R.id.tv_try_finish, 5);
        sViewsWithIds.put(R.id.tv_price_try, 6);
        sViewsWithIds.put(R.id.btn_pay_try, 7);
        sViewsWithIds.put(R.id.detail_player, 8);
        sViewsWithIds.put(R.id.rg_item, 9);
        sViewsWithIds.put(R.id.rb_introductory, 10);
        sViewsWithIds.put(R.id.rb_catalogue, 11);
        sViewsWithIds.put(R.id.ll_introductory, 12);
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.tv_title_introductory, 14);
        sViewsWithIds.put(R.id.tv_little_title, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_price_old, 18);
        sViewsWithIds.put(R.id.btn_test, 19);
        sViewsWithIds.put(R.id.tv_content_title, 20);
        sViewsWithIds.put(R.id.wv_content, 21);
        sViewsWithIds.put(R.id.rv_list, 22);
        sViewsWithIds.put(R.id.ll_pay, 23);
        sViewsWithIds.put(R.id.tv_rmb, 24);
        sViewsWithIds.put(R.id.tv_pay_price, 25);
        sViewsWithIds.put(R.id.btn_pay, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcLearnDetailPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an Object[27] by this table. For example,
        // the view with id btn_pay lands at index 26, and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AcLearnDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up, in type and order, with the super constructor's parameters. A
        // view whose class differs from its cast throws ClassCastException here. The 0 is the
        // count of observed local fields, matching onFieldChange, which reacts to none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.welrarel.pthxxzs.learn.player.ListItemGSYVideoPlayer) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of the field with a single bit. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag change
        // made on another thread is seen here.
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
        // Dispatches on the BR id. For example, setVariable(BR.vm, aLearnDetailVM) stores the VM
        // and returns true. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.learn.vm.LearnDetailVM) variable);
        }
        else if (BR.courseDetail == variableId) {
            setCourseDetail((com.welrarel.pthxxzs.common.bean.learn.CourseDetail) variable);
        }
        else {
            // An id this layout does not declare is ignored, and false tells the caller nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.learn.vm.LearnDetailVM Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setCourseDetail(@Nullable com.welrarel.pthxxzs.common.bean.learn.CourseDetail CourseDetail) {
        this.mCourseDetail = CourseDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed field ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes to no view. Afterwards hasPendingBindings returns
            // false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
