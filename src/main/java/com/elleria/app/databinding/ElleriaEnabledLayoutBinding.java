/*
 * Wraps the views of the elleria_enabled layout so callers reach them as typed fields rather than
 * looking each one up by id. An instance comes from bind, for a view tree that is already
 * inflated, or from an inflate overload, which inflates the layout and binds it in one step. The
 * concrete subclass finds the views and passes them to the constructor. The forms without a
 * component argument pass the library's default binding component on to the deprecated forms that
 * take one explicitly.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Holds the views of R.layout.elleria_enabled_layout as final fields. The layout declares no
 * variables, so this binding only exposes views.
 */
public abstract class ElleriaEnabledLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View alignDescriptionView;

  @NonNull
  public final TextViewCustomFont impDescription;

  @NonNull
  public final TextViewCustomFont importantText;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final ButtonCustomFont okButton;

  @NonNull
  public final TextViewCustomFont elleriaEnabledTitle;

  @NonNull
  public final TextViewCustomFont unlockEnabledText;

  /**
   * Stores the views the subclass has already found. _localFieldCount goes to the base class as
   * the number of observable fields to track, and the subclass passes 0 because the layout
   * declares no variables.
   */
  public ElleriaEnabledLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignDescriptionView, TextViewCustomFont impDescription,
      TextViewCustomFont importantText, NestedScrollView nestedView, ButtonCustomFont okButton,
      TextViewCustomFont elleriaEnabledTitle, TextViewCustomFont unlockEnabledText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignDescriptionView = alignDescriptionView;
    this.impDescription = impDescription;
    this.importantText = importantText;
    this.nestedView = nestedView;
    this.okButton = okButton;
    this.elleriaEnabledTitle = elleriaEnabledTitle;
    this.unlockEnabledText = unlockEnabledText;
  }

  /**
   * Delegates with the default component held by DataBindingUtil, which is null unless one was set
   * there.
   */
  public static ElleriaEnabledLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElleriaEnabledLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.elleria_enabled_layout.
    return (ElleriaEnabledLayoutBinding)bind(component, view, R.layout.elleria_enabled_layout);
  }

  @NonNull
  public static ElleriaEnabledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ElleriaEnabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElleriaEnabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ElleriaEnabledLayoutBinding)inflateInternal(inflater, R.layout.elleria_enabled_layout, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, so the inflated root gets no parent layout
   * parameters and stays detached.
   */
  @NonNull
  @Deprecated
  public static ElleriaEnabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ElleriaEnabledLayoutBinding)inflateInternal(inflater, R.layout.elleria_enabled_layout, null, false, component);
  }
}
