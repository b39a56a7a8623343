/*
 * Holds the views of layout_health_page: a fragment container, the child ViewTitleBinding of an
 * included header, and a plain View. It also provides static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in the library's bind. The short forms supply DataBindingUtil's default component.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elleria.app.R;

public abstract class LayoutHealthPageBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ViewTitleBinding headerLayout;

  @NonNull
  public final View notSupportedLayout;

  /**
   * headerLayout is a child binding rather than a view. The concrete subclass passes a local field
   * count of one so the base class has a slot for it.
   */
  public LayoutHealthPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ViewTitleBinding headerLayout,
      View notSupportedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.headerLayout = headerLayout;
    this.notSupportedLayout = notSupportedLayout;
  }

  @NonNull
  public static LayoutHealthPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHealthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHealthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutHealthPageBinding>inflateInternal(inflater, R.layout.layout_health_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHealthPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutHealthPageBinding>inflateInternal(inflater, R.layout.layout_health_page, root, attachToRoot, component);
  }

  public static LayoutHealthPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_health_page.
    return (LayoutHealthPageBinding)bind(component, view, R.layout.layout_health_page);
  }
}
