/*
 * Exposes the checkbox, clickable overlay, color image and name text of the
 * item_history_select_door layout as final fields. It creates this binding either by inflating the
 * layout or by binding an existing view. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_history_select_door and cast the result.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemHistorySelectDoorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View clickable;

  @NonNull
  public final ImageView color;

  @NonNull
  public final TextViewCustomFont name;

  /**
   * Only the subclass resolves these views from the hierarchy; the base constructor runs first so
   * the base class is ready before any field is stored.
   */
  public ItemHistorySelectDoorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, View clickable, ImageView color,
      TextViewCustomFont name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clickable = clickable;
    this.color = color;
    this.name = name;
  }

  public static ItemHistorySelectDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemHistorySelectDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySelectDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistorySelectDoorBinding)bind(component, view, R.layout.item_history_select_door);
  }

  @NonNull
  @Deprecated
  public static ItemHistorySelectDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistorySelectDoorBinding)inflateInternal(inflater, R.layout.item_history_select_door, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root element's layout attributes are
   * ignored until the caller supplies parameters.
   */
  @NonNull
  public static ItemHistorySelectDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySelectDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistorySelectDoorBinding)inflateInternal(inflater, R.layout.item_history_select_door, null, false, component);
  }
}
