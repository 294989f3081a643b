package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class ItemCourseDetailBinding extends ViewDataBinding {
  protected ItemCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCourseDetailBinding>inflateInternal(inflater, R.layout.item_course_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseDetailBinding bind(@NonNull View view) {
    return (ItemCourseDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_detail);
  }
}
