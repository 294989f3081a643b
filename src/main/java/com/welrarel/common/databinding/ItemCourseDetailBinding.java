/*
 * Gives typed access to the btnPackUp image view, the rvList RecyclerView and the tvTitle text
 * view of the item_course_detail layout. Callers enter through inflate or bind, using the
 * data-binding library's default component. Nothing here sets an adapter or layout manager on the
 * list, so callers must configure it before it shows items.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.common.R;

public abstract class ItemCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPackUp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the views the concrete subclass resolved; the zero local field count it passes means
   * nothing is observed.
   */
  protected ItemCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPackUp, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPackUp = btnPackUp;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_course_detail; attachToRoot decides whether the tree joins root.
    return ViewDataBinding.<ItemCourseDetailBinding>inflateInternal(inflater, R.layout.item_course_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseDetailBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_course_detail.
    return (ItemCourseDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_detail);
  }
}
