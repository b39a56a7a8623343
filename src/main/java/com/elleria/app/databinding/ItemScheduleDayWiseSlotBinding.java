/*
 * Base binding for the item_schedule_day_wise_slot row, exposing its arrow image and its day-title
 * and schedule-time text views as final fields assigned once in the constructor. The inflate
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the component-taking overloads, which call inflateInternal with this row's layout id. bind
 * works the same way over a view that is already inflated.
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

public abstract class ItemScheduleDayWiseSlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextViewCustomFont tvDayTitle;

  @NonNull
  public final TextViewCustomFont tvScheduleTime;

  /**
   * Parameters are ordered by field name, not by slot number, so the subclass passes slot 3 (the
   * arrow) first, then slots 1 and 2.
   */
  public ItemScheduleDayWiseSlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextViewCustomFont tvDayTitle,
      TextViewCustomFont tvScheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvDayTitle = tvDayTitle;
    this.tvScheduleTime = tvScheduleTime;
  }

  @NonNull
  public static ItemScheduleDayWiseSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root during inflation; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleDayWiseSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleDayWiseSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleDayWiseSlotBinding>inflateInternal(inflater, R.layout.item_schedule_day_wise_slot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScheduleDayWiseSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleDayWiseSlotBinding>inflateInternal(inflater, R.layout.item_schedule_day_wise_slot, null, false, component);
  }

  public static ItemScheduleDayWiseSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleDayWiseSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleDayWiseSlotBinding)bind(component, view, R.layout.item_schedule_day_wise_slot);
  }
}
