/*
 * Holds typed references to the views of the fr_learn layout and a bindable LearnVM variable. It
 * also provides static entry points that inflate or bind that layout. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fr_learn,
 * so the data binding runtime picks the concrete subclass. The view fields are final and set once
 * in the constructor. mVm is the only mutable state and is written through the subclass's setVm.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.util.NetErrorView;
import com.welrarel.pthxxzs.common.util.ui.EmptyView;
import com.welrarel.pthxxzs.common.util.ui.ViewPagerIndicator;
import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.vm.LearnVM;
import com.youth.banner.Banner;

public abstract class FrLearnBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final NetErrorView nvError;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final ViewPagerIndicator vpiBanner;

  /**
   * Stays null until setVm is called, and setVm accepts null as well, so readers of getVm must
   * handle null.
   */
  @Bindable
  protected LearnVM mVm;

  /**
   * The constructor only copies each view argument to the field of the same role, so a subclass
   * must pass the seven views in exactly this parameter order.
   */
  protected FrLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, EmptyView evEmpty, FrameLayout flBanner, NetErrorView nvError,
      XRecyclerView rvList, TextView tvCourse, ViewPagerIndicator vpiBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.evEmpty = evEmpty;
    this.flBanner = flBanner;
    this.nvError = nvError;
    this.rvList = rvList;
    this.tvCourse = tvCourse;
    this.vpiBanner = vpiBanner;
  }

  public abstract void setVm(@Nullable LearnVM vm);

  @Nullable
  public LearnVM getVm() {
    return mVm;
  }

  @NonNull
  public static FrLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrLearnBinding>inflateInternal(inflater, R.layout.fr_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FrLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrLearnBinding>inflateInternal(inflater, R.layout.fr_learn, null, false, component);
  }

  public static FrLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fr_learn layout.
    return (FrLearnBinding)bind(component, view, R.layout.fr_learn);
  }
}
