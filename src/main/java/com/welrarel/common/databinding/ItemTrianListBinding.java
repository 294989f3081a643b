/*
 * Offers inflate and bind entry points for item_trian_list. Each short form fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component explicitly. The two TextViews, tvName and tvScore, are set once in the protected
 * constructor by a concrete subclass.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

/**
 * Holds typed references to the views of item_trian_list so callers skip findViewById.
 */
public abstract class ItemTrianListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  protected ItemTrianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemTrianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrianListBinding>inflateInternal(inflater, R.layout.item_trian_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemTrianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrianListBinding>inflateInternal(inflater, R.layout.item_trian_list, null, false, component);
  }

  public static ItemTrianListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrianListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_trian_list.
    return (ItemTrianListBinding)bind(component, view, R.layout.item_trian_list);
  }
}
