/*
 * Exposes the tvContent and tvPinyin text views of layout item_enhanced_report_content as typed
 * fields. Instances come from inflate, which builds the view tree and its binding in one step, or
 * from bind, which wraps a view already inflated from that layout.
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

public abstract class ItemEnhancedReportContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPinyin;

  /**
   * Subclasses pass the views in field-name order, tvContent before tvPinyin, whatever their
   * positions in the layout.
   */
  protected ItemEnhancedReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPinyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPinyin = tvPinyin;
  }

  @NonNull
  public static ItemEnhancedReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnhancedReportContentBinding>inflateInternal(inflater, R.layout.item_enhanced_report_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnhancedReportContentBinding bind(@NonNull View view) {
    return (ItemEnhancedReportContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enhanced_report_content);
  }
}
