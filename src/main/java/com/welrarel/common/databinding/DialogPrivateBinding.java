/*
 * Binds the dialog_private layout and exposes four text views: cancel, content, details and ok.
 * The constructor fills them once as final fields. inflate builds a new tree from the layout, and
 * bind wraps an existing view. Both use the default component.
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

public abstract class DialogPrivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvOk;

  /**
   * The parameter order is cancel, content, details, ok; subclasses must pass the views in this
   * order, whatever slots they come from.
   */
  protected DialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvDetails, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component with the dialog_private layout id; attachToRoot decides whether
    // the tree joins root.
    return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivateBinding bind(@NonNull View view) {
    // The cast relies on the base bind building the binding for dialog_private.
    return (DialogPrivateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_private);
  }
}
