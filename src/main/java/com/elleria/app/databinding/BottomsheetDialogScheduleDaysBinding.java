/*
 * Gives typed access to a schedule-days bottom sheet: seven day labels plus Apply and Cancel
 * buttons are exposed as public final fields. Static inflate and bind methods create the holder
 * from R.layout.bottomsheet_dialog_schedule_days. The overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). Those deprecated
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library uses the
 * layout id to pick the subclass that pulls each view out of the tree and hands it to the
 * constructor.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

/**
 * Abstract so that a subclass locates the views; code using the sheet depends only on this type
 * and its fields.
 */
@SuppressWarnings("unchecked")
public abstract class BottomsheetDialogScheduleDaysBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnApply;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnCancel;

  /**
   * The tvDay fields are declared and passed in alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue,
   * Wed), not in week order, so anything that walks them as a week must reorder them itself.
   */
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayFri;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayMon;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDaySat;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDaySun;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayThu;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayTue;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayWed;

  /**
   * Public, unlike the announcement holder's protected constructor; it only stores each view and
   * passes _localFieldCount to the base class for observable-field tracking.
   */
  public BottomsheetDialogScheduleDaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnApply,
      com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnCancel,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayFri,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayMon,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDaySat,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDaySun,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayThu,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayTue,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont tvDayWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.tvDayFri = tvDayFri;
    this.tvDayMon = tvDayMon;
    this.tvDaySat = tvDaySat;
    this.tvDaySun = tvDaySun;
    this.tvDayThu = tvDayThu;
    this.tvDayTue = tvDayTue;
    this.tvDayWed = tvDayWed;
  }

  @NonNull
  public static BottomsheetDialogScheduleDaysBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the sheet's root element are not applied until
    // the view is attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogScheduleDaysBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false give back a detached tree for the caller to place.
    return androidx.databinding.ViewDataBinding.<BottomsheetDialogScheduleDaysBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_schedule_days, null, false, component);
  }

  @NonNull
  public static BottomsheetDialogScheduleDaysBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Supplying root with attachToRoot false turns the root element's layout_ attributes into
    // LayoutParams without attaching it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogScheduleDaysBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BottomsheetDialogScheduleDaysBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_schedule_days, root, attachToRoot, component);
  }

  public static BottomsheetDialogScheduleDaysBinding bind(@NonNull android.view.View view) {
    // Expects the root view of an inflated bottomsheet_dialog_schedule_days layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogScheduleDaysBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching subclass; the cast assumes the view
    // belongs to that layout.
    return (BottomsheetDialogScheduleDaysBinding)bind(component, view, R.layout.bottomsheet_dialog_schedule_days);
  }
}
