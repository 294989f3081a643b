/*
 * Holds typed references to the image, price and text views of the hot_item layout and declares no
 * bindable variable. Its static overloads inflate or bind that layout through ViewDataBinding with
 * R.layout.hot_item, leaving the concrete subclass to the runtime. The three view fields are final
 * and set once by the constructor.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrarel.pthxxzs.main.R;

public abstract class HotItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  /**
   * Subclasses must pass the views in the order image, price, text, because each argument is
   * stored by position.
   */
  protected HotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView price, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.price = price;
    this.text = text;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits callers that attach the view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is handed to the runtime unchanged.
    return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, null, false, component);
  }

  public static HotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated hot_item layout.
    return (HotItemBinding)bind(component, view, R.layout.hot_item);
  }
}
