/*
 * Holds the twelve views of ac_assign_train that code reaches by id, together with the
 * AssignTrainVM model. The views include start, stop, record and commit controls, a BridgeWebView
 * for page content, a WaveLineView, and text views for time, countdown and reminders. The static
 * inflate and bind overloads all resolve to R.layout.ac_assign_train, and those without a
 * component use DataBindingUtil.getDefaultComponent(). Each view field is final and set once in
 * the constructor, so it always refers to a view of the same inflated tree.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.train.R;
import com.welrarel.pthxxzs.train.vm.AssignTrainVM;

import jaygoo.widget.wlv.WaveLineView;

public abstract class AcAssignTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageButton btnStart;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  /**
   * A BridgeWebView from the jsbridge library, which hosts the content shown during the exercise.
   */
  @NonNull
  public final BridgeWebView wvContent;

  @NonNull
  public final WaveLineView wvRecord;

  @Bindable
  protected AssignTrainVM mVm;

  /**
   * The parameters come in alphabetical field order, not layout order. A subclass must pass each
   * view from its own bindings slot; for example, btnCommit comes from slot 12, not the first
   * slot.
   */
  protected AcAssignTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, ImageButton btnRecord, ImageButton btnStart, TextView btnStop,
      LinearLayout llCommit, LinearLayout llRecord, TitleBarView tbTitle, TextView tvCountDown,
      TextView tvRemind, TextView tvTime, BridgeWebView wvContent, WaveLineView wvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnRecord = btnRecord;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.llCommit = llCommit;
    this.llRecord = llRecord;
    this.tbTitle = tbTitle;
    this.tvCountDown = tvCountDown;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
    this.wvContent = wvContent;
    this.wvRecord = wvRecord;
  }

  /**
   * Abstract, so the concrete binding decides whether assigning a model triggers a rebind.
   */
  public abstract void setVm(@Nullable AssignTrainVM vm);

  @Nullable
  public AssignTrainVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static AcAssignTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAssignTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAssignTrainBinding>inflateInternal(inflater, R.layout.ac_assign_train, root, attachToRoot, component);
  }

  @NonNull
  public static AcAssignTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. The caller must attach getRoot() to a view hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static AcAssignTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAssignTrainBinding>inflateInternal(inflater, R.layout.ac_assign_train, null, false, component);
  }

  public static AcAssignTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree that was already inflated from ac_assign_train, instead of inflating it again.
   */
  @Deprecated
  public static AcAssignTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAssignTrainBinding)bind(component, view, R.layout.ac_assign_train);
  }
}
