/*
 * Typed holder for the ac_information layout, which exposes no views and declares no variable, so
 * the binding only gives access to the inflated root. The static inflate and bind methods pass
 * R.layout.ac_information to the data binding library, which supplies the concrete binding.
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

public abstract class AcInformationBinding extends ViewDataBinding {
  /**
   * Passes the arguments through to ViewDataBinding; there are no view fields to store.
   */
  protected AcInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root with the default component; attachToRoot controls whether the result is
   * added to root.
   */
  @NonNull
  public static AcInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating through inflateInternal.
    return ViewDataBinding.<AcInformationBinding>inflateInternal(inflater, R.layout.ac_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static AcInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcInformationBinding>inflateInternal(inflater, R.layout.ac_information, null, false, component);
  }

  /**
   * Wraps a view of this layout that already exists instead of inflating one.
   */
  public static AcInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcInformationBinding)bind(component, view, R.layout.ac_information);
  }
}
