/*
 * Binding base for layout item_junyou_banner, which has no id'd views, so the class adds no fields
 * to ViewDataBinding. inflate creates the view tree together with its binding, and bind casts the
 * binding for an existing view inflated from item_junyou_banner.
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

public abstract class ItemJunyouBannerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected ItemJunyouBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemJunyouBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemJunyouBannerBinding>inflateInternal(inflater, R.layout.item_junyou_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemJunyouBannerBinding bind(@NonNull View view) {
    return (ItemJunyouBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_junyou_banner);
  }
}
