/*
 * Exposes five plain View fields, level1 to level5, from the view_network_quality layout. The
 * static bind and inflate methods pass that layout resource to the ViewDataBinding helpers and
 * cast the result to this type. Forms without a component fill in DataBindingUtil's default and
 * delegate to the deprecated forms, so each path ends in bind(component, view, layout) or
 * inflateInternal. The constructor only stores the five views that a subclass has located.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public abstract class ViewNetworkQualityBinding extends ViewDataBinding {
  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  @NonNull
  public final View level4;

  @NonNull
  public final View level5;

  /**
   * The five views arrive already located; _localFieldCount goes to the base class unchanged.
   */
  public ViewNetworkQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View level1, View level2, View level3, View level4, View level5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
  }

  public static ViewNetworkQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNetworkQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view should come from this layout.
    return (ViewNetworkQualityBinding)bind(component, view, R.layout.view_network_quality);
  }

  @NonNull
  public static ViewNetworkQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated overload, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNetworkQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNetworkQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNetworkQualityBinding)inflateInternal(inflater, R.layout.view_network_quality, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewNetworkQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return (ViewNetworkQualityBinding)inflateInternal(inflater, R.layout.view_network_quality, root, attachToRoot, component);
  }
}
