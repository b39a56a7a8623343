/*
 * Declares the binding type for the activity_support_web layout, with fields for its ProgressBar
 * and WebView. A caller gets an instance by inflating the layout or by binding an existing view.
 * Every inflate overload ends in inflateInternal with the fixed layout id, and every bind overload
 * ends in ViewDataBinding.bind; overloads without a component parameter pass DataBindingUtil's
 * default.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public abstract class ActivitySupportWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Both views are stored once the base constructor has run; subclasses must pass the progress bar
   * before the web view.
   */
  public ActivitySupportWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySupportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupportWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root at once or root only supplies layout
    // parameters.
    return (ActivitySupportWebBinding)ViewDataBinding.<ActivitySupportWebBinding>inflateInternal(inflater, R.layout.activity_support_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySupportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivitySupportWebBinding)ViewDataBinding.<ActivitySupportWebBinding>inflateInternal(inflater, R.layout.activity_support_web, null, false, component);
  }

  public static ActivitySupportWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportWebBinding)bind(component, view, R.layout.activity_support_web);
  }
}
