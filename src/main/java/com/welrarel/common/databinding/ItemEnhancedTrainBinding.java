package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemEnhancedTrainBinding extends ViewDataBinding {
  protected ItemEnhancedTrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEnhancedTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedTrainBinding>inflateInternal(inflater, R.layout.item_enhanced_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedTrainBinding bind(@NonNull View view) {
    return (ItemEnhancedTrainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced_train);
  }
}
