/*
 * Gives typed access to the ten views with ids in fragment_temperature_check. Among them are a
 * MaterialCheckBox, an EditTextCustomFont, the app's LoadingView, a submit button and two
 * guidelines. The constructor sets each final field once. The static inflate and bind factories
 * pass this layout id to ViewDataBinding and return a binding whose class extends this one.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentTemperatureCheckBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextViewCustomFont degreesLabel;

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * LoadingView is an app class rather than a platform widget. The binding only holds the
   * reference to it.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextViewCustomFont subTitle;

  @NonNull
  public final ButtonCustomFont submit;

  @NonNull
  public final EditTextCustomFont temperature;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Views are taken in field declaration order and assigned once. Several parameters share a type,
   * so a caller passing them in the wrong order would still compile.
   */
  public FragmentTemperatureCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkbox, TextViewCustomFont degreesLabel,
      TextViewCustomFont description, Guideline leftGuideline, LoadingView loadingView,
      Guideline rightGuideline, TextViewCustomFont subTitle, ButtonCustomFont submit,
      EditTextCustomFont temperature, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.degreesLabel = degreesLabel;
    this.description = description;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.rightGuideline = rightGuideline;
    this.subTitle = subTitle;
    this.submit = submit;
    this.temperature = temperature;
    this.title = title;
  }

  @NonNull
  public static FragmentTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, with no parent
    // layout params. The caller attaches it.
    return ViewDataBinding.<FragmentTemperatureCheckBinding>inflateInternal(inflater, R.layout.fragment_temperature_check, null, false, component);
  }

  @NonNull
  public static FragmentTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. When attachToRoot is true, the inflated
    // views are added to root.
    return ViewDataBinding.<FragmentTemperatureCheckBinding>inflateInternal(inflater, R.layout.fragment_temperature_check, root, attachToRoot, component);
  }

  public static FragmentTemperatureCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_temperature_check hierarchy. The cast holds because
    // the binding for this layout id extends this class.
    return (FragmentTemperatureCheckBinding)bind(component, view, R.layout.fragment_temperature_check);
  }
}
