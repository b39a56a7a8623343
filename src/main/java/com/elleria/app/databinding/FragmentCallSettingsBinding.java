/*
 * Exposes typed references to the views of the fragment_call_settings layout that the code uses,
 * plus nested bindings for its two included layouts, so callers can reach views without looking
 * them up. Callers get an instance from one of the inflate overloads, which build the view tree,
 * or from bind, which wraps a tree that is already inflated. Each of these ends in a
 * ViewDataBinding helper with the layout id fixed. Every field is final and is set once by the
 * constructor, which a concrete subclass calls after it has located the views.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentCallSettingsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included action-button layout rather than a plain view, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final ViewActionButtonBinding buttonLayout;

  @NonNull
  public final AppCompatSpinner countryCode;

  @NonNull
  public final TextViewCustomFont info;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final EditTextCustomFont phoneNumberInput;

  @NonNull
  public final TextViewCustomFont phoneNumberLabel;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextViewCustomFont routingLabel;

  /**
   * Nested binding for the included title layout. It is created, invalidated and executed together
   * with this binding.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final AppCompatRadioButton viaApp;

  @NonNull
  public final TextViewCustomFont viaAppLabel;

  @NonNull
  public final AppCompatRadioButton viaPhone;

  @NonNull
  public final TextViewCustomFont viaPhoneLabel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the table of observed fields.
   * The views are stored exactly in parameter order, so a subclass must pass them in this order.
   */
  public FragmentCallSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewActionButtonBinding buttonLayout, AppCompatSpinner countryCode,
      TextViewCustomFont info, Guideline leftGuideline, LoadingView loadingView,
      EditTextCustomFont phoneNumberInput, TextViewCustomFont phoneNumberLabel,
      Guideline rightGuideline, TextViewCustomFont routingLabel, ViewTitleBinding titleLayout,
      AppCompatRadioButton viaApp, TextViewCustomFont viaAppLabel, AppCompatRadioButton viaPhone,
      TextViewCustomFont viaPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.countryCode = countryCode;
    this.info = info;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
    this.rightGuideline = rightGuideline;
    this.routingLabel = routingLabel;
    this.titleLayout = titleLayout;
    this.viaApp = viaApp;
    this.viaAppLabel = viaAppLabel;
    this.viaPhone = viaPhone;
    this.viaPhoneLabel = viaPhoneLabel;
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters for the root. When it
    // is true, the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches fragment_call_settings
    // whatever component is passed.
    return ViewDataBinding.<FragmentCallSettingsBinding>inflateInternal(inflater, R.layout.fragment_call_settings, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSettingsBinding>inflateInternal(inflater, R.layout.fragment_call_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_call_settings layout, because the
   * two-argument overload casts the result to this type.
   */
  public static FragmentCallSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallSettingsBinding)bind(component, view, R.layout.fragment_call_settings);
  }
}
