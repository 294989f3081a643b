/*
 * Wraps layout item_evlaution_package with typed fields for one inner LinearLayout and three text
 * views. A caller gets an instance from inflate, which creates the view tree, or from bind, which
 * attaches to a tree inflated earlier; the concrete subclass then assigns each field once.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemEvlautionPackageBinding extends ViewDataBinding {
  /**
   * llItem is a container inside the layout, distinct from its root view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesNumber;

  @NonNull
  public final TextView tvTime;

  protected ItemEvlautionPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvPrice, TextView tvSalesNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvPrice = tvPrice;
    this.tvSalesNumber = tvSalesNumber;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemEvlautionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEvlautionPackageBinding>inflateInternal(inflater, R.layout.item_evlaution_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller must pass a view inflated from item_evlaution_package, since the result is cast to
   * this type.
   */
  public static ItemEvlautionPackageBinding bind(@NonNull View view) {
    return (ItemEvlautionPackageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_evlaution_package);
  }
}
