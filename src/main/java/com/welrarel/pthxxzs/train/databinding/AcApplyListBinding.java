/*
 * Holds the two views of the ac_apply_list layout, a list and a title bar, together with the
 * ApplyVM that screen binds to, and offers static inflate and bind entry points. Every entry point
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.ac_apply_list, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so the object
 * handed back is a subclass that decides what assigning the model does.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.ApplyVM;

public abstract class AcApplyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView tbTitle;

  @Bindable
  protected ApplyVM mVm;

  protected AcApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TitleBarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tbTitle = tbTitle;
  }

  public abstract void setVm(@Nullable ApplyVM vm);

  @Nullable
  public ApplyVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static AcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcApplyListBinding>inflateInternal(inflater, R.layout.ac_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcApplyListBinding>inflateInternal(inflater, R.layout.ac_apply_list, null, false, component);
  }

  /**
   * Expects the root of a tree that was already inflated from ac_apply_list, and wraps it instead
   * of inflating again.
   */
  public static AcApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcApplyListBinding)bind(component, view, R.layout.ac_apply_list);
  }
}
