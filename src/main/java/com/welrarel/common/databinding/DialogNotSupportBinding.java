/*
 * Gives typed access to the dialog_not_support layout: inflate creates a new view tree, and bind
 * wraps a view already inflated from that layout.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class DialogNotSupportBinding extends ViewDataBinding {
  protected DialogNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the parent is optional, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<DialogNotSupportBinding>inflateInternal(inflater, R.layout.dialog_not_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNotSupportBinding bind(@NonNull View view) {
    // Looks up the binding through the base bind using the dialog_not_support layout id.
    return (DialogNotSupportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_not_support);
  }
}
