/*
 * Gives typed access to the views of the ac_train_report_list layout and to one bindable
 * TrainReportListVM. Each public final field holds a view located once, when the layout is
 * inflated or bound, so callers reach the title bar, three radio buttons, three list views, the
 * empty and error views and the summary text views without lookups. All static inflate and bind
 * methods resolve to the same layout resource and differ only in parent handling and binding
 * component. setVm is left abstract, so a subclass decides how a new view model leads to
 * rebinding.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welrarel.pthxxzs.common.util.NetErrorView;
import com.welrarel.pthxxzs.common.util.ui.EmptyView;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.TrainReportListVM;

public abstract class AcTrainReportListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final NetErrorView nvError;

  @NonNull
  public final RadioButton rbLevel;

  @NonNull
  public final RadioButton rbReinforcement;

  @NonNull
  public final RadioButton rbRule;

  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final XRecyclerView rvListEnhanced;

  @NonNull
  public final XRecyclerView rvListExam;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvCountFramingError;

  @NonNull
  public final TextView tvCountText;

  @NonNull
  public final TextView tvFramingErrorText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TrainReportListVM mVm;

  /**
   * Receives each view already located by the subclass and only stores it; _localFieldCount goes
   * to ViewDataBinding unchanged and tells it how many observable fields this binding listens to.
   */
  protected AcTrainReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, EmptyView evEmpty, NetErrorView nvError, RadioButton rbLevel,
      RadioButton rbReinforcement, RadioButton rbRule, XRecyclerView rvList,
      XRecyclerView rvListEnhanced, XRecyclerView rvListExam, TitleBarView tbTitle,
      TextView tvCountFramingError, TextView tvCountText, TextView tvFramingErrorText,
      TextView tvScore, TextView tvScoreText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.evEmpty = evEmpty;
    this.nvError = nvError;
    this.rbLevel = rbLevel;
    this.rbReinforcement = rbReinforcement;
    this.rbRule = rbRule;
    this.rvList = rvList;
    this.rvListEnhanced = rvListEnhanced;
    this.rvListExam = rvListExam;
    this.tbTitle = tbTitle;
    this.tvCountFramingError = tvCountFramingError;
    this.tvCountText = tvCountText;
    this.tvFramingErrorText = tvFramingErrorText;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvTime = tvTime;
  }

  /**
   * No default here; the subclass both stores the model and chooses whether to schedule a binding
   * pass.
   */
  public abstract void setVm(@Nullable TrainReportListVM vm);

  @Nullable
  public TrainReportListVM getVm() {
    return mVm;
  }

  /**
   * Usual entry point: uses the library's default binding component; root supplies layout params
   * and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static AcTrainReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTrainReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcTrainReportListBinding>inflateInternal(inflater, R.layout.ac_train_report_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no container layout params
   * and the caller must add it somewhere.
   */
  @NonNull
  public static AcTrainReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTrainReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcTrainReportListBinding>inflateInternal(inflater, R.layout.ac_train_report_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_train_report_list instead of inflating a new hierarchy,
   * using the default binding component.
   */
  public static AcTrainReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTrainReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcTrainReportListBinding)bind(component, view, R.layout.ac_train_report_list);
  }
}
