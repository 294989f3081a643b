/*
 * Holds the views of the ac_enhanced layout together with its EnhancedVM model, and offers inflate
 * and bind entry points tied to R.layout.ac_enhanced. The views include a top bar with a title and
 * two radio buttons, a scroll area with an error-word row, an empty view, a network-error view,
 * two XRecyclerView lists and a next button. Each field is final and set once from the
 * constructor's arguments, so it always refers to the same view of the inflated tree. setVm is
 * abstract, and the subclass decides what assigning the model triggers.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.util.NetErrorView;
import com.welrarel.pthxxzs.common.util.ui.EmptyView;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.EnhancedVM;

public abstract class AcEnhancedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout cvItem;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final LinearLayout llErrorWord;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NetErrorView nvError;

  @NonNull
  public final NestedScrollView nvList;

  /**
   * One of the two radio buttons in the top bar. The concrete binding attaches its click handler,
   * which calls EnhancedVM.collect.
   */
  @NonNull
  public final RadioButton rbCollect;

  /**
   * The other radio button. Its click handler in the concrete binding calls EnhancedVM.error.
   */
  @NonNull
  public final RadioButton rbError;

  /**
   * rvList and rvListCollect are separate XRecyclerView instances, so each can keep its own
   * adapter and scroll state.
   */
  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final XRecyclerView rvListCollect;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvErrorWord;

  @Bindable
  protected EnhancedVM mVm;

  /**
   * Views arrive in alphabetical field order. A subclass must pass each view from its matching
   * bindings slot; for example, btnNext comes from slot 13.
   */
  protected AcEnhancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout cvItem, EmptyView evEmpty, LinearLayout llErrorWord,
      LinearLayout llTop, NetErrorView nvError, NestedScrollView nvList, RadioButton rbCollect,
      RadioButton rbError, XRecyclerView rvList, XRecyclerView rvListCollect, TitleBarView tbTitle,
      TextView tvErrorWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvItem = cvItem;
    this.evEmpty = evEmpty;
    this.llErrorWord = llErrorWord;
    this.llTop = llTop;
    this.nvError = nvError;
    this.nvList = nvList;
    this.rbCollect = rbCollect;
    this.rbError = rbError;
    this.rvList = rvList;
    this.rvListCollect = rvListCollect;
    this.tbTitle = tbTitle;
    this.tvErrorWord = tvErrorWord;
  }

  public abstract void setVm(@Nullable EnhancedVM vm);

  @Nullable
  public EnhancedVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static AcEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcEnhancedBinding>inflateInternal(inflater, R.layout.ac_enhanced, root, attachToRoot, component);
  }

  @NonNull
  public static AcEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static AcEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcEnhancedBinding>inflateInternal(inflater, R.layout.ac_enhanced, null, false, component);
  }

  public static AcEnhancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree that was already inflated from ac_enhanced, instead of inflating again.
   */
  @Deprecated
  public static AcEnhancedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcEnhancedBinding)bind(component, view, R.layout.ac_enhanced);
  }
}
