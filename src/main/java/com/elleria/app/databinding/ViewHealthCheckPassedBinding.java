/*
 * Gives typed access to the four views of the view_health_check_passed layout: an image, two
 * custom-font texts and a custom-font button. The static bind and inflate methods pass that layout
 * resource to the ViewDataBinding helpers and cast what comes back to this type. Forms without a
 * component fill in DataBindingUtil's default and delegate to the deprecated forms, so each entry
 * point ends in bind(component, view, layout) or inflateInternal. The constructor only stores
 * views that a subclass has already found in the inflated tree.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ViewHealthCheckPassedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewCustomFont subTitle;

  @NonNull
  public final ButtonCustomFont submit;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * The views arrive already located, and the constructor keeps them in final fields;
   * _localFieldCount goes to the base class unchanged as the number of observed fields the
   * subclass tracks.
   */
  public ViewHealthCheckPassedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextViewCustomFont subTitle, ButtonCustomFont submit,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
  }

  public static ViewHealthCheckPassedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used for a view already inflated from this layout; the cast expects the binding returned for
   * that view to be of this type.
   */
  @Deprecated
  public static ViewHealthCheckPassedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHealthCheckPassedBinding)bind(component, view, R.layout.view_health_check_passed);
  }

  @NonNull
  public static ViewHealthCheckPassedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated one-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHealthCheckPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHealthCheckPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHealthCheckPassedBinding)inflateInternal(inflater, R.layout.view_health_check_passed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewHealthCheckPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ViewHealthCheckPassedBinding)inflateInternal(inflater, R.layout.view_health_check_passed, root, attachToRoot, component);
  }
}
