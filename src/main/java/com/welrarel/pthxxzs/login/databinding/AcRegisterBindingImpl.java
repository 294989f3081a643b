/*
 * Two-way binds four EditTexts on the register layout to RegisterVM's ObservableField<String>
 * members psd, psdNew, userName and userPhone. Changes flow through the bit mask mDirtyFlags: a
 * field set or a new vm sets bits, requestRebind schedules executeBindings, and that pass reads
 * only the dirty fields, pushes their text into the views and re-registers for their changes. In
 * the other direction, each view's text watcher hands edited text to an inverse listener that
 * writes it into the matching field. Bit 0x20 marks a full pass, the only pass that attaches text
 * watchers.
 */
package com.welrarel.pthxxzs.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.login.BR;
import com.welrarel.pthxxzs.login.R;

public class AcRegisterBindingImpl extends AcRegisterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no binding expression get fixed slots 5 and 6 in the bindings array
    // passed to the constructor.
    sViewsWithIds.put(R.id.btn_left, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot 2 of the bindings array; it shows and feeds vm.userPhone.
   */
  @NonNull
  private final android.widget.EditText mboundView2;
  // Inverse Binding Event Handlers
  private InverseBindingListener etPsdandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etPsd's text changes and copies that text into vm.psd, doing nothing if vm or psd
    // is null. The set notifies this binding, which marks 0x1 and rebinds only etPsd.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPsd);
      com.welrarel.pthxxzs.login.vm.RegisterVM vm = mVm;
      if (vm != null) {
        androidx.databinding.ObservableField<java.lang.String> vmPsd = vm.psd;
        if (vmPsd != null) {
          vmPsd.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etPsdNewandroidTextAttrChanged = new InverseBindingListener() {
    // Same pattern for etPsdNew and vm.psdNew.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPsdNew);
      com.welrarel.pthxxzs.login.vm.RegisterVM vm = mVm;
      if (vm != null) {
        androidx.databinding.ObservableField<java.lang.String> vmPsdNew = vm.psdNew;
        if (vmPsdNew != null) {
          vmPsdNew.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
    // Same pattern for etUser and vm.userName.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUser);
      com.welrarel.pthxxzs.login.vm.RegisterVM vm = mVm;
      if (vm != null) {
        androidx.databinding.ObservableField<java.lang.String> vmUserName = vm.userName;
        if (vmUserName != null) {
          vmUserName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    // Same pattern for mboundView2 and vm.userPhone.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      com.welrarel.pthxxzs.login.vm.RegisterVM vm = mVm;
      if (vm != null) {
        androidx.databinding.ObservableField<java.lang.String> vmUserPhone = vm.userPhone;
        if (vmUserPhone != null) {
          vmUserPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public AcRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array of 7 holds the root in slot 0, the EditTexts in slots 1 to 4, and the views from
    // sViewsWithIds in slots 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AcRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable fields this binding can register, matching local ids 0 to 3
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[1]
        );
    this.etPsd.setTag(null);
    this.etPsdNew.setTag(null);
    this.etUser.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    // invalidateAll comes last, so the first pass binds all fields and attaches the watchers.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x20 rather than ORing it in; every field mask below includes 0x20, so
   * the next pass re-reads all four fields and re-attaches the watchers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
      setVm((com.welrarel.pthxxzs.login.vm.RegisterVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting the vm marks 0x10, which every field mask includes, so all four fields are read from
   * the new vm; watchers are not re-attached because 0x20 stays clear.
   */
  public void setVm(@Nullable com.welrarel.pthxxzs.login.vm.RegisterVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmPsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmPsdNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPsd(androidx.databinding.ObservableField<java.lang.String> VmPsd, int fieldId) {
    // ObservableField.set notifies with BR._all (0); each handler sets its own bit, 0x1 to 0x8, in
    // the same order as the local ids.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPsdNew(androidx.databinding.ObservableField<java.lang.String> VmPsdNew, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmUserPhone(androidx.databinding.ObservableField<java.lang.String> VmUserPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that lands during this pass sets bits for a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmPsdGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmPsd = null;
    java.lang.String vmPsdNewGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmPsdNew = null;
    java.lang.String vmUserNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
    java.lang.String vmUserPhoneGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmUserPhone = null;
    com.welrarel.pthxxzs.login.vm.RegisterVM vm = mVm;

    // 0x3f covers every bit; when none is set, all reads are skipped.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Mask 0x31 means psd (0x1), vm (0x10) or a full pass (0x20); masks 0x32, 0x34 and 0x38 do
        // the same for the other three fields.
        if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.psd
                    vmPsd = vm.psd;
                }
                // Registers slot 0 with the current field and drops any earlier one; a null field
                // leaves the slot unregistered, so a replaced field no longer notifies this
                // binding.
                updateRegistration(0, vmPsd);
                if (vmPsd != null) {
                    vmPsdGet = vmPsd.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.psdNew
                    vmPsdNew = vm.psdNew;
                }
                updateRegistration(1, vmPsdNew);
                if (vmPsdNew != null) {
                    vmPsdNewGet = vmPsdNew.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.userName;
                }
                updateRegistration(2, vmUserName);
                if (vmUserName != null) {
                    vmUserNameGet = vmUserName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.userPhone
                    vmUserPhone = vm.userPhone;
                }
                updateRegistration(3, vmUserPhone);
                if (vmUserPhone != null) {
                    vmUserPhoneGet = vmUserPhone.get();
                }
        }
    }
    // Example: typing in etPsd sets vm.psd, so only 0x1 is dirty and only this branch runs;
    // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which ends
    // the cycle.
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsd, vmPsdGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsdNew, vmPsdNewGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, vmUserNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserPhoneGet);
    }
    // Watchers are attached only on a full pass; the listeners read mVm when they run, so after a
    // vm change they write into the new vm without being re-attached.
    if ((dirtyFlags & 0x20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPsdandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsdNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPsdNewandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
  }
  // dirty flag: 0x1 vm.psd, 0x2 vm.psdNew, 0x4 vm.userName, 0x8 vm.userPhone, 0x10 vm, 0x20 initial bind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
