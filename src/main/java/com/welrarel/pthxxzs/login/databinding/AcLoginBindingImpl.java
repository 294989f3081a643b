/*
 * Binds the ac_login layout to LoginVM. Three EditTexts are kept two-way in step with vm.pas,
 * vm.mobile and vm.vcode, and three clickable views call view-model methods. Pending work lives in
 * one bit set: 0x1 pas, 0x2 mobile, 0x4 vcode, 0x8 vm replaced, 0x10 full rebind. Change callbacks
 * and setVm OR in bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the affected fields, and pushes them into the views.
 */
package com.welrarel.pthxxzs.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrarel.pthxxzs.login.BR;
import com.welrarel.pthxxzs.login.R;
import com.welrarel.pthxxzs.login.generated.callback.OnClickListener;
import com.welrarel.pthxxzs.login.vm.LoginVM;

public class AcLoginBindingImpl extends AcLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 7 to 12. Views
        // carrying expressions take slots 0 to 6 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.tv_yuedu, 11);
        sViewsWithIds.put(R.id.tv_yu, 12);
    }

    /**
     * Root layout, held in slot 0.
     */
    private final LinearLayout mboundView0;
    /**
     * Each callback carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Copies the text typed into etCode into vm.vcode. If there is no view model or field yet, the
     * edit is simply not propagated.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            LoginVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmVcode = vm.vcode;
                if (vmVcode != null) {
                    vmVcode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the password box into vm.pas.
     */
    private InverseBindingListener etPsdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPsd);
            LoginVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmPas = vm.pas;
                if (vmPas != null) {
                    vmPas.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the user box into vm.mobile.
     */
    private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUser);
            LoginVM vm = mVm;
            if (vm != null) {
                ObservableField<String> vmMobile = vm.mobile;
                if (vmMobile != null) {
                    vmMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AcLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, covering both tagged views and the id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AcLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the field ids 0 to 2 used by updateRegistration and onFieldChange. The slot
        // order here must follow the parent constructor's parameter order, e.g. etCode is slot 2
        // and etUser is slot 1.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.etCode.setTag(null);
        this.etPsd.setTag(null);
        this.etUser.setTag(null);
        this.loginRemPas.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvUserAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass, which attaches watchers and listeners and fills the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies inside every mask in executeBindings, so it alone
            // forces all blocks to run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is known; any other id returns false so the caller knows it was not applied.
        if (BR.vm == variableId) {
            setVm((LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginVM Vm) {
        // A new model sets 0x8, which lies in all three text masks. Each field is then re-read and
        // re-registered from the new model, or unregistered if it is null.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 for pas, 1 for mobile, 2 for vcode.
        switch (localFieldId) {
            case 0:
                return onChangeVmPas((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmVcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPas(androidx.databinding.ObservableField<java.lang.String> VmPas, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set raises) marks the field
        // dirty. Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVcode(androidx.databinding.ObservableField<java.lang.String> VmVcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmPasGet = null;
        java.lang.String vmMobileGet = null;
        java.lang.String vmVcodeGet = null;
        com.welrarel.pthxxzs.login.vm.LoginVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPas = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
        androidx.databinding.ObservableField<java.lang.String> vmVcode = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. Example: typing in etPsd calls vm.pas.set, which sets
            // 0x1. Only this block and the etPsd text update run, and
            // TextViewBindingAdapter.setText skips equal text, so the edit does not loop back.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.pas
                        vmPas = vm.pas;
                    }
                    // Moves this binding's listener from the previously registered field to the
                    // current one, or drops it when vmPas is null.
                    updateRegistration(0, vmPas);


                if (vmPas != null) {
                    // read vm.pas.get()
                    androidXDatabindingViewDataBindingSafeUnboxVmPasGet = vmPas.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2, for the mobile field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.mobile;
                    }
                    updateRegistration(1, vmMobile);


                if (vmMobile != null) {
                    // read vm.mobile.get()
                    vmMobileGet = vmMobile.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, for the vcode field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.vcode
                        vmVcode = vm.vcode;
                    }
                    updateRegistration(2, vmVcode);


                if (vmVcode != null) {
                    // read vm.vcode.get()
                    vmVcodeGet = vmVcode.get();
                }
            }
        }
        // With no model or field, the value stays null and is still written to the view.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmVcodeGet);
        }
        // Runs only on a full rebind. The watchers and click callbacks read mVm when they fire
        // rather than capturing it, so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPsdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
            this.loginRemPas.setOnClickListener(mCallback1);
            this.tvPrivacy.setOnClickListener(mCallback3);
            this.tvUserAgree.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsd, androidXDatabindingViewDataBindingSafeUnboxVmPasGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, vmMobileGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                com.welrarel.pthxxzs.login.vm.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toAgree();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welrarel.pthxxzs.login.vm.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toPrivate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.welrarel.pthxxzs.login.vm.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.isAgree();
                }
                break;
            }
        }
    }
}
