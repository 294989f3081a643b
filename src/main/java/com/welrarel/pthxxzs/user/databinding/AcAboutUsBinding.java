/*
 * Declares the typed view holder for the ac_about_us layout. Public final fields give direct
 * access to the back button and six text views, and mVm holds the AboutUsVM that the subclass
 * wires to clicks. The static inflate and bind methods are the entry points. Each one passes the
 * ac_about_us layout id to the library's inflateInternal or bind and casts the result to this
 * type.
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
import com.welrarel.pthxxzs.user.vm.AboutUsVM;

public abstract class AcAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPremiss;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AboutUsVM mVm;

  /**
   * Stores the views the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to the library base.
   */
  protected AcAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLeft, TextView tvInfo, TextView tvPremiss, TextView tvPrivate,
      TextView tvShare, TextView tvUser, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.tvInfo = tvInfo;
    this.tvPremiss = tvPremiss;
    this.tvPrivate = tvPrivate;
    this.tvShare = tvShare;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass decides whether changing vm raises a dirty flag and schedules a rebind.
   */
  public abstract void setVm(@Nullable AboutUsVM vm);

  @Nullable
  public AboutUsVM getVm() {
    return mVm;
  }

  /**
   * Fills in the default binding component, then delegates. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from ac_about_us. The cast relies on that layout id.
   */
  public static AcAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAboutUsBinding)bind(component, view, R.layout.ac_about_us);
  }
}
