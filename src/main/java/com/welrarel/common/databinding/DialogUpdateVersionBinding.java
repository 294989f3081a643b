/*
 * Exposes the four text views of the dialog_update_version layout as typed fields, so callers
 * reach them without looking them up by id. Callers enter through inflate or bind, both of which
 * go through the data-binding library with the default binding component. The concrete subclass
 * then fills the fields from the mapped view tree.
 */
package com.welrarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.common.R;

public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvVersion;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is the number of observable
   * fields watched, passed through unchanged.
   */
  protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateVersionBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from dialog_update_version.
    return (DialogUpdateVersionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update_version);
  }
}
