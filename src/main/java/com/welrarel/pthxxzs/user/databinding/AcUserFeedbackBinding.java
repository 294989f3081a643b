/*
 * Holds typed, non-null references to the card, edit text and title bar of layout
 * ac_user_feedback, a bindable UserFeedBackVM slot, and static factories that return the binding.
 * All inflate paths reach inflateInternal with R.layout.ac_user_feedback. A subclass implements
 * setVm and supplies the views.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.vm.UserFeedBackVM;

public abstract class AcUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBarView tbTitle;

  /**
   * View model last given to setVm and returned by getVm; null until set.
   */
  @Bindable
  protected UserFeedBackVM mVm;

  /**
   * Stores the three views as given. _localFieldCount goes to the base class unchanged.
   */
  protected AcUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, EditText etContent, TitleBarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.etContent = etContent;
    this.tbTitle = tbTitle;
  }

  public abstract void setVm(@Nullable UserFeedBackVM vm);

  @Nullable
  public UserFeedBackVM getVm() {
    return mVm;
  }

  @NonNull
  public static AcUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcUserFeedbackBinding>inflateInternal(inflater, R.layout.ac_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static AcUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root view.
    return ViewDataBinding.<AcUserFeedbackBinding>inflateInternal(inflater, R.layout.ac_user_feedback, null, false, component);
  }

  public static AcUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_user_feedback layout; the result is cast to this type.
    return (AcUserFeedbackBinding)bind(component, view, R.layout.ac_user_feedback);
  }
}
