/*
 * Gives typed access to the three named views of the activity_view_photo layout, a title bar, a
 * photo pager and an order text, plus one bindable CommonVM. Every static factory resolves to that
 * same layout resource; the inflate variants differ only in parent handling and binding component,
 * and bind wraps a view that is already inflated. setVm is left abstract for the subclass.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.CommonVM;

public abstract class ActivityViewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvPhotoOrder;

  @NonNull
  public final ViewPager vpPhoto;

  /**
   * Null until a view model is stored; getVm returns this field as is.
   */
  @Bindable
  protected CommonVM mVm;

  /**
   * Only stores the views passed in; finding them in the hierarchy happens before this constructor
   * runs.
   */
  protected ActivityViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView tbTitle, TextView tvPhotoOrder, ViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.tvPhotoOrder = tvPhotoOrder;
    this.vpPhoto = vpPhoto;
  }

  public abstract void setVm(@Nullable CommonVM vm);

  @Nullable
  public CommonVM getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default binding component; root becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewPhotoBinding>inflateInternal(inflater, R.layout.activity_view_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityViewPhotoBinding>inflateInternal(inflater, R.layout.activity_view_photo, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityViewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewPhotoBinding)bind(component, view, R.layout.activity_view_photo);
  }
}
