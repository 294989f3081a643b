/*
 * Gives typed access to the base layout: inflate creates a new view tree, and bind attaches to a
 * view already built from that layout.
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

public abstract class BaseBinding extends ViewDataBinding {
  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so this overload needs only the inflater, parent
    // and attach flag.
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBinding bind(@NonNull View view) {
    // Hands the default component, the view and the base layout id to the base class's bind.
    return (BaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base);
  }
}
