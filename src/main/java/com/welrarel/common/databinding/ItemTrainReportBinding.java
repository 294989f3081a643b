/*
 * Holds non-null typed references to the four text views of item_train_report: tvLeft, tvRight,
 * tvTime and tvType. A concrete subclass finds the views and hands them in through the protected
 * constructor. Callers get an instance from inflate for a new view, or from bind for an existing
 * one, both using DataBindingUtil's default component.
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

public abstract class ItemTrainReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  protected ItemTrainReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTrainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<ItemTrainReportBinding>inflateInternal(inflater, R.layout.item_train_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainReportBinding bind(@NonNull View view) {
    return (ItemTrainReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_train_report);
  }
}
