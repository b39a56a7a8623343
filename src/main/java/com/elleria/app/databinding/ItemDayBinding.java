/*
 * Gives typed access to the single text view of the item_day layout, plus static factories that
 * inflate that layout or attach to a view inflated from it. Each factory path ends in bind or
 * inflateInternal with R.layout.item_day, and the concrete subclass passes the view into the
 * constructor.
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

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont textView;

  public ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ItemDayBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can create the concrete binding matching item_day.
    // The cast depends on that match.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemDayBinding)inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return (ItemDayBinding)inflateInternal(inflater, R.layout.item_day, null, false, component);
  }
}
