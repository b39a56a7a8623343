/*
 * Gives typed access to a bottom sheet for choosing between always-on and scheduled access: two
 * option labels, a divider view and a cancel button. Static inflate and bind methods resolve to
 * R.layout.bottomsheet_dialog_select_schedule_type. The overloads without a component argument
 * hand DataBindingUtil.getDefaultComponent() to the deprecated ones. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, where the library picks the subclass
 * that fills the fields.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

/**
 * Abstract; the subclass locates the four views and passes them to the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class BottomsheetDialogSelectScheduleTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnCancel;

  /**
   * Typed as a plain View because nothing beyond the View API is exposed for it.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvAlwaysAccess;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvScheduledAccess;

  /**
   * Only stores the views as given and forwards _localFieldCount, the number of observable fields
   * the base class tracks.
   */
  public BottomsheetDialogSelectScheduleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnCancel,
      android.view.View divider,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvAlwaysAccess,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvScheduledAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.tvAlwaysAccess = tvAlwaysAccess;
    this.tvScheduledAccess = tvScheduledAccess;
  }

  @NonNull
  public static BottomsheetDialogSelectScheduleTypeBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogSelectScheduleTypeBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false yield a detached view tree.
    return androidx.databinding.ViewDataBinding.<BottomsheetDialogSelectScheduleTypeBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_select_schedule_type, null, false, component);
  }

  @NonNull
  public static BottomsheetDialogSelectScheduleTypeBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false applies the root's LayoutParams but leaves attaching to
    // the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogSelectScheduleTypeBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BottomsheetDialogSelectScheduleTypeBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_select_schedule_type, root, attachToRoot, component);
  }

  public static BottomsheetDialogSelectScheduleTypeBinding bind(@NonNull android.view.View view) {
    // Expects the root of an inflated bottomsheet_dialog_select_schedule_type layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogSelectScheduleTypeBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast relies on the layout id steering the library to this type's subclass.
    return (BottomsheetDialogSelectScheduleTypeBinding)bind(component, view, R.layout.bottomsheet_dialog_select_schedule_type);
  }
}
