/*
 * Binds layout item_enhanced_train to two typed text views, tvContent and tvPinyin. inflate builds
 * the view tree and binding together, while bind attaches a binding to a view already inflated
 * from that layout; either way a subclass constructor assigns the final fields once.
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

public abstract class ItemEnhancedTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPinyin;

  protected ItemEnhancedTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPinyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPinyin = tvPinyin;
  }

  @NonNull
  public static ItemEnhancedTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedTrainBinding>inflateInternal(inflater, R.layout.item_enhanced_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from item_enhanced_train.
   */
  public static ItemEnhancedTrainBinding bind(@NonNull View view) {
    return (ItemEnhancedTrainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced_train);
  }
}
