/*
 * Gives typed access to the tvName and tvScore text views of layout item_exam. inflate creates the
 * view tree and binding in one call, and bind wraps a view that was inflated from item_exam
 * before.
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

public abstract class ItemExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * The subclass passes views in field order, tvName then tvScore, and each must be non-null to
   * honour the annotations.
   */
  protected ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemExamBinding>inflateInternal(inflater, R.layout.item_exam, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExamBinding bind(@NonNull View view) {
    return (ItemExamBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exam);
  }
}
