/*
 * Exposes the single ivBanner image view of the item_banner_home layout. Callers enter through
 * inflate or bind, which route through the data-binding library with its default component.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemBannerHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * Receives the image view the concrete subclass pulled from the mapped tree.
   */
  protected ItemBannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_banner_home; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemBannerHomeBinding>inflateInternal(inflater, R.layout.item_banner_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBannerHomeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_banner_home.
    return (ItemBannerHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner_home);
  }
}
