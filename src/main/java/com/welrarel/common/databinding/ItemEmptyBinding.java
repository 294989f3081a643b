/*
 * Wraps the item_empty layout, which has no id'd views, so the binding offers only its root
 * through the inherited accessors. Callers enter through inflate or bind, which use the default
 * binding component.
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

public abstract class ItemEmptyBinding extends ViewDataBinding {
  /**
   * Sets up only the base binding state, since the layout exposes no view fields.
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_empty; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_empty.
    return (ItemEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty);
  }
}
