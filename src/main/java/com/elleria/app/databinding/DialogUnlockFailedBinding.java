/*
 * Holds the single error message view of the dialog_unlock_failed layout and offers inflate and
 * bind entry points that return a typed binding for it. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_unlock_failed.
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

public abstract class DialogUnlockFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont errorMsg;

  /**
   * errorMsg is the only view exposed. The local field count comes from the subclass and is zero
   * in DialogUnlockFailedBindingImpl.
   */
  public DialogUnlockFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont errorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
  }

  @NonNull
  public static DialogUnlockFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Relies on R.layout.dialog_unlock_failed mapping to a DialogUnlockFailedBinding subclass.
    return ViewDataBinding.<DialogUnlockFailedBinding>inflateInternal(inflater, R.layout.dialog_unlock_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockFailedBinding>inflateInternal(inflater, R.layout.dialog_unlock_failed, null, false, component);
  }

  public static DialogUnlockFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_unlock_failed layout for the cast to hold.
    return (DialogUnlockFailedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_unlock_failed);
  }
}
