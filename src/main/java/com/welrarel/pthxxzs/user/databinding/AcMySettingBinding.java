/*
 * Declares the typed view holder for the ac_my_setting layout. Public final fields expose a back
 * button and text views for logout, phone, time, unsubscribe, username and vip, and mVm holds a
 * MySettingVM. The static inflate and bind methods pass the ac_my_setting layout id to the library
 * and cast the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.vm.MySettingVM;

public abstract class AcMySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVip;

  /**
   * Bindable vm property that remains null until setVm is called. The subclass decides whether a
   * change schedules a rebind.
   */
  @Bindable
  protected MySettingVM mVm;

  /**
   * Stores the seven views the subclass located. _localFieldCount is the number of observable
   * fields the subclass watches and is passed directly to the base.
   */
  protected AcMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLeft, TextView tvLogout, TextView tvPhone, TextView tvTime,
      TextView tvUnsubscribe, TextView tvUsername, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUnsubscribe = tvUnsubscribe;
    this.tvUsername = tvUsername;
    this.tvVip = tvVip;
  }

  public abstract void setVm(@Nullable MySettingVM vm);

  @Nullable
  public MySettingVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component, then delegates. If attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static AcMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMySettingBinding>inflateInternal(inflater, R.layout.ac_my_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root carries no parent layout parameters until it is added.
   */
  @NonNull
  public static AcMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcMySettingBinding>inflateInternal(inflater, R.layout.ac_my_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_my_setting. The cast relies on that layout id matching.
   */
  public static AcMySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcMySettingBinding)bind(component, view, R.layout.ac_my_setting);
  }
}
