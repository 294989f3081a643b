/*
 * Gives typed access to the btnPackUp CheckBox, the rvList RecyclerView and the tvNum and tvTime
 * text views of the item_enhanced layout. Here btnPackUp is a CheckBox, while the same-named field
 * in the course-detail binding is an ImageView, so its state is checkable. Callers enter through
 * inflate or bind using the default component.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.common.R;

public abstract class ItemEnhancedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnPackUp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the four views the concrete subclass resolved from the tree.
   */
  protected ItemEnhancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnPackUp, RecyclerView rvList, TextView tvNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPackUp = btnPackUp;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_enhanced; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ItemEnhancedBinding>inflateInternal(inflater, R.layout.item_enhanced, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_enhanced.
    return (ItemEnhancedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced);
  }
}
