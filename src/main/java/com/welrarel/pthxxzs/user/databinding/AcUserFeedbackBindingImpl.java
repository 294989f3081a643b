/*
 * Concrete binding for ac_user_feedback that links the EditText both ways to vm.content and turns
 * clicks on the TextView in slot 2 into vm.feedback(). Model to view runs through dirty flags.
 * setVm or a change in the registered content field sets a bit, requestRebind schedules
 * executeBindings, and that pass reads vm.content into the EditText. View to model runs through
 * the inverse listener, which copies each text change into vm.content. The text watcher and the
 * click listener are attached only on the pass triggered by invalidateAll.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.user.BR;
import com.welrarel.pthxxzs.user.R;

public class AcUserFeedbackBindingImpl extends AcUserFeedbackBinding implements com.welrarel.pthxxzs.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, 1 the EditText and 2 the clickable TextView, all found without id
    // entries. The title bar gets slot 3 and the card slot 4.
    sViewsWithIds.put(R.id.tb_title, 3);
    sViewsWithIds.put(R.id.cv_content, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  // Inverse Binding Event Handlers
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.content.get()
      //         is vm.content.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
      // localize variables for thread safety
      // vm
      com.welrarel.pthxxzs.user.vm.UserFeedBackVM vm = mVm;
      if (vm != null) {
        // vm.content
        androidx.databinding.ObservableField<java.lang.String> vmContent = vm.content;
        if (vmContent != null) {
          vmContent.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public AcUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AcUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1: field 0 is vm.content, tracked through updateRegistration.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[3]
        );
    this.etContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.welrarel.pthxxzs.user.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks the initial bind, so the next pass both sets the text and attaches the
        // listeners.
        mDirtyFlags = 0x4L;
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
      setVm((com.welrarel.pthxxzs.user.vm.UserFeedBackVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.welrarel.pthxxzs.user.vm.UserFeedBackVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 makes the next pass re-read vm.content without attaching the listeners again.
      // notifyPropertyChanged(BR.vm) informs callbacks registered on this binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the vm.content registration made in executeBindings.
        return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
    // Only whole-object changes (BR._all) set 0x1. Returning true lets the base class request a
    // rebind, and other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears it under the lock, so a change that arrives during the pass sets
    // new bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmContentGet = null;
    com.welrarel.pthxxzs.user.vm.UserFeedBackVM vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmContent = null;

    // Example: after setVm only 0x2 is set. 0x2 & 0x7 is nonzero, so content is re-read and the
    // text is set. 0x2 & 0x4 is zero, so the listeners are left as they are.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.content;
                }
                // Observes the current content field under local id 0, replacing any earlier
                // registration. A null vm or field leaves nothing observed, and the text is set to
                // null.
                updateRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only the inverse listener is passed. The three nulls install no before, on or after text
        // hooks of their own.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        this.mboundView2.setOnClickListener(mCallback6);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.welrarel.pthxxzs.user.vm.UserFeedBackVM vm = mVm;



    // Reads mVm once, so the check and the call use the same object. With no view model a click
    // does nothing, and sourceId is not consulted.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


        vm.feedback();
    }
  }
  // dirty flag: 0x1 vm.content, 0x2 vm, 0x4 initial bind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
