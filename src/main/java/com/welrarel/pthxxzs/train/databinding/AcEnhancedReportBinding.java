/*
 * Holds the views of the ac_enhanced_report layout together with its EnhancedReportVM model, and
 * offers static inflate and bind entry points for R.layout.ac_enhanced_report. The views include a
 * top ConstraintLayout with score, previous-score and time texts, and a NestedScrollView
 * containing content and reminder texts. The scroll view also holds two RecyclerView lists, each
 * with its own LinearLayout container. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those with one are deprecated. setVm is abstract, so
 * whether assigning the model changes any view depends on the concrete subclass.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.EnhancedReportVM;

public abstract class AcEnhancedReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvTop;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final NestedScrollView nvContent;

  /**
   * rvList and rvListDelete are separate RecyclerView instances inside llList and llDelete, so
   * each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListDelete;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemindDuo;

  /**
   * tvScore and tvScoreLast are distinct views, so the current and previous values can be set
   * independently.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLast;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected EnhancedReportVM mVm;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass each view from its own
   * bindings slot. Passing two views of the same type in swapped order would not fail any cast;
   * rvList and rvListDelete are an example.
   */
  protected AcEnhancedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvTop, LinearLayout llDelete, LinearLayout llList, LinearLayout llRemind,
      NestedScrollView nvContent, RecyclerView rvList, RecyclerView rvListDelete,
      TitleBarView tbTitle, TextView tvContent, TextView tvRemindDuo, TextView tvScore,
      TextView tvScoreLast, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.llDelete = llDelete;
    this.llList = llList;
    this.llRemind = llRemind;
    this.nvContent = nvContent;
    this.rvList = rvList;
    this.rvListDelete = rvListDelete;
    this.tbTitle = tbTitle;
    this.tvContent = tvContent;
    this.tvRemindDuo = tvRemindDuo;
    this.tvScore = tvScore;
    this.tvScoreLast = tvScoreLast;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so a subclass decides whether setting the model marks flags and requests a rebind.
   */
  public abstract void setVm(@Nullable EnhancedReportVM vm);

  @Nullable
  public EnhancedReportVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static AcEnhancedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcEnhancedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcEnhancedReportBinding>inflateInternal(inflater, R.layout.ac_enhanced_report, root, attachToRoot, component);
  }

  @NonNull
  public static AcEnhancedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static AcEnhancedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcEnhancedReportBinding>inflateInternal(inflater, R.layout.ac_enhanced_report, null, false, component);
  }

  public static AcEnhancedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree that was already inflated from ac_enhanced_report, instead of inflating a new
   * one.
   */
  @Deprecated
  public static AcEnhancedReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcEnhancedReportBinding)bind(component, view, R.layout.ac_enhanced_report);
  }
}
