/*
 * Gives typed access to the eighteen named views of the dialog_error_word layout: a cancel image,
 * three card views and three linear layouts named low, middle and high, score, count and time text
 * views, three check boxes, a training-time text and a submit button. The layout declares no data
 * variable, so there is no view model field or setter and callers read and write the views
 * directly. All static inflate and bind methods resolve to the same layout resource, differing
 * only in parent handling and binding component.
 */
package com.welrarel.pthxxzs.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.train.R;

public abstract class DialogErrorWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbPinyin;

  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final CheckBox cbResult;

  @NonNull
  public final CardView cvHigh;

  @NonNull
  public final CardView cvLow;

  @NonNull
  public final CardView cvMiddle;

  @NonNull
  public final ImageView ibCancel;

  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final LinearLayout llMiddle;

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

  @NonNull
  public final TextView tvTrainTime;

  /**
   * Only stores the views it is given, in alphabetical field order; _localFieldCount goes straight
   * to ViewDataBinding and locating the views happens before this constructor runs.
   */
  protected DialogErrorWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbPinyin, CheckBox cbPlay, CheckBox cbResult, CardView cvHigh,
      CardView cvLow, CardView cvMiddle, ImageView ibCancel, LinearLayout llHigh,
      LinearLayout llLow, LinearLayout llMiddle, TextView tvCountFramingError,
      TextView tvCountText, TextView tvFramingErrorText, TextView tvScore, TextView tvScoreText,
      TextView tvTime, TextView tvTrainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbPinyin = cbPinyin;
    this.cbPlay = cbPlay;
    this.cbResult = cbResult;
    this.cvHigh = cvHigh;
    this.cvLow = cvLow;
    this.cvMiddle = cvMiddle;
    this.ibCancel = ibCancel;
    this.llHigh = llHigh;
    this.llLow = llLow;
    this.llMiddle = llMiddle;
    this.tvCountFramingError = tvCountFramingError;
    this.tvCountText = tvCountText;
    this.tvFramingErrorText = tvFramingErrorText;
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvTime = tvTime;
    this.tvTrainTime = tvTrainTime;
  }

  /**
   * Usual entry point: uses the default binding component; root supplies layout params and becomes
   * the parent only when attachToRoot is true.
   */
  @NonNull
  public static DialogErrorWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component, which is handed to inflateInternal along
   * with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static DialogErrorWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorWordBinding>inflateInternal(inflater, R.layout.dialog_error_word, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static DialogErrorWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorWordBinding>inflateInternal(inflater, R.layout.dialog_error_word, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_error_word instead of inflating a new hierarchy.
   */
  public static DialogErrorWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogErrorWordBinding)bind(component, view, R.layout.dialog_error_word);
  }
}
