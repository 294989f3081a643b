package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class DialogBottomCommonBinding extends ViewDataBinding {
  protected DialogBottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomCommonBinding>inflateInternal(inflater, R.layout.dialog_bottom_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomCommonBinding bind(@NonNull View view) {
    return (DialogBottomCommonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_common);
  }
}
