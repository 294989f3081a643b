/*
 * Holds typed references to the twenty-seven id'd views of the fr_train layout and a bindable
 * TrainFrVM variable. It also provides static factories that inflate or bind that layout. Each
 * overload routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fr_train, leaving the choice of concrete subclass to the data binding runtime. The
 * constructor copies each view argument into its final field once. mVm is the only mutable state
 * and changes through the subclass's setVm.
 */
package com.welrarel.pthxxzs.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarel.pthxxzs.main.R;
import com.welrarel.pthxxzs.main.vm.TrainFrVM;

public abstract class FrTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFast;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivEntry;

  @NonNull
  public final LinearLayout llCollectWord;

  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final LinearLayout llErrorWord;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvDuanwen;

  @NonNull
  public final TextView tvDuo;

  @NonNull
  public final TextView tvEnhancend;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvMingti;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDan;

  @NonNull
  public final TextView tvScoreDuanwen;

  @NonNull
  public final TextView tvScoreDuo;

  @NonNull
  public final TextView tvScoreFen;

  @NonNull
  public final TextView tvScoreMingti;

  @NonNull
  public final TextView tvTrain;

  /**
   * Null until a view model is supplied through setVm, which also accepts null.
   */
  @Bindable
  protected TrainFrVM mVm;

  /**
   * The twenty-seven view parameters follow the alphabetical order of the field names, from
   * btnFast through tvTrain. A subclass must supply views in that same order, because each
   * argument is stored by position, not looked up by id.
   */
  protected FrTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFast, TextView btnReport, ConstraintLayout clRight, ImageView ivEntry,
      LinearLayout llCollectWord, LinearLayout llEntry, LinearLayout llErrorWord,
      LinearLayout llNotice, LinearLayout llQuery, LinearLayout llTrain, RecyclerView rvList,
      TextView tvCollect, TextView tvDan, TextView tvDuanwen, TextView tvDuo,
      TextView tvEnhancend, TextView tvError, TextView tvLevel, TextView tvLevelTitle,
      TextView tvMingti, TextView tvScore, TextView tvScoreDan, TextView tvScoreDuanwen,
      TextView tvScoreDuo, TextView tvScoreFen, TextView tvScoreMingti, TextView tvTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFast = btnFast;
    this.btnReport = btnReport;
    this.clRight = clRight;
    this.ivEntry = ivEntry;
    this.llCollectWord = llCollectWord;
    this.llEntry = llEntry;
    this.llErrorWord = llErrorWord;
    this.llNotice = llNotice;
    this.llQuery = llQuery;
    this.llTrain = llTrain;
    this.rvList = rvList;
    this.tvCollect = tvCollect;
    this.tvDan = tvDan;
    this.tvDuanwen = tvDuanwen;
    this.tvDuo = tvDuo;
    this.tvEnhancend = tvEnhancend;
    this.tvError = tvError;
    this.tvLevel = tvLevel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvMingti = tvMingti;
    this.tvScore = tvScore;
    this.tvScoreDan = tvScoreDan;
    this.tvScoreDuanwen = tvScoreDuanwen;
    this.tvScoreDuo = tvScoreDuo;
    this.tvScoreFen = tvScoreFen;
    this.tvScoreMingti = tvScoreMingti;
    this.tvTrain = tvTrain;
  }

  /**
   * Subclasses decide what storing the view model does; the base class only exposes it through
   * getVm.
   */
  public abstract void setVm(@Nullable TrainFrVM vm);

  @Nullable
  public TrainFrVM getVm() {
    // Returns whatever was last stored, including null.
    return mVm;
  }

  @NonNull
  public static FrTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only provides
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the runtime unchanged.
    return ViewDataBinding.<FrTrainBinding>inflateInternal(inflater, R.layout.fr_train, root, attachToRoot, component);
  }

  @NonNull
  public static FrTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters in the root element of fr_train are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FrTrainBinding>inflateInternal(inflater, R.layout.fr_train, null, false, component);
  }

  public static FrTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fr_train layout.
    return (FrTrainBinding)bind(component, view, R.layout.fr_train);
  }
}
