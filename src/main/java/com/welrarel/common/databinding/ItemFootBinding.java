/*
 * Binding base for layout item_foot, which exposes no id'd views and so declares no fields.
 * inflate builds the layout with its binding, and bind attaches a binding to a view already
 * inflated from item_foot.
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

public abstract class ItemFootBinding extends ViewDataBinding {
  protected ItemFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFootBinding>inflateInternal(inflater, R.layout.item_foot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFootBinding bind(@NonNull View view) {
    return (ItemFootBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_foot);
  }
}
