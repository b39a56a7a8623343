/*
 * Exposes the single button of the view_action_button layout as a field. bind wraps a view that is
 * already inflated, and the inflate overloads create the view and bind it. The overloads without a
 * component use the library's default one.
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

public abstract class ViewActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont button;

  /**
   * The button is the layout's only bound view, and the subclass passes the root view in as it.
   */
  public ViewActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  public static ViewActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewActionButtonBinding)bind(component, view, R.layout.view_action_button);
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the button is returned
   * unattached.
   */
  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewActionButtonBinding)inflateInternal(inflater, R.layout.view_action_button, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the button gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewActionButtonBinding)inflateInternal(inflater, R.layout.view_action_button, null, false, component);
  }
}
