/*
 * Exposes the single ButtonCustomFont of the view_sl_action_button layout and the static ways to
 * obtain it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.view_sl_action_button, and the ones without a component argument add
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view in the same way.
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
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;

public abstract class ViewSlActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont button;

  /**
   * Stores the button that the subclass maps from the layout; the root and the local-field count
   * go straight to ViewDataBinding.
   */
  public ViewSlActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ViewSlActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static ViewSlActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSlActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSlActionButtonBinding>inflateInternal(inflater, R.layout.view_sl_action_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSlActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSlActionButtonBinding>inflateInternal(inflater, R.layout.view_sl_action_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload below casts the result to this
   * type.
   */
  public static ViewSlActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSlActionButtonBinding)bind(component, view, R.layout.view_sl_action_button);
  }
}
