/*
 * Holds the two views of the item_ringtone_setting layout, an AppCompatCheckBox and a custom-font
 * text view, and provides the static methods that create or attach the binding. The inflate
 * overloads build the tree from that layout, with or without a parent, and return a subclass whose
 * constructor fills both fields, while bind wraps a tree already built. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated ones.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemRingtoneSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextViewCustomFont name;

  /**
   * Both fields are final and set only here, so a binding always points at the same checkbox and
   * label for its whole life.
   */
  public ItemRingtoneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextViewCustomFont name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.name = name;
  }

  @NonNull
  public static ItemRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingtoneSettingBinding>inflateInternal(inflater, R.layout.item_ringtone_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingtoneSettingBinding>inflateInternal(inflater, R.layout.item_ringtone_setting, null, false, component);
  }

  public static ItemRingtoneSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingtoneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here selects which binding type is made for the view.
    return (ItemRingtoneSettingBinding)bind(component, view, R.layout.item_ringtone_setting);
  }
}
