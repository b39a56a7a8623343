/*
 * Holds the progress bar and web view of the admin dashboard layout and provides static inflate
 * and bind routes for it. Every route resolves to inflateInternal or bind with
 * R.layout.layout_admin_dashboard. The overloads without a component supply DataBindingUtil's
 * default one.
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

public abstract class LayoutAdminDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The two views are stored as passed; ProgressBar and WebView are different types, so swapping
   * the arguments fails to compile.
   */
  public LayoutAdminDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static LayoutAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both of these overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_admin_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no container layout parameters until it is added
    // to one.
    return inflateInternal(inflater, R.layout.layout_admin_dashboard, null, false, component);
  }

  public static LayoutAdminDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdminDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_admin_dashboard.
    return (LayoutAdminDashboardBinding) bind(component, view, R.layout.layout_admin_dashboard);
  }
}
