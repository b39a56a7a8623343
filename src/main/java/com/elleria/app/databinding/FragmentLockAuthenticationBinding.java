/*
 * Gives a fragment typed references to the two views of fragment_lock_authentication: a progress
 * bar and a WebView. The inflate overloads call ViewDataBinding.inflateInternal with this layout's
 * id, and the bind overloads wrap an existing root. The concrete subclass constructor fills both
 * final fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Both fields are final and set only in the constructor.
 */
public abstract class FragmentLockAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbAuth;

  @NonNull
  public final WebView wvLockAuth;

  /**
   * pbAuth and wvLockAuth are assigned by position, so a subclass must pass them in this order.
   */
  public FragmentLockAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbAuth, WebView wvLockAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAuth = pbAuth;
    this.wvLockAuth = wvLockAuth;
  }

  @NonNull
  public static FragmentLockAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params, and the caller adds the root.
    return ViewDataBinding.<FragmentLockAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_lock_authentication, null, false, component);
  }

  @NonNull
  public static FragmentLockAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent immediately.
    return ViewDataBinding.<FragmentLockAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_lock_authentication, parent, attachToParent, component);
  }

  public static FragmentLockAuthenticationBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_lock_authentication inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (FragmentLockAuthenticationBinding)bind(component, view, R.layout.fragment_lock_authentication);
  }
}
