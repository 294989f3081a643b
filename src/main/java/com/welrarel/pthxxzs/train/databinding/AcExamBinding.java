/*
 * Declares the typed view fields and the view-model property for the ac_exam layout, along with
 * the static factories that create its binding. The inflate overloads inflate R.layout.ac_exam
 * through ViewDataBinding.inflateInternal, while bind attaches a binding to a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component. The
 * constructor only stores the views it is given, and setVm is left to the subclass, which decides
 * how a new view model leads to a rebind.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welrarel.pthxxzs.train.vm.ExamVM;

public abstract class AcExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFast;

  @NonNull
  public final TextView btnReal;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RecyclerView rvMultl;

  @NonNull
  public final RecyclerView rvSingle;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvAssign1;

  @NonNull
  public final TextView tvAssign2;

  @NonNull
  public final TextView tvDuan;

  @Bindable
  protected ExamVM mVm;

  protected AcExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFast, TextView btnReal, NestedScrollView nvContent, RecyclerView rvMultl,
      RecyclerView rvSingle, TitleBarView tbTitle, TextView tvAssign1, TextView tvAssign2,
      TextView tvDuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFast = btnFast;
    this.btnReal = btnReal;
    this.nvContent = nvContent;
    this.rvMultl = rvMultl;
    this.rvSingle = rvSingle;
    this.tbTitle = tbTitle;
    this.tvAssign1 = tvAssign1;
    this.tvAssign2 = tvAssign2;
    this.tvDuan = tvDuan;
  }

  public abstract void setVm(@Nullable ExamVM vm);

  @Nullable
  public ExamVM getVm() {
    return mVm;
  }

  @NonNull
  public static AcExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters; with true, the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcExamBinding>inflateInternal(inflater, R.layout.ac_exam, root, attachToRoot, component);
  }

  @NonNull
  public static AcExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<AcExamBinding>inflateInternal(inflater, R.layout.ac_exam, null, false, component);
  }

  public static AcExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the ac_exam layout id so the lookup builds the binding for that layout.
    return (AcExamBinding)bind(component, view, R.layout.ac_exam);
  }
}
