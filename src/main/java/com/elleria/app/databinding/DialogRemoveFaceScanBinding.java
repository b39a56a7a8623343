/*
 * Gives typed access to the cancel and confirm buttons, the icon and the title of the
 * dialog_remove_face_scan layout, and provides static factories that inflate that layout or bind
 * to a view already inflated from it. The plain overloads fill in DataBindingUtil's default
 * component and hand off to deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with the layout id fixed and cast the result to this class.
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

public abstract class DialogRemoveFaceScanBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont cancel;

  @NonNull
  public final ButtonCustomFont confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewCustomFont title;

  public DialogRemoveFaceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont cancel, ButtonCustomFont confirm, ImageView icon,
      TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Wraps a view already inflated from dialog_remove_face_scan; the cast in the overload it calls
   * assumes that layout.
   */
  public static DialogRemoveFaceScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoveFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, its layout params apply to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveFaceScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemoveFaceScanBinding)bind(component, view, R.layout.dialog_remove_face_scan);
  }

  @Deprecated
  @NonNull
  public static DialogRemoveFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout via DataBindingUtil, and the cast narrows the
    // general result to this binding type.
    return (DialogRemoveFaceScanBinding)inflateInternal(inflater, R.layout.dialog_remove_face_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveFaceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached view whose root element's layout_ attributes are
    // not applied.
    return (DialogRemoveFaceScanBinding)inflateInternal(inflater, R.layout.dialog_remove_face_scan, null, false, component);
  }
}
