/*
 * Gives typed access to the circle_image_item layout: inflate builds a new view tree from the
 * layout, and bind wraps a view that was already inflated from it.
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

public abstract class CircleImageItemBinding extends ViewDataBinding {
  protected CircleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CircleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this overload only needs the inflater, the optional
    // parent and the attach flag.
    return ViewDataBinding.<CircleImageItemBinding>inflateInternal(inflater, R.layout.circle_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CircleImageItemBinding bind(@NonNull View view) {
    // The layout id tells the base bind which layout the view is expected to come from.
    return (CircleImageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.circle_image_item);
  }
}
