/*
 * Gives typed, non-null access to the two text views of the item_train layout, tvName and tvDesc.
 * The static factories inflate or wrap that layout through DataBindingUtil's default component.
 * The concrete subclass passes the found views in through the protected constructor.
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

public abstract class ItemTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected ItemTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * Pass attachToRoot false when a RecyclerView or another parent attaches the row itself.
   */
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTrainBinding>inflateInternal(inflater, R.layout.item_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainBinding bind(@NonNull View view) {
    return (ItemTrainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_train);
  }
}
