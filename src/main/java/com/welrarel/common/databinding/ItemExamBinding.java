package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemExamBinding extends ViewDataBinding {
  protected ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
