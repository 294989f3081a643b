package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemEnhancedTrainResultBinding extends ViewDataBinding {
  protected ItemEnhancedTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEnhancedTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedTrainResultBinding>inflateInternal(inflater, R.layout.item_enhanced_train_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedTrainResultBinding bind(@NonNull View view) {
    return (ItemEnhancedTrainResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced_train_result);
  }
}
