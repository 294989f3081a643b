/*
 * Exposes one image view and five text views of layout item_learn as typed, non-null final fields.
 * An instance comes from inflate, which builds the tree, or from bind, which wraps a tree built
 * earlier; the subclass constructor assigns the fields once and they never change.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run alphabetically by field name, starting with ivCourse and ending with tvTitle,
   * and a subclass must match that order rather than the layout's slot order.
   */
  protected ItemLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourse, TextView tvNumber, TextView tvOriginalPrice, TextView tvPrice, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.tvNumber = tvNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLearnBinding>inflateInternal(inflater, R.layout.item_learn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLearnBinding bind(@NonNull View view) {
    return (ItemLearnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_learn);
  }
}
