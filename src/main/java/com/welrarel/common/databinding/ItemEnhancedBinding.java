package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemEnhancedBinding extends ViewDataBinding {
  protected ItemEnhancedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedBinding>inflateInternal(inflater, R.layout.item_enhanced, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedBinding bind(@NonNull View view) {
    return (ItemEnhancedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced);
  }
}
