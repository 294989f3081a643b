/*
 * Typed view holder for the ac_exam_train layout, exposing the exam training screen's views as
 * public final fields plus an ExamTrainVM slot. The static inflate and bind methods pass
 * R.layout.ac_exam_train to the data binding library, which returns the concrete binding. That
 * binding finds the views and hands them to the protected constructor in the order its parameters
 * list them. The view references are fixed once built, while the view model can be swapped through
 * setVm and read back through getVm.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.ExamTrainVM;

import jaygoo.widget.wlv.WaveLineView;

public abstract class AcExamTrainBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, and the constructor takes them in the same order.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final LinearLayout llAssignTitle;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final RecyclerView rvMultl;

  @NonNull
  public final RecyclerView rvSingle;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleAssign;

  @NonNull
  public final WaveLineView wvRecord;

  /**
   * Layout variable for the view model; it stays null until setVm stores a value.
   */
  @Bindable
  protected ExamTrainVM mVm;

  /**
   * Stores each already-cast view exactly once. Eleven parameters share the TextView type, so the
   * caller's argument order alone decides which view lands in which field.
   */
  protected AcExamTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, TextView btnRecord, LinearLayout llAssignTitle, LinearLayout llCommit,
      RecyclerView rvMultl, RecyclerView rvSingle, TitleBarView tbTitle, TextView tvContent,
      TextView tvCountDown, TextView tvDuan, TextView tvRemind, TextView tvReminder, TextView tvTime,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitleAssign, WaveLineView wvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnRecord = btnRecord;
    this.llAssignTitle = llAssignTitle;
    this.llCommit = llCommit;
    this.rvMultl = rvMultl;
    this.rvSingle = rvSingle;
    this.tbTitle = tbTitle;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvDuan = tvDuan;
    this.tvRemind = tvRemind;
    this.tvReminder = tvReminder;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleAssign = tvTitleAssign;
    this.wvRecord = wvRecord;
  }

  /**
   * Supplied by the concrete binding, which stores the value in mVm; null is accepted.
   */
  public abstract void setVm(@Nullable ExamTrainVM vm);

  @Nullable
  public ExamTrainVM getVm() {
    return mVm;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the view is added
   * to root, or root only lends layout params.
   */
  @NonNull
  public static AcExamTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, inflating R.layout.ac_exam_train through
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AcExamTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcExamTrainBinding>inflateInternal(inflater, R.layout.ac_exam_train, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AcExamTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcExamTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcExamTrainBinding>inflateInternal(inflater, R.layout.ac_exam_train, null, false, component);
  }

  /**
   * Binds a view of this layout that already exists instead of inflating a new one.
   */
  public static AcExamTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view against the layout id and casts it to this type.
   */
  @Deprecated
  public static AcExamTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcExamTrainBinding)bind(component, view, R.layout.ac_exam_train);
  }
}
