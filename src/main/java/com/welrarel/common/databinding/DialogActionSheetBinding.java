/*
 * Gives typed access to the dialog_action_sheet layout: inflate makes a new view tree from the
 * layout, and bind wraps a view already inflated from it.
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

public abstract class DialogActionSheetBinding extends ViewDataBinding {
  protected DialogActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component together with the dialog_action_sheet layout id, so
    // callers never choose a component.
    return ViewDataBinding.<DialogActionSheetBinding>inflateInternal(inflater, R.layout.dialog_action_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogActionSheetBinding bind(@NonNull View view) {
    // The cast relies on the base bind building the binding for this same layout id.
    return (DialogActionSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_action_sheet);
  }
}
