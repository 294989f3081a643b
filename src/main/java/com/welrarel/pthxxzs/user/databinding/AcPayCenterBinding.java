/*
 * Holds typed, non-null references to the nine views of layout ac_pay_center, a bindable
 * PayCenterVM slot, and static factories that return the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind instead attaches to a view already
 * inflated from the same layout. The class is abstract: a subclass implements setVm, looks up the
 * views and passes them to the protected constructor, which only stores them.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.vm.PayCenterVM;

public abstract class AcPayCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Holds the view model last passed to setVm; getVm returns it and is null until one is set.
   */
  @Bindable
  protected PayCenterVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will track. The
   * views arrive already looked up and are stored unchanged.
   */
  protected AcPayCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, RadioButton rbAlipay, RadioButton rbWechat, RadioGroup rgPay,
      RecyclerView rvList, TitleBarView tbTitle, TextView tvNumber, TextView tvPrice,
      TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rgPay = rgPay;
    this.rvList = rvList;
    this.tbTitle = tbTitle;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  public abstract void setVm(@Nullable PayCenterVM vm);

  @Nullable
  public PayCenterVM getVm() {
    return mVm;
  }

  @NonNull
  public static AcPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<AcPayCenterBinding>inflateInternal(inflater, R.layout.ac_pay_center, root, attachToRoot, component);
  }

  @NonNull
  public static AcPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AcPayCenterBinding>inflateInternal(inflater, R.layout.ac_pay_center, null, false, component);
  }

  public static AcPayCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPayCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_pay_center layout, since the result is cast to this type.
    return (AcPayCenterBinding)bind(component, view, R.layout.ac_pay_center);
  }
}
