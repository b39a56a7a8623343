/*
 * Holds the views of the dialog_visitor_access_revoke_confirmation layout: a title, an icon and
 * cancel and confirm buttons. It also offers inflate and bind entry points that return a typed
 * binding for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's resource id.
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

public abstract class DialogVisitorAccessRevokeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancel;

  @NonNull
  public final ButtonCustomFont confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Parameters come in alphabetical order of field name (cancel, confirm, icon, title), and a
   * subclass must pass the located views in that order. _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public DialogVisitorAccessRevokeConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustomFont cancel, ButtonCustomFont confirm, ImageView icon,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static DialogVisitorAccessRevokeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisitorAccessRevokeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Relies on R.layout.dialog_visitor_access_revoke_confirmation mapping to a
    // DialogVisitorAccessRevokeConfirmationBinding subclass.
    return ViewDataBinding.<DialogVisitorAccessRevokeConfirmationBinding>inflateInternal(inflater, R.layout.dialog_visitor_access_revoke_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVisitorAccessRevokeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVisitorAccessRevokeConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<DialogVisitorAccessRevokeConfirmationBinding>inflateInternal(inflater, R.layout.dialog_visitor_access_revoke_confirmation, null, false, component);
  }

  public static DialogVisitorAccessRevokeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisitorAccessRevokeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_visitor_access_revoke_confirmation layout for the cast
    // to hold.
    return (DialogVisitorAccessRevokeConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_visitor_access_revoke_confirmation);
  }
}
