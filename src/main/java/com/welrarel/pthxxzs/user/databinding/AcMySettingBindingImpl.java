/*
 * Connects the settings screen's views to a MySettingVM holder without binding any value or
 * listener. The constructor locates nine views in one pass, clears the tags of the two container
 * layouts, and schedules a full rebind. executeBindings only clears mDirtyFlags, so a rebind
 * leaves every view unchanged. All flag access is made under synchronized(this).
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrarel.pthxxzs.user.BR;
import com.welrarel.pthxxzs.user.R;

public class AcMySettingBindingImpl extends AcMySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id: back button in slot 2, then vip 3, time 4, username 5,
        // phone 6, logout 7 and unsubscribe 8. Slots 0 and 1 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.tv_vip, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_logout, 7);
        sViewsWithIds.put(R.id.tv_unsubscribe, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a nine-entry array. Two LinearLayouts are located by tag and seven views
     * through sViewsWithIds.
     */
    public AcMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows sViewsWithIds, for example tvLogout is slot 7 and tvVip is slot 3. The
     * local field count is 0 because nothing observable is tracked.
     */
    private AcMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tag-located containers have their tags cleared. The id-located views were never
        // found by tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which finds flag 0x2 and clears it.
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
            setVm((com.welrarel.pthxxzs.user.vm.MySettingVM) variable);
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
    public void setVm(@Nullable com.welrarel.pthxxzs.user.vm.MySettingVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
