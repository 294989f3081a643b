/*
 * Concrete binding for the learn detail layout whose only binding work is putting click listeners
 * on the two RadioButtons. The constructor maps 23 views into slots, creates two click callbacks
 * with ids 1 and 2, and invalidates everything, so the first executeBindings sees the 0x4 flag and
 * attaches them. _internalCallbackOnClick switches on those same ids, reads mVm at click time so a
 * model set after binding is still used, and calls catalogue or introductory only when that model
 * is non-null.
 */
package com.welrarel.pthxxzs.learn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.learn.BR;
import com.welrarel.pthxxzs.learn.R;

/**
 * Implementing Listener lets the click callbacks built in the constructor take this binding as
 * their target together with an id.
 */
public class AcLearnDetailBindingImpl extends AcLearnDetailBinding implements com.welrarel.pthxxzs.learn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 22 come from ids; slots 0, 1 and 2 are the root RelativeLayout,
        // rbIntroductory and rbCatalogue, read directly by the constructor.
        sViewsWithIds.put(R.id.tb_title, 3);
        sViewsWithIds.put(R.id.nv_content, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.jz_video, 6);
        sViewsWithIds.put(R.id.detail_player, 7);
        sViewsWithIds.put(R.id.rg_item, 8);
        sViewsWithIds.put(R.id.ll_introductory, 9);
        sViewsWithIds.put(R.id.cl_title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_little_title, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_price_old, 15);
        sViewsWithIds.put(R.id.tv_content_title, 16);
        sViewsWithIds.put(R.id.wv_content, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
        sViewsWithIds.put(R.id.ll_pay, 19);
        sViewsWithIds.put(R.id.tv_rmb, 20);
        sViewsWithIds.put(R.id.tv_pay_price, 21);
        sViewsWithIds.put(R.id.btn_pay, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public AcLearnDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one past the highest slot, 22 for btn_pay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcLearnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds and the fixed slots, e.g. rbCatalogue is slot 2
        // and rbIntroductory slot 1; swapping them would swap which callback each button gets.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.welrarel.pthxxzs.common.util.player.AGVideo) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the three fixed slots are cleared after mapping, and setRootTag associates this
        // binding with root.
        this.mboundView0.setTag(null);
        this.rbCatalogue.setTag(null);
        this.rbIntroductory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welrarel.pthxxzs.learn.generated.callback.OnClickListener(this, 2);
        // Id 2 is later attached to rbCatalogue and id 1 to rbIntroductory, and these ids are what
        // _internalCallbackOnClick switches on, so they must stay paired.
        mCallback1 = new com.welrarel.pthxxzs.learn.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag meaning full invalidation, and it is the only flag that
                // makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.vm and BR.courseDetail and returns false for any other id; a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welrarel.pthxxzs.learn.vm.LearnDetailVM) variable);
        }
        else if (BR.courseDetail == variableId) {
            setCourseDetail((com.welrarel.pthxxzs.common.bean.learn.CourseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.learn.vm.LearnDetailVM Vm) {
        // Marks bit 0x1, notifies listeners of BR.vm and requests a rebind; the pass that follows
        // attaches nothing, since it acts only on 0x4, and clicks read mVm directly anyway.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCourseDetail(@Nullable com.welrarel.pthxxzs.common.bean.learn.CourseDetail CourseDetail) {
        // Only stored: no flag, notification or rebind follows.
        this.mCourseDetail = CourseDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVm that runs during this pass sets a
            // fresh bit that triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarel.pthxxzs.learn.vm.LearnDetailVM vm = mVm;
        // Listeners are set only on full invalidation; after a plain setVm dirtyFlags is 0x1, and
        // 0x1 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rbCatalogue.setOnClickListener(mCallback2);
            this.rbIntroductory.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback: 2 for rbCatalogue, 1 for rbIntroductory.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrarel.pthxxzs.learn.vm.LearnDetailVM vm = mVm;

                // A tap before setVm or after setVm(null) does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.catalogue();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.welrarel.pthxxzs.learn.vm.LearnDetailVM vm = mVm;

                // The same null guard applies to rbIntroductory's tap.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.introductory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): courseDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
