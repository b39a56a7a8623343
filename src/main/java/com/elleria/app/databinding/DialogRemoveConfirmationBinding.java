/*
 * Exposes the cancel and confirm buttons, the icon and the title of the dialog_remove_confirmation
 * layout as final fields, plus static factories that inflate that layout or bind to a view already
 * inflated from it. Each non-deprecated overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls ViewDataBinding's inflateInternal or bind with
 * the layout id fixed and casts the result to this type.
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

public abstract class DialogRemoveConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancel;

  @NonNull
  public final ButtonCustomFont confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewCustomFont title;

  public DialogRemoveConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont cancel, ButtonCustomFont confirm, ImageView icon,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.icon = icon;
    this.title = title;
  }

  public static DialogRemoveConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a dialog_remove_confirmation inflation, because the cast
    // assumes the returned binding belongs to this layout.
    return (DialogRemoveConfirmationBinding)bind(component, view, R.layout.dialog_remove_confirmation);
  }

  @Deprecated
  @NonNull
  public static DialogRemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRemoveConfirmationBinding)inflateInternal(inflater, R.layout.dialog_remove_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view stays detached and its root element's
    // layout_ attributes are not applied.
    return (DialogRemoveConfirmationBinding)inflateInternal(inflater, R.layout.dialog_remove_confirmation, null, false, component);
  }
}
