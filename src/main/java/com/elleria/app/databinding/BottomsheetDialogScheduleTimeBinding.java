/*
 * Gives typed access to a schedule-time bottom sheet: a RecyclerView and two buttons, one to add a
 * time slot and one to confirm. The static inflate and bind methods all resolve to
 * R.layout.bottomsheet_dialog_schedule_time. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

/**
 * Abstract; a subclass picks the three views out of the inflated tree and passes them up.
 */
@SuppressWarnings("unchecked")
public abstract class BottomsheetDialogScheduleTimeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnAddTimeSlot;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScheduleTime;

  /**
   * Stores the views as given; _localFieldCount is forwarded so the base class knows how many
   * observable fields to watch.
   */
  public BottomsheetDialogScheduleTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnAddTimeSlot,
      com.elleria.utils.uiutils.customfonts.ButtonCustomFont btnConfirm,
      androidx.recyclerview.widget.RecyclerView rvScheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTimeSlot = btnAddTimeSlot;
    this.btnConfirm = btnConfirm;
    this.rvScheduleTime = rvScheduleTime;
  }

  @NonNull
  public static BottomsheetDialogScheduleTimeBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Inflating with no parent leaves the root element's layout_ attributes unapplied until the
    // view is placed in a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogScheduleTimeBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree because root is null and attachToRoot is false.
    return androidx.databinding.ViewDataBinding.<BottomsheetDialogScheduleTimeBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_schedule_time, null, false, component);
  }

  @NonNull
  public static BottomsheetDialogScheduleTimeBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutParams come from root while the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogScheduleTimeBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BottomsheetDialogScheduleTimeBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_schedule_time, root, attachToRoot, component);
  }

  public static BottomsheetDialogScheduleTimeBinding bind(@NonNull android.view.View view) {
    // The view should be the root of an inflated bottomsheet_dialog_schedule_time layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogScheduleTimeBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The layout id selects the concrete subclass, and the cast to this type relies on it.
    return (BottomsheetDialogScheduleTimeBinding)bind(component, view, R.layout.bottomsheet_dialog_schedule_time);
  }
}
