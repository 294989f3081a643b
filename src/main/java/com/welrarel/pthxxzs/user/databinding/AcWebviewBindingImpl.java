/*
 * Concrete binding for ac_webview that finds its three views and keeps the dirty-flag cycle. It
 * has no variables, so executeBindings only clears the flag.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.user.R;

public class AcWebviewBindingImpl extends AcWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, with the title bar in slot 1 and the web view in slot 2.
    // mapBindings is therefore given 3 slots.
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.wv_content, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AcWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AcWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.welrarel.pthxxzs.common.util.ui.TitleBarView) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass. The 0x1 it writes replaces the all-ones starting value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variables exist: the id and value are ignored and true is returned for every id.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
