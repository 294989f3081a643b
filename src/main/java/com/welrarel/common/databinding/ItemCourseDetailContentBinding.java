/*
 * Gives typed access to the clItem ConstraintLayout and the tvLock, tvTime, tvTitle and tvTry text
 * views of the item_course_detail_content layout. In the concrete binding, clItem is the root of
 * the tree itself. Callers enter through inflate or bind, which use the data-binding library's
 * default component.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemCourseDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * Receives the five views the concrete subclass resolved, root included.
   */
  protected ItemCourseDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvLock, TextView tvTime, TextView tvTitle, TextView tvTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvLock = tvLock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @NonNull
  public static ItemCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_course_detail_content; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCourseDetailContentBinding>inflateInternal(inflater, R.layout.item_course_detail_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseDetailContentBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_course_detail_content.
    return (ItemCourseDetailContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_detail_content);
  }
}
