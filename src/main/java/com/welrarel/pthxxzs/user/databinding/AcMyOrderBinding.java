/*
 * Declares the typed view holder for the ac_my_order layout. It holds a title bar, an empty-state
 * view, a network-error view, an XRecyclerView list and a MyOrderVM slot. The static inflate and
 * bind methods hand the ac_my_order layout id to the library and cast what comes back to this
 * type. The shorter overloads supply DataBindingUtil's default component.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.util.NetErrorView;
import com.welrarel.pthxxzs.common.util.ui.EmptyView;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.vm.MyOrderVM;

public abstract class AcMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final NetErrorView nvError;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TitleBarView tbTitle;

  /**
   * Bindable vm property, null until setVm is called. Whether setting it schedules a rebind is
   * left to the subclass.
   */
  @Bindable
  protected MyOrderVM mVm;

  /**
   * Keeps the four views the subclass located. _localFieldCount tells the base how many observable
   * fields the subclass watches.
   */
  protected AcMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView evEmpty, NetErrorView nvError, XRecyclerView rvList, TitleBarView tbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evEmpty = evEmpty;
    this.nvError = nvError;
    this.rvList = rvList;
    this.tbTitle = tbTitle;
  }

  public abstract void setVm(@Nullable MyOrderVM vm);

  @Nullable
  public MyOrderVM getVm() {
    return mVm;
  }

  /**
   * Fills in the default component before delegating. When attachToRoot is false, root contributes
   * only layout parameters.
   */
  @NonNull
  public static AcMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMyOrderBinding>inflateInternal(inflater, R.layout.ac_my_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root starts without parent layout parameters.
   */
  @NonNull
  public static AcMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcMyOrderBinding>inflateInternal(inflater, R.layout.ac_my_order, null, false, component);
  }

  /**
   * Expects a view inflated from ac_my_order, since the cast assumes that layout id.
   */
  public static AcMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcMyOrderBinding)bind(component, view, R.layout.ac_my_order);
  }
}
