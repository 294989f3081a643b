/*
 * Gives typed access to the three named views of the dialog_exam_list layout: a cancel image, a
 * list and a submit button. The layout declares no data variable, so callers fill the list and
 * attach click handlers through these fields directly. All static inflate and bind methods resolve
 * to the same layout resource and differ only in parent handling and binding component.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.train.R;

public abstract class DialogExamListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ibCancel;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the views it is given; locating them in the hierarchy happens before this constructor
   * runs.
   */
  protected DialogExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView ibCancel, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ibCancel = ibCancel;
    this.rvList = rvList;
  }

  /**
   * Uses the default binding component; root gives layout params and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExamListBinding>inflateInternal(inflater, R.layout.dialog_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExamListBinding>inflateInternal(inflater, R.layout.dialog_exam_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_exam_list rather than inflating a new one.
   */
  public static DialogExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExamListBinding)bind(component, view, R.layout.dialog_exam_list);
  }
}
