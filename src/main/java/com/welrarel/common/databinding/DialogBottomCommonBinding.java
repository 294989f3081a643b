/*
 * Binds the dialog_bottom_common layout and exposes its two text views, tvCancel and tvContinue,
 * as final fields that the constructor fills once. There are four inflate overloads and two bind
 * overloads. Each one without a component argument fetches the default component and forwards it
 * to the deprecated overload that takes one. Every path therefore ends in inflateInternal or the
 * base bind with the same layout id.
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

public abstract class DialogBottomCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * The subclass passes both views already cast from its mapped array, and they are stored exactly
   * as given.
   */
  protected DialogBottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both overloads share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomCommonBinding>inflateInternal(inflater, R.layout.dialog_bottom_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form goes through the deprecated two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<DialogBottomCommonBinding>inflateInternal(inflater, R.layout.dialog_bottom_common, null, false, component);
  }

  public static DialogBottomCommonBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomCommonBinding)bind(component, view, R.layout.dialog_bottom_common);
  }
}
