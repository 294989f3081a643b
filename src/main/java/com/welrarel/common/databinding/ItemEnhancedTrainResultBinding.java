/*
 * Holds typed references to the five text views of layout item_enhanced_train_result so callers
 * can set their text without finding views by id. Instances come from inflate or bind, and the
 * subclass constructor assigns every field once before the instance is returned.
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

public abstract class ItemEnhancedTrainResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvShengdiao;

  @NonNull
  public final TextView tvShengmu;

  @NonNull
  public final TextView tvYun;

  /**
   * The five views must be supplied in parameter order, which is alphabetical by field name and
   * differs from their slot order in the layout scan.
   */
  protected ItemEnhancedTrainResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPinyin, TextView tvShengdiao, TextView tvShengmu, TextView tvYun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPinyin = tvPinyin;
    this.tvShengdiao = tvShengdiao;
    this.tvShengmu = tvShengmu;
    this.tvYun = tvYun;
  }

  @NonNull
  public static ItemEnhancedTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedTrainResultBinding>inflateInternal(inflater, R.layout.item_enhanced_train_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedTrainResultBinding bind(@NonNull View view) {
    return (ItemEnhancedTrainResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced_train_result);
  }
}
