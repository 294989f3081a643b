/*
 * Typed holder for the ac_instructions layout, which exposes no views and no variable. Its static
 * inflate and bind methods pass R.layout.ac_instructions to the data binding library and return
 * the binding it produces.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.R;

public abstract class AcInstructionsBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; there are no view fields to assign.
   */
  protected AcInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root using the default component; with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static AcInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.ac_instructions through
    // inflateInternal.
    return ViewDataBinding.<AcInstructionsBinding>inflateInternal(inflater, R.layout.ac_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static AcInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcInstructionsBinding>inflateInternal(inflater, R.layout.ac_instructions, null, false, component);
  }

  /**
   * Binds a view of this layout that already exists, using the default component.
   */
  public static AcInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under this layout id and casts it to this type.
    return (AcInstructionsBinding)bind(component, view, R.layout.ac_instructions);
  }
}
