/*
 * Binds an AboutUsVM to the about-us screen by turning clicks on five text views into view-model
 * calls. The constructor finds every view in one pass, wraps this object in five OnClickListener
 * callbacks with ids 1 to 5, and requests a full rebind. executeBindings then attaches those
 * callbacks. Each click lands in _internalCallbackOnClick, which picks the vm method by callback
 * id and reads mVm at that moment, so swapping the view model needs no listener changes.
 * mDirtyFlags, guarded by synchronized(this), records what still has to be rebound.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.user.BR;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.generated.callback.OnClickListener;

public class AcAboutUsBindingImpl extends AcAboutUsBinding implements com.welrarel.pthxxzs.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id go into fixed slots of the nine-slot array: btn_left into
        // slot 7 and tv_version into slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_left, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills a nine-entry array. Slots 0 to 6 come from the
     * views' binding tags, and slots 7 and 8 come from sViewsWithIds.
     */
    public AcAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the layout: 7 back button, 6 tvInfo, 5 tvPremiss, 3 tvPrivate, 4
     * tvShare, 2 tvUser, 8 tvVersion. The local field count is 0 because no observable field is
     * watched.
     */
    private AcAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of tag-located views frees those tags for app use. btnLeft and
        // tvVersion are found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInfo.setTag(null);
        this.tvPremiss.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvShare.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run last, after every callback exists, because the rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than merging them, which drops a pending vm-only bit. That
        // loses nothing, because a full rebind covers it.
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
            setVm((com.welrarel.pthxxzs.user.vm.AboutUsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable com.welrarel.pthxxzs.user.vm.AboutUsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setVm that arrives during the rebind
        // then raises a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrarel.pthxxzs.user.vm.AboutUsVM vm = mVm;
        // Listeners are attached only on a full rebind, such as the one right after construction
        // when the flags equal 0x2. Vm changes do not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvInfo.setOnClickListener(mCallback5);
            this.tvPremiss.setOnClickListener(mCallback4);
            this.tvPrivate.setOnClickListener(mCallback2);
            this.tvShare.setOnClickListener(mCallback3);
            this.tvUser.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                com.welrarel.pthxxzs.user.vm.AboutUsVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toInfo();
                }
                break;
            }
            case 3: {
                com.welrarel.pthxxzs.user.vm.AboutUsVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toShare();
                }
                break;
            }
            case 4: {
                com.welrarel.pthxxzs.user.vm.AboutUsVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toPremiss();
                }
                break;
            }
            case 1: {
                com.welrarel.pthxxzs.user.vm.AboutUsVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toUser();
                }
                break;
            }
            case 2: {
                com.welrarel.pthxxzs.user.vm.AboutUsVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toPrivate();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 = vm changed, 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
