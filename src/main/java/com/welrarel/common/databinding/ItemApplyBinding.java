/*
 * Gives typed access to the tvUrl and tvCopy text views of the item_apply layout. The inflate and
 * bind entry points go through the data-binding library with its default component.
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

public abstract class ItemApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUrl;

  /**
   * Stores views the concrete subclass has already resolved from the tree.
   */
  protected ItemApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_apply and wraps it; attachToRoot decides whether the new tree is added to
    // root.
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemApplyBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_apply.
    return (ItemApplyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_apply);
  }
}
