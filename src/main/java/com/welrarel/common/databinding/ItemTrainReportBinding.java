package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemTrainReportBinding extends ViewDataBinding {
  protected ItemTrainReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTrainReportBinding>inflateInternal(inflater, R.layout.item_train_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainReportBinding bind(@NonNull View view) {
    return (ItemTrainReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_train_report);
  }
}
