/*
 * Exposes the title TextViewCustomFont of the view_title layout, together with the static inflate
 * and bind entry points. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_title, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont title;

  /**
   * Receives the title view from the subclass's mapped array; the root and the local-field count
   * go to ViewDataBinding.
   */
  public ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * attachToRoot false means the parent only supplies layout params.
   */
  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, without attaching.
   */
  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_title, using the default component.
   */
  public static ViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleBinding)bind(component, view, R.layout.view_title);
  }
}
