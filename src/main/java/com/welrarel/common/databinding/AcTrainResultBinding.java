/*
 * Gives typed access to the ac_train_result layout through two static entry points: inflate builds
 * a new view tree from that layout, and bind wraps a view that was already inflated from it.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class AcTrainResultBinding extends ViewDataBinding {
  protected AcTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers never pass one; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<AcTrainResultBinding>inflateInternal(inflater, R.layout.ac_train_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AcTrainResultBinding bind(@NonNull View view) {
    // The layout id lets the base bind pick the binding that matches this view.
    return (AcTrainResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_train_result);
  }
}
