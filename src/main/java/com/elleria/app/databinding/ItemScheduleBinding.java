/*
 * Base binding for the item_schedule row, holding its two text views as final fields. Callers get
 * an instance through the inflate or bind factories. The short overloads fill in DataBindingUtil's
 * default component and forward to the overloads that take a component, which pass
 * R.layout.item_schedule to the ViewDataBinding inflate or bind helpers.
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
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont name;

  @NonNull
  public final TextViewCustomFont time;

  /**
   * The local field count goes straight to ViewDataBinding; the concrete subclass passes 0 because
   * nothing in this layout is observed.
   */
  public ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont name, TextViewCustomFont time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is not added to any view group, so the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
