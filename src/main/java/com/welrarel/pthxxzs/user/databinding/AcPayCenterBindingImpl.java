/*
 * Concrete binding for ac_pay_center: it looks up the views, hands them to the base class and
 * keeps a view model, but binds nothing from that model to the views. The dirty flags follow the
 * usual cycle. invalidateAll sets a bit, requestRebind schedules a pass, and executeBindings
 * clears the flags, which is the whole of the pass here.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.user.BR;
import com.welrarel.pthxxzs.user.R;

public class AcPayCenterBindingImpl extends AcPayCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
    // slot 1 holds the radio group, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.tv_number, 4);
    sViewsWithIds.put(R.id.rb_wechat, 5);
    sViewsWithIds.put(R.id.rb_alipay, 6);
    sViewsWithIds.put(R.id.tv_rmb, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.btn_pay, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AcPayCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count, one more than the highest index used (9).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AcPayCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags left on the bound views after lookup; setRootTag then links the root view to
    // this binding.
    this.mboundView0.setTag(null);
    this.rgPay.setTag(null);
    setRootTag(root);
    // Schedules the first pass. The 0x2 it writes replaces the all-ones starting value of
    // mDirtyFlags.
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
      // The cast throws ClassCastException if the value is not a PayCenterVM. Any id other than
      // BR.vm returns false and changes nothing.
      setVm((com.welrarel.pthxxzs.user.vm.PayCenterVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.welrarel.pthxxzs.user.vm.PayCenterVM Vm) {
    // Only stores the value: no dirty bit is set and no rebind is requested, so no view reads it.
    this.mVm = Vm;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and no change is
    // handled.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
