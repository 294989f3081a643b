package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemEvlautionPackageBinding extends ViewDataBinding {
  protected ItemEvlautionPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEvlautionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEvlautionPackageBinding>inflateInternal(inflater, R.layout.item_evlaution_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEvlautionPackageBinding bind(@NonNull View view) {
    return (ItemEvlautionPackageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_evlaution_package);
  }
}
