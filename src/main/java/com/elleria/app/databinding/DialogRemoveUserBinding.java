/*
 * Exposes the title, warning message, divider and the cancel and submit buttons of the
 * dialog_remove_user layout as final fields, with static factories that inflate that layout or
 * bind to an existing view from it. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to deprecated ones, which call ViewDataBinding's inflateInternal or bind
 * with the layout id fixed and cast the result.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class DialogRemoveUserBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont btnCancel;

  @NonNull
  public final ButtonCustomFont btnSubmit;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextViewCustomFont tvTitle;

  @NonNull
  public final TextViewCustomFont tvWarningMsg;

  public DialogRemoveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont btnCancel, ButtonCustomFont btnSubmit, View divider1,
      TextViewCustomFont tvTitle, TextViewCustomFont tvWarningMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.divider1 = divider1;
    this.tvTitle = tvTitle;
    this.tvWarningMsg = tvWarningMsg;
  }

  /**
   * Binds to a view already inflated from dialog_remove_user; the cast in the overload it calls
   * assumes that layout.
   */
  public static DialogRemoveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemoveUserBinding)bind(component, view, R.layout.dialog_remove_user);
  }

  @Deprecated
  @NonNull
  public static DialogRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation through DataBindingUtil, and the cast narrows its
    // ViewDataBinding result to this class.
    return (DialogRemoveUserBinding)inflateInternal(inflater, R.layout.dialog_remove_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached and the root element's layout_
    // attributes are not applied.
    return (DialogRemoveUserBinding)inflateInternal(inflater, R.layout.dialog_remove_user, null, false, component);
  }
}
