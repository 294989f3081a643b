/*
 * Declares a typed view holder for the ac_exam_report layout. It has one public final reference
 * for each view the exam report screen uses, plus a slot for an ExamReportVM. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id to the data
 * binding library. The library builds the concrete binding, which finds each view and passes it
 * into the protected constructor. After construction the view fields never change, so code can
 * keep using them for the life of the binding; only the view model slot is replaced, through
 * setVm.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.ExamReportVM;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract so that the concrete binding can supply setVm and the binding logic. The fields are
 * marked NonNull, meaning the layout is expected to contain each listed view with a matching type.
 */
public abstract class AcExamReportBinding extends ViewDataBinding {
  /**
   * Fields appear in alphabetical order of name, and the constructor takes its parameters in that
   * same order, not in layout order.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout llAssign;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llRemindAssign;

  @NonNull
  public final LinearLayout llRemindDuan;

  @NonNull
  public final LinearLayout llRemindDuo;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RecyclerView rvAssign;

  @NonNull
  public final RecyclerView rvMultl;

  @NonNull
  public final RecyclerView rvShort;

  @NonNull
  public final RecyclerView rvSingle;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvDuanwen;

  @NonNull
  public final TextView tvDuo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMingti;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindAssign;

  @NonNull
  public final TextView tvRemindDuan;

  @NonNull
  public final TextView tvRemindDuo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreAssign;

  @NonNull
  public final TextView tvScoreDan;

  @NonNull
  public final TextView tvScoreDuanwen;

  @NonNull
  public final TextView tvScoreDuo;

  @NonNull
  public final TextView tvScoreMingti;

  @NonNull
  public final TextView tvScoreMultl;

  @NonNull
  public final TextView tvScoreShort;

  @NonNull
  public final TextView tvScoreSingle;

  /**
   * Current view model. It is protected so the concrete binding can write it, and marked Bindable
   * so the library treats it as the layout variable. It stays null until setVm is called.
   */
  @Bindable
  protected ExamReportVM mVm;

  /**
   * Receives views already located and cast by the concrete binding and stores each one once. Many
   * parameters share the TextView type, so a swapped argument would still compile but wire the
   * wrong view; the caller's order must match this list. _localFieldCount is passed through to
   * ViewDataBinding as the number of observed fields.
   */
  protected AcExamReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, LinearLayout llAssign, LinearLayout llDialog,
      LinearLayout llRemind, LinearLayout llRemindAssign, LinearLayout llRemindDuan,
      LinearLayout llRemindDuo, NestedScrollView nvContent, RecyclerView rvAssign,
      RecyclerView rvMultl, RecyclerView rvShort, RecyclerView rvSingle, TitleBarView tbTitle,
      TextView tvDan, TextView tvDuanwen, TextView tvDuo, TextView tvLevel, TextView tvMingti,
      TextView tvRemind, TextView tvRemindAssign, TextView tvRemindDuan, TextView tvRemindDuo,
      TextView tvScore, TextView tvScoreAssign, TextView tvScoreDan, TextView tvScoreDuanwen,
      TextView tvScoreDuo, TextView tvScoreMingti, TextView tvScoreMultl, TextView tvScoreShort,
      TextView tvScoreSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.llAssign = llAssign;
    this.llDialog = llDialog;
    this.llRemind = llRemind;
    this.llRemindAssign = llRemindAssign;
    this.llRemindDuan = llRemindDuan;
    this.llRemindDuo = llRemindDuo;
    this.nvContent = nvContent;
    this.rvAssign = rvAssign;
    this.rvMultl = rvMultl;
    this.rvShort = rvShort;
    this.rvSingle = rvSingle;
    this.tbTitle = tbTitle;
    this.tvDan = tvDan;
    this.tvDuanwen = tvDuanwen;
    this.tvDuo = tvDuo;
    this.tvLevel = tvLevel;
    this.tvMingti = tvMingti;
    this.tvRemind = tvRemind;
    this.tvRemindAssign = tvRemindAssign;
    this.tvRemindDuan = tvRemindDuan;
    this.tvRemindDuo = tvRemindDuo;
    this.tvScore = tvScore;
    this.tvScoreAssign = tvScoreAssign;
    this.tvScoreDan = tvScoreDan;
    this.tvScoreDuanwen = tvScoreDuanwen;
    this.tvScoreDuo = tvScoreDuo;
    this.tvScoreMingti = tvScoreMingti;
    this.tvScoreMultl = tvScoreMultl;
    this.tvScoreShort = tvScoreShort;
    this.tvScoreSingle = tvScoreSingle;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mVm; null is accepted.
   */
  public abstract void setVm(@Nullable ExamReportVM vm);

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public ExamReportVM getVm() {
    return mVm;
  }

  /**
   * Inflates ac_exam_report under root using the library's default binding component. With
   * attachToRoot true the new view is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static AcExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through ViewDataBinding.inflateInternal with
   * R.layout.ac_exam_report; every other inflate overload ends up here.
   */
  @NonNull
  @Deprecated
  public static AcExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcExamReportBinding>inflateInternal(inflater, R.layout.ac_exam_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * attached somewhere.
   */
  @NonNull
  public static AcExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attach, which is what the single-argument overload relies on.
   */
  @NonNull
  @Deprecated
  public static AcExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcExamReportBinding>inflateInternal(inflater, R.layout.ac_exam_report, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static AcExamReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view against R.layout.ac_exam_report through the library and casts
   * the result to this type.
   */
  @Deprecated
  public static AcExamReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcExamReportBinding)bind(component, view, R.layout.ac_exam_report);
  }
}
