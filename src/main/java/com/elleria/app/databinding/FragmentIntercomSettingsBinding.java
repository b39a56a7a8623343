/*
 * Gives a fragment typed references to the fragment_intercom_settings views: two labelled rows for
 * call route and call ringtone, two dividers and an included title layout. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, and binding an existing view goes through
 * the base bind. In both cases the concrete subclass constructor supplies the views. Unlike the
 * plain views, titleLayout is itself a binding, so its state is kept in step with this one.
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

/**
 * Fields are final and set only in the constructor, so a subclass must hand over all views and the
 * nested binding in one call.
 */
public abstract class FragmentIntercomSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * A nested binding for the included view_title layout rather than a View. Its views are reached
   * through it, and its rebinds are driven from this binding.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  @NonNull
  public final TextViewCustomFont tvCallRingtoneTitle;

  @NonNull
  public final TextViewCustomFont tvCallRingtoneValue;

  @NonNull
  public final TextViewCustomFont tvCallRouteTitle;

  @NonNull
  public final TextViewCustomFont tvCallRouteValue;

  /**
   * Arguments are assigned by position, so a subclass must keep this order. _localFieldCount
   * counts the observable fields it tracks, including the nested binding.
   */
  public FragmentIntercomSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerOne, View dividerTwo, ViewTitleBinding titleLayout,
      TextViewCustomFont tvCallRingtoneTitle, TextViewCustomFont tvCallRingtoneValue,
      TextViewCustomFont tvCallRouteTitle, TextViewCustomFont tvCallRouteValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.titleLayout = titleLayout;
    this.tvCallRingtoneTitle = tvCallRingtoneTitle;
    this.tvCallRingtoneValue = tvCallRingtoneValue;
    this.tvCallRouteTitle = tvCallRouteTitle;
    this.tvCallRouteValue = tvCallRouteValue;
  }

  @NonNull
  public static FragmentIntercomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and does not attach the result to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntercomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false applies no container layout params, and the caller
    // adds the root itself.
    return ViewDataBinding.<FragmentIntercomSettingsBinding>inflateInternal(inflater, R.layout.fragment_intercom_settings, null, false, component);
  }

  @NonNull
  public static FragmentIntercomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntercomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent at once. False only uses parent for layout
    // params.
    return ViewDataBinding.<FragmentIntercomSettingsBinding>inflateInternal(inflater, R.layout.fragment_intercom_settings, parent, attachToParent, component);
  }

  public static FragmentIntercomSettingsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_intercom_settings inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntercomSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed to this layout id.
    return (FragmentIntercomSettingsBinding)bind(component, view, R.layout.fragment_intercom_settings);
  }
}
