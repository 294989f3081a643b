/*
 * Gives typed access to the banner_item layout: inflate builds a fresh view tree from it, and bind
 * wraps a view already inflated from that layout.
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

public abstract class BannerItemBinding extends ViewDataBinding {
  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BannerItemBinding bind(@NonNull View view) {
    // The cast holds because the base bind is looked up with banner_item's id.
    return (BannerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.banner_item);
  }
}
