/*
 * Concrete binding for the ac_learn_item layout. A static table assigns 24 view ids to slots 1 to
 * 24. The constructor collects 25 slots from the view tree, passes slots 1 to 24 to
 * AcLearnItemBinding in its parameter order and keeps slot 0, the root RelativeLayout. The setters
 * only store the two variables. A dirty-flag word is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes no view.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.learn.BR;
import com.welrarel.pthxxzs.learn.R;

public class AcLearnItemBindingImpl extends AcLearnItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 stays free for the root, so the highest slot is 24 and the array
     * size is 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.nv_content, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.ll_try, 4);
        sViewsWithIds.put(R.id.tv_price_try, 5);
        sViewsWithIds.put(R.id.btn_pay_try, 6);
        sViewsWithIds.put(R.id.detail_player, 7);
        sViewsWithIds.put(R.id.rg_item, 8);
        sViewsWithIds.put(R.id.rb_introductory, 9);
        sViewsWithIds.put(R.id.rb_catalogue, 10);
        sViewsWithIds.put(R.id.ll_introductory, 11);
        sViewsWithIds.put(R.id.cl_title, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_little_title, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_price_old, 17);
        sViewsWithIds.put(R.id.tv_content_title, 18);
        sViewsWithIds.put(R.id.wv_content, 19);
        sViewsWithIds.put(R.id.rv_list, 20);
        sViewsWithIds.put(R.id.ll_pay, 21);
        sViewsWithIds.put(R.id.tv_rmb, 22);
        sViewsWithIds.put(R.id.tv_pay_price, 23);
        sViewsWithIds.put(R.id.btn_pay, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcLearnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are 24 id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AcLearnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: R.id.btn_pay maps to slot 24, which is cast to Button and becomes
        // btnPay. R.id.tv_title maps to slot 13 and becomes tvTitle. Reordering these casts
        // without the base constructor would swap fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.welrarel.pthxxzs.learn.player.ItemGSYVideoPlayer) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty, with a rebind requested, as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the field's all-ones starting value. Any nonzero word
                // means a binding is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches BR.vm or BR.courseDetail. The cast throws ClassCastException if the object has
        // another type.
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.learn.vm.LearnDetailVM) variable);
        }
        else if (BR.courseDetail == variableId) {
            setCourseDetail((com.welrarel.pthxxzs.common.bean.learn.CourseDetail) variable);
        }
        else {
            // Unknown ids are not applied, and false reports that to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.learn.vm.LearnDetailVM Vm) {
        // Stores the reference only, without marking anything dirty or requesting a rebind.
        this.mVm = Vm;
    }
    @Override
    public void setCourseDetail(@Nullable com.welrarel.pthxxzs.common.bean.learn.CourseDetail CourseDetail) {
        this.mCourseDetail = CourseDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, since 0 was passed as the local field count, so changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state, and no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
