package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemApplyBinding extends ViewDataBinding {
  protected ItemApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemApplyBinding>inflateInternal(inflater, R.layout.item_apply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemApplyBinding bind(@NonNull View view) {
    return (ItemApplyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_apply);
  }
}
