/*
 * Binds the dialog_service layout and exposes two text views, tvContent and tvOk, as final fields
 * the constructor sets once. inflate builds a new tree from the layout, and bind wraps an existing
 * one. Both use the default component.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class DialogServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass passes the views already cast from its mapped array, content first, then ok.
   */
  protected DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component together with the dialog_service layout id.
    return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogServiceBinding bind(@NonNull View view) {
    // The cast relies on the base bind building the binding for dialog_service.
    return (DialogServiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_service);
  }
}
