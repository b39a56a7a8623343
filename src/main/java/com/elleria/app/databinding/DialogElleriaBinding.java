/*
 * Declares the typed view fields and nested button bindings of the dialog_elleria layout, plus the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_elleria, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). DialogElleriaBindingImpl locates the views and passes
 * them to the constructor.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

/**
 * Abstract holder for R.layout.dialog_elleria. The three button fields are nested bindings of
 * included layouts rather than plain views, so each brings its own dirty state.
 */
public abstract class DialogElleriaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewCustomFont message;

  @NonNull
  public final ViewActionButtonBinding negativeButtonLayout;

  @NonNull
  public final ViewActionButtonBinding neutralButtonLayout;

  @NonNull
  public final ViewActionButtonBinding positiveButtonLayout;

  /**
   * Stores views and bindings that a subclass has already located. _localFieldCount is the number
   * of observed fields the subclass tracks: three in DialogElleriaBindingImpl, one per button.
   */
  public DialogElleriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout linearLayout, TextViewCustomFont message,
      ViewActionButtonBinding negativeButtonLayout, ViewActionButtonBinding neutralButtonLayout,
      ViewActionButtonBinding positiveButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.message = message;
    this.negativeButtonLayout = negativeButtonLayout;
    this.neutralButtonLayout = neutralButtonLayout;
    this.positiveButtonLayout = positiveButtonLayout;
  }

  @NonNull
  public static DialogElleriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogElleriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed to the data binding mapper unchanged. The
    // result's type depends on R.layout.dialog_elleria mapping to a DialogElleriaBinding subclass.
    return ViewDataBinding.<DialogElleriaBinding>inflateInternal(inflater, R.layout.dialog_elleria, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElleriaBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogElleriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<DialogElleriaBinding>inflateInternal(inflater, R.layout.dialog_elleria, null, false, component);
  }

  public static DialogElleriaBinding bind(@NonNull View view) {
    // Uses the default component, so this binds the same way as a binding created by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElleriaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_elleria layout, or the returned binding is not of
    // this type.
    return (DialogElleriaBinding)ViewDataBinding.bind(component, view, R.layout.dialog_elleria);
  }
}
