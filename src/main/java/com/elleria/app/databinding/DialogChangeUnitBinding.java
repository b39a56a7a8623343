/*
 * Gives typed access to the title, warning text, divider, and cancel and submit buttons of
 * dialog_change_unit, plus static inflate and bind entry points. Inflate creates the views from
 * the layout and returns their binding, and bind wraps a root inflated earlier. The overloads
 * without a component forward DataBindingUtil's default component.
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

public abstract class DialogChangeUnitBinding extends ViewDataBinding {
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

  /**
   * Arguments land in the fields of the same name. btnCancel and btnSubmit share a type, as do
   * tvTitle and tvWarningMsg, so swapped arguments would compile and wire the wrong views.
   */
  public DialogChangeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont btnCancel, ButtonCustomFont btnSubmit, View divider1,
      TextViewCustomFont tvTitle, TextViewCustomFont tvWarningMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.divider1 = divider1;
    this.tvTitle = tvTitle;
    this.tvWarningMsg = tvWarningMsg;
  }

  @NonNull
  public static DialogChangeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only gives layout parameters. With true, the root is added
    // to parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeUnitBinding>inflateInternal(inflater, R.layout.dialog_change_unit, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChangeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters until it is attached somewhere.
    return ViewDataBinding.<DialogChangeUnitBinding>inflateInternal(inflater, R.layout.dialog_change_unit, null, false, component);
  }

  public static DialogChangeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_change_unit inflation for the cast to hold.
    return (DialogChangeUnitBinding)bind(component, view, R.layout.dialog_change_unit);
  }
}
