package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemEnhancedReportContentBinding extends ViewDataBinding {
  protected ItemEnhancedReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEnhancedReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedReportContentBinding>inflateInternal(inflater, R.layout.item_enhanced_report_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedReportContentBinding bind(@NonNull View view) {
    return (ItemEnhancedReportContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced_report_content);
  }
}
