/*
 * Holds typed, non-null references to sixteen views of layout fr_mine, a bindable MineVM slot, and
 * static factories that return the binding. The inflate overloads fall through to inflateInternal
 * with R.layout.fr_mine, and the two- and four-argument forms fill in the default component. bind
 * attaches to an already inflated fr_mine root. A subclass implements setVm and passes the
 * looked-up views to the protected constructor, which stores each one as given.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.vm.MineVM;

public abstract class FrMineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAboutas;

  @NonNull
  public final TextView tvContactus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyOrder;

  /**
   * Declared as an ImageView even though it shares the tv prefix with the text views, so a cast to
   * TextView would fail.
   */
  @NonNull
  public final ImageView tvMySetting;

  @NonNull
  public final TextView tvMyTask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTestOpportunity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainRecord;

  @NonNull
  public final TextView tvUserFeedback;

  /**
   * Last value given to setVm, returned by getVm; null before one is set.
   */
  @Bindable
  protected MineVM mVm;

  /**
   * Arguments are taken by position, so a subclass must pass them in exactly this order. Views of
   * the same type, such as ivHead and ivVip or any two TextViews, could be swapped without a
   * compile error.
   */
  protected FrMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, ImageView ivHead, ImageView ivVip, LinearLayout llInfo, TextView tvAboutas,
      TextView tvContactus, TextView tvLevel, TextView tvMyCourse, TextView tvMyOrder,
      ImageView tvMySetting, TextView tvMyTask, TextView tvName, TextView tvTestOpportunity,
      TextView tvTime, TextView tvTrainRecord, TextView tvUserFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.tvAboutas = tvAboutas;
    this.tvContactus = tvContactus;
    this.tvLevel = tvLevel;
    this.tvMyCourse = tvMyCourse;
    this.tvMyOrder = tvMyOrder;
    this.tvMySetting = tvMySetting;
    this.tvMyTask = tvMyTask;
    this.tvName = tvName;
    this.tvTestOpportunity = tvTestOpportunity;
    this.tvTime = tvTime;
    this.tvTrainRecord = tvTrainRecord;
    this.tvUserFeedback = tvUserFeedback;
  }

  public abstract void setVm(@Nullable MineVM vm);

  @Nullable
  public MineVM getVm() {
    return mVm;
  }

  @NonNull
  public static FrMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the inflated layout to root, and
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrMineBinding>inflateInternal(inflater, R.layout.fr_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FrMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<FrMineBinding>inflateInternal(inflater, R.layout.fr_mine, null, false, component);
  }

  public static FrMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an fr_mine layout, since the result is cast to FrMineBinding.
    return (FrMineBinding)bind(component, view, R.layout.fr_mine);
  }
}
