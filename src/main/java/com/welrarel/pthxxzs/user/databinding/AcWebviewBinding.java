/*
 * Holds typed references to the title bar and web view of layout ac_webview, with static factories
 * that inflate that layout or bind an existing view of it. It declares no bindable variables, and
 * every inflate path reaches inflateInternal with R.layout.ac_webview.
 */
package com.welrarel.pthxxzs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.user.R;

public abstract class AcWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tbTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Stores both views as given. _localFieldCount goes to the base class unchanged.
   */
  protected AcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView tbTitle, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.wvContent = wvContent;
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcWebviewBinding>inflateInternal(inflater, R.layout.ac_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AcWebviewBinding>inflateInternal(inflater, R.layout.ac_webview, null, false, component);
  }

  public static AcWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ac_webview layout, since the result is cast to this type.
    return (AcWebviewBinding)bind(component, view, R.layout.ac_webview);
  }
}
