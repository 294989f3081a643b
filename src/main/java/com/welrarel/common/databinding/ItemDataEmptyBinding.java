/*
 * Wraps the item_data_empty layout, which has no views addressed by id. The binding exposes only
 * its root, through the inherited ViewDataBinding accessors. Callers enter through inflate or bind
 * using the default component.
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

public abstract class ItemDataEmptyBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the library's base state is set up.
   */
  protected ItemDataEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_data_empty and wraps it; attachToRoot decides whether root receives the tree.
    return ViewDataBinding.<ItemDataEmptyBinding>inflateInternal(inflater, R.layout.item_data_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDataEmptyBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_data_empty.
    return (ItemDataEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_data_empty);
  }
}
