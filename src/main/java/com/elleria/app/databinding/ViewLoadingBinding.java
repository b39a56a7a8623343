/*
 * Exposes the two ProgressBar views of the view_loading layout. Static bind and inflate methods
 * pass that layout resource to the ViewDataBinding helpers and cast the result to this type. Forms
 * without a component fill in DataBindingUtil's default and delegate to the deprecated forms,
 * which do the work. The constructor stores the two bars that a subclass finds in the inflated
 * tree.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar centreCircleProgressBar;

  @NonNull
  public final ProgressBar topHorizontalProgressBar;

  /**
   * The bars arrive already located; _localFieldCount goes to the base class unchanged.
   */
  public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar centreCircleProgressBar, ProgressBar topHorizontalProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centreCircleProgressBar = centreCircleProgressBar;
    this.topHorizontalProgressBar = topHorizontalProgressBar;
  }

  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view should come from this layout.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the deprecated overload with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLoadingBinding)inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (ViewLoadingBinding)inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }
}
