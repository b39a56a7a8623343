/*
 * Exposes the views of the view_history_filter layout: an apply button, a cancel image, a title, a
 * RecyclerView, and three ItemDayBinding objects for layouts included inside it. The included
 * entries are child bindings rather than views, so callers reach their views through those
 * bindings. Bind and inflate forms without a component fill in DataBindingUtil's default one.
 * Every form ends in bind(component, view, layout) or inflateInternal with
 * R.layout.view_history_filter, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ViewHistoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustomFont apply;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ItemDayBinding days30;

  @NonNull
  public final ItemDayBinding days90;

  @NonNull
  public final ItemDayBinding lastWeek;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Parameters come in alphabetical order. The subclass decides which included layout becomes
   * days30, days90 or lastWeek, so this order need not match the order in the layout.
   */
  public ViewHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustomFont apply, ImageView cancel, ItemDayBinding days30, ItemDayBinding days90,
      ItemDayBinding lastWeek, RecyclerView list, TextViewCustomFont title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.days30 = days30;
    this.days90 = days90;
    this.lastWeek = lastWeek;
    this.list = list;
    this.title = title;
  }

  public static ViewHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHistoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, so the binding found for it can be cast to this
    // type.
    return (ViewHistoryFilterBinding)bind(component, view, R.layout.view_history_filter);
  }

  @NonNull
  public static ViewHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the deprecated overload with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHistoryFilterBinding)inflateInternal(inflater, R.layout.view_history_filter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return (ViewHistoryFilterBinding)inflateInternal(inflater, R.layout.view_history_filter, root, attachToRoot, component);
  }
}
