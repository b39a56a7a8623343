/*
 * Base binding exposing six views of the item_schedule_time row: two time text views, each with a
 * title text view, a divider and a delete image. Static factories return instances: inflate
 * creates the row from R.layout.item_schedule_time, optionally under a parent, while bind wraps a
 * view that was inflated already. Each short overload supplies DataBindingUtil's default component
 * and delegates to the overload that accepts one.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemScheduleTimeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextViewCustomFont tvScheduledTimeEnd;

  @NonNull
  public final TextViewCustomFont tvScheduledTimeEndTitle;

  @NonNull
  public final TextViewCustomFont tvScheduledTimeStart;

  @NonNull
  public final TextViewCustomFont tvScheduledTimeStartTitle;

  /**
   * The constructor only stores the views it is handed; because the parameters are ordered by
   * field name, ItemScheduleTimeBindingImpl passes slots 3, 6, 5, 4, 2, 1 in that order.
   */
  public ItemScheduleTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivDelete, TextViewCustomFont tvScheduledTimeEnd,
      TextViewCustomFont tvScheduledTimeEndTitle, TextViewCustomFont tvScheduledTimeStart,
      TextViewCustomFont tvScheduledTimeStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.tvScheduledTimeEnd = tvScheduledTimeEnd;
    this.tvScheduledTimeEndTitle = tvScheduledTimeEndTitle;
    this.tvScheduledTimeStart = tvScheduledTimeStart;
    this.tvScheduledTimeStartTitle = tvScheduledTimeStartTitle;
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached, and the caller adds binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleTimeBinding>inflateInternal(inflater, R.layout.item_schedule_time, null, false, component);
  }

  public static ItemScheduleTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_schedule_time layout.
    return (ItemScheduleTimeBinding)bind(component, view, R.layout.item_schedule_time);
  }
}
